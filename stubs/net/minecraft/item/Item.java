// Stand-in for Minecraft's Item, with Forge's registry name; REGISTRY holds what the registry event registered.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item {
    public static final Map<ResourceLocation, Item> REGISTRY = new LinkedHashMap<>();
    protected static Random field_77697_d = new Random();

    protected int field_77777_bU = 64;
    private CreativeTabs tab;
    private String translationKey;
    private ResourceLocation registryName;

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tab;
    }

    public Item func_77655_b(String key) {
        this.translationKey = key;
        return this;
    }

    public String func_77658_a() {
        return "item." + translationKey;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public Item setRegistryName(String domain, String path) {
        // Overwrites any earlier name; Forge throws when a registry name is set twice.
        this.registryName = new ResourceLocation(domain, path);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }
}
