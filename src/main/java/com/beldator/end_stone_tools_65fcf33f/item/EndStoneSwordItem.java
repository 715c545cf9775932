/*
 * Lets the sword hold one living, non-player entity in its item tag and put it back into the world
 * later. m_6880_ saves the target's data under StoredEntity, sets a HasEntity flag and removes the
 * target; CapturePriorityEvents calls it early in entity interaction. m_6225_ on a block then
 * rebuilds an entity of the saved type beside the clicked face and clears the tag. hasStoredEntity
 * decides whether the sword is full for capture, release, the tooltip, m_5812_ and the event
 * handler.
 */
package com.beldator.end_stone_tools_65fcf33f.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class EndStoneSwordItem extends SwordItem {
    /**
     * Holds a compound with an "id" string for the entity type and a "data" compound with the
     * saved entity.
     */
    private static final String TAG_STORED_ENTITY = "StoredEntity";
    /**
     * Boolean flag read by hasStoredEntity; a stack with no tag or no flag counts as empty.
     */
    private static final String TAG_HAS_ENTITY = "HasEntity";

    /**
     * Keys removed from the saved data on capture and again on release, so the spawned entity does
     * not take its old identity, position, motion, rotation, dimension, riders, leash, sleeping
     * spot or Forge capability data.
     */
    private static final String[] TAGS_TO_STRIP = {
        "UUID", "UUIDMost", "UUIDLeast",
        "Pos", "Motion", "Rotation",
        "Dimension", "DimensionId",
        "Passengers", "Leash",
        "SleepingX", "SleepingY", "SleepingZ",
        "ForgeCaps"
    };

    public EndStoneSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    /**
     * Only delegates to SwordItem; capture and release go through the entity and block
     * interactions instead.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return super.m_7203_(level, player, hand);
    }

    /**
     * Right-clicking a block releases the stored entity next to the clicked face.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();

        // Returning PASS when nothing is stored lets ordinary block use continue.
        if (!hasStoredEntity(stack)) return InteractionResult.PASS;

        // Release happens on the server only; both sides return SUCCESS so the client treats the
        // click as handled.
        if (!level.f_46443_) {
            releaseEntity(level, player, stack, context.m_8083_(), context.m_43719_());
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * Right-clicking a living entity captures it into the sword.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // The sword holds one entity at a time, so a full sword never overwrites what it holds.
        if (hasStoredEntity(stack)) return InteractionResult.PASS;
        if (player.m_9236_().f_46443_) return InteractionResult.PASS;

        // Don't capture players
        if (target instanceof Player) return InteractionResult.PASS;

        // The data is saved before the target is removed, while the target still holds its full
        // state.
        captureEntity(stack, target);
        target.m_146870_();
        player.m_5661_(Component.m_237113_("Captured " + target.m_7755_().getString()), true);
        // The stack that now carries the tag is set into the hand the call names.
        player.m_21008_(hand, stack);
        return InteractionResult.SUCCESS;
    }

    /**
     * Writes the entity's save data, minus the stripped keys, together with its type key into the
     * stack's tag; the tag is created if the stack has none.
     */
    private void captureEntity(ItemStack stack, LivingEntity entity) {
        CompoundTag entityData = new CompoundTag();
        entity.m_20240_(entityData);
        stripUnsafeTags(entityData);

        CompoundTag stored = new CompoundTag();
        stored.m_128359_("id", EntityType.m_20613_(entity.m_6095_()).toString());
        stored.m_128365_("data", entityData);

        CompoundTag itemTag = stack.m_41784_();
        itemTag.m_128365_(TAG_STORED_ENTITY, stored);
        itemTag.m_128379_(TAG_HAS_ENTITY, true);
    }

    private void stripUnsafeTags(CompoundTag tag) {
        for (String key : TAGS_TO_STRIP) {
            tag.m_128473_(key);
        }
    }

    /**
     * The stored tags are cleared after the try block in every case: when an entity spawned, when
     * loading failed and when the type id was not found.
     */
    private void releaseEntity(Level level, Player player, ItemStack stack, BlockPos pos, Direction face) {
        CompoundTag itemTag = stack.m_41783_();
        if (itemTag == null || !itemTag.m_128471_(TAG_HAS_ENTITY)) return;

        CompoundTag stored = itemTag.m_128469_(TAG_STORED_ENTITY);
        String entityId = stored.m_128461_("id");
        CompoundTag entityData = stored.m_128469_("data").m_6426_();

        // Stripped again before loading, so these keys are absent however the tag was filled.
        stripUnsafeTags(entityData);

        try {
            Optional<EntityType<?>> entityTypeOpt = EntityType.m_20632_(entityId);
            if (entityTypeOpt.isPresent() && level instanceof ServerLevel serverLevel) {
                EntityType<?> entityType = entityTypeOpt.get();
                Entity entity = entityType.m_20615_(serverLevel);
                if (entity != null) {
                    // Load the saved state first
                    try {
                        // If this load throws, a fresh entity of the same type receives only the
                        // ForgeData compound merged into its persistent data.
                        entity.m_20258_(entityData);
                    } catch (Exception e) {
                        // Try creating a fresh entity and only applying ForgeData
                        entity = entityType.m_20615_(serverLevel);
                        // With no fresh entity, the original load error is rethrown to the outer
                        // catch, which reports the failure.
                        if (entity == null) throw e;
                        // On this path only ForgeData survives; the rest of the saved state is
                        // dropped.
                        if (entityData.m_128441_("ForgeData")) {
                            try {
                                CompoundTag forgeData = entityData.m_128469_("ForgeData");
                                entity.getPersistentData().m_128391_(forgeData);
                            } catch (Exception ignored) {}
                        }
                    }

                    // If the entity carries the pettingtamed flag, make the releasing player its owner
                    try {
                        CompoundTag persistentData = entity.getPersistentData();
                        if (persistentData.m_128471_("pettingtamed")) {
                            persistentData.m_128359_("ownerUUID", player.m_20148_().toString());
                        }
                    } catch (Exception ignored) {
                    }

                    // Position after load so it isn't overwritten
                    BlockPos spawnPos = pos.m_121945_(face);
                    // Centres the entity on the block next to the clicked face and gives it the
                    // player's yaw and pitch. Clicking the top of a block at (10, 64, -3) spawns
                    // it at (10.5, 65, -2.5).
                    entity.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());

                    // Clear velocity
                    entity.m_20334_(0.0, 0.0, 0.0);

                    // Add to world
                    serverLevel.m_7967_(entity);

                    player.m_5661_(Component.m_237113_("Released " + entity.m_7755_().getString()), true);
                }
            }
        } catch (Exception e) {
            // Any exception from the type lookup, entity creation or loading ends up here; the
            // tags are still cleared below.
            player.m_5661_(Component.m_237113_("Failed to release entity"), true);
        }

        // Clear stored entity
        itemTag.m_128473_(TAG_STORED_ENTITY);
        itemTag.m_128379_(TAG_HAS_ENTITY, false);
    }

    /**
     * Static so that CapturePriorityEvents can test a stack before it tries a capture.
     */
    public static boolean hasStoredEntity(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(TAG_HAS_ENTITY);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        if (hasStoredEntity(stack)) {
            // Shows the raw type id string, not a display name.
            CompoundTag stored = stack.m_41783_().m_128469_(TAG_STORED_ENTITY);
            String name = stored.m_128461_("id");
            tooltip.add(Component.m_237113_("Stored: " + name));
        } else {
            tooltip.add(Component.m_237113_("Right-click living entity to capture"));
            tooltip.add(Component.m_237113_("Right-click a block to release"));
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // True whenever an entity is stored; otherwise the SwordItem result stands.
        return hasStoredEntity(stack) || super.m_5812_(stack);
    }
}
