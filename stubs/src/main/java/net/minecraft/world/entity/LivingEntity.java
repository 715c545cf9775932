// Stand-in of the game.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 10;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    @Override
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.map.put("Health", health);
        return super.m_20240_(tag);
    }

    @Override
    public void m_20258_(CompoundTag tag) {
        super.m_20258_(tag);
        // A Health entry that is not a Float throws ClassCastException here. The game reads Health
        // only when it is numeric and otherwise keeps the current value.
        health = (Float) tag.map.getOrDefault("Health", health);
    }
}
