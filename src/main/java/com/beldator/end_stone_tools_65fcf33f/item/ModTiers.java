/*
 * Defines one tool tier whose six values are passed in the constant's constructor and returned
 * unchanged by the getters. The repair ingredient is the exception: it is produced by its supplier
 * each time it is requested.
 */
package com.beldator.end_stone_tools_65fcf33f.item;

import java.util.function.Supplier;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The tier all five End Stone tools share, repaired with end stone.
 */
public enum ModTiers implements Tier {
    /**
     * Arguments follow constructor order: level 2, 500 uses (TieredItem copies this into
     * maxDamage), speed 6.5, damage bonus 2.0 and enchantment value 15. The ingredient sits behind
     * a lambda, so it is only built when asked for.
     */
    END_STONE(2, 500, 6.5f, 2.0f, 15, () -> Ingredient.m_43929_(Items.f_42102_));

    private final int level, uses, enchantmentValue;
    private final float speed, attackDamageBonus;
    private final Supplier<Ingredient> repairIngredient;

    ModTiers(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue, Supplier<Ingredient> repairIngredient) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return attackDamageBonus;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        // There is no caching, so every call runs the supplier again.
        return repairIngredient.get();
    }
}
