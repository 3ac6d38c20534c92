/*
 * Implements one item class shared by all nine pearl variants, which are told apart only by
 * comparing this instance with the SlenderItems fields. Using it takes one item from the held
 * stack unless the player's field_75098_d flag is set, plays a sound and sets a value of 20
 * through func_185145_a. When field_72995_K is false, it spawns an EntityRennotec that carries a
 * fresh stack of this item. The tooltip method chooses its text by the same identity checks.
 */
package rennotec.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import rennotec.entity.EntityRennotec;
import rennotec.init.SlenderItems;

public class ItemPearl extends Item {
	public ItemPearl() {
		this.field_77777_bU = 16;
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	/**
	 * Every variant takes this path. Only the transport, fast and rennotec pearls branch off, and
	 * those checks need SlenderItems to be populated already.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        if (!playerIn.field_71075_bZ.field_75098_d)
        {
            itemstack.func_190918_g(1);
        }

        // The last argument divides 0.4 by a value in [0.8, 1.2), so it varies between just over
        // 0.33 and 0.5 on each use.
        worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        // This sets 20 for every variant. The fast pearl branch below overwrites it with 5, but
        // only on the side where field_72995_K is false.
        playerIn.func_184811_cZ().func_185145_a(this, 20);

        if (!worldIn.field_72995_K)
        {
        	// For the transport pearl, if func_184187_bx returns an EntityRennotec, that entity
        	// gets func_70106_y and the player gets func_184210_p before the new entity is
        	// created.
        	if (this == SlenderItems.TRANSPORTPEARL  && playerIn.func_184187_bx() instanceof EntityRennotec) {
        		playerIn.func_184187_bx().func_70106_y();
        		playerIn.func_184210_p();
        	}
            EntityRennotec entityenderpearl = new EntityRennotec(worldIn, playerIn);
            // The entity receives a new stack of this item, not the held one, so it still names
            // the variant even after the held stack has been shrunk to empty.
            entityenderpearl.setItem(new ItemStack(this)); 
            if (this == SlenderItems.FASTPEARL) {
            	// The fast pearl passes 6.0 in place of 1.5, four times as much, and 0.0 in place
            	// of 1.0 as the last argument.
            	entityenderpearl.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 6.0F, 0.0F);
            	playerIn.func_184811_cZ().func_185145_a(this, 5);
            }
            else
            	entityenderpearl.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
            worldIn.func_72838_d(entityenderpearl);
        }
        else if (this == SlenderItems.RENNOTEC) {
        	worldIn.func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u + playerIn.func_70047_e(), playerIn.field_70161_v, SoundEvents.field_187533_aW, SoundCategory.HOSTILE, 20.5F, 1.0F, false);
        }

        playerIn.func_71029_a(StatList.func_188057_b(this));
        // SUCCESS is returned for every variant on both sides.
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    //this is how to add infotips
    @Override
    public void func_77624_a(ItemStack itemStack, @Nullable World worldIn, List<String> list, ITooltipFlag flagIn) {
        // Each check tests identity on its own, so each registered pearl adds exactly one line. An
        // ItemPearl that is not stored in SlenderItems adds none.
        if (this == SlenderItems.HARMLESSPEARL) {
            list.add("Harmless!" + TextFormatting.GRAY + " TM");
        }
        if (this == SlenderItems.DEADLYPEARL) {
            list.add("Stabby stabby time!");
        }
        if (this == SlenderItems.EXPLOSIVEPEARL) {
            list.add("Action Movie Teleportation!");
        }
        if (this == SlenderItems.FIREPEARL) {
            list.add("From the depths of the Nether!");
        }
        if (this == SlenderItems.SWAPPEARL) {
            list.add("Uno Reverse Card in a pearl!");
        }
        if (this == SlenderItems.FETCHPEARL) {
            list.add("Get over here!!");
        }
        if (this == SlenderItems.TRANSPORTPEARL) {
            list.add("See your vacation destination before you land!");
        }
        if (this == SlenderItems.FASTPEARL) {
            list.add("GOTTA GO FAST!!");
        }
        if (this == SlenderItems.RENNOTEC) {
            list.add("You can feel it watching you...");
        }
        super.func_77624_a(itemStack, worldIn, list, flagIn);
    }
}
