// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float health = 20.0F;
    public final Map<Potion, PotionEffect> effects = new HashMap<>();
    private final ItemStack[] heldItems = {ItemStack.field_190927_a, ItemStack.field_190927_a};

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Subtracts the whole amount, skipping Minecraft's armor, hurt cooldown and death.
        health -= amount;
        return true;
    }

    public boolean func_70644_a(Potion potion) {
        return effects.containsKey(potion);
    }

    public void func_70690_d(PotionEffect effect) {
        // An existing effect is replaced, not combined as in Minecraft.
        effects.put(effect.potion, effect);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return heldItems[hand.ordinal()];
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        heldItems[hand.ordinal()] = stack;
    }
}
