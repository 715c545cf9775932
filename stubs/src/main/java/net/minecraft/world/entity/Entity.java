// Stand-in of the game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    final EntityType<?> type;
    final Level level;
    public UUID uuid = UUID.randomUUID();
    public double[] pos = new double[3], motion = new double[3];
    public float[] rotation = new float[2];
    public boolean removed;
    CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public float m_146908_() { return rotation[0]; }
    public float m_146909_() { return rotation[1]; }
    public Component m_7755_() { return Component.m_237113_(type.name); }
    public CompoundTag getPersistentData() { return persistentData; }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        pos = new double[] {x, y, z};
        rotation = new float[] {yRot, xRot};
    }

    public void m_20334_(double x, double y, double z) { motion = new double[] {x, y, z}; }

    /**
     * Only UUID, position, motion, rotation and persistent data are written here, as plain Java
     * values. The game also saves fire, air, fall distance and more, all as tags.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.map.putAll(Map.of("UUID", uuid, "Pos", pos, "Motion", motion, "Rotation", rotation, "ForgeData", persistentData.m_6426_()));
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        Map<String, Object> m = tag.map;
        uuid = (UUID) m.getOrDefault("UUID", uuid);
        pos = (double[]) m.getOrDefault("Pos", pos);
        motion = (double[]) m.getOrDefault("Motion", motion);
        rotation = (float[]) m.getOrDefault("Rotation", rotation);
        persistentData = ((CompoundTag) m.getOrDefault("ForgeData", persistentData)).m_6426_();
    }
}
