package com.beldator.end_stone_tools_65fcf33f;

import com.beldator.end_stone_tools_65fcf33f.item.EndStoneSwordItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Forge handler registered as an instance, since the method is not static. HIGHEST priority lets
 * capture run before lower-priority interaction handlers.
 */
public class CapturePriorityEvents {

    /**
     * Intercepts entity interactions at EventPriority.HIGHEST so the sword's
     * capture runs before handlers with lower priority.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onEntityInteract(PlayerInteractEvent.EntityInteract interact) {
        Player player = interact.getEntity();
        ItemStack stack = player.m_21205_();

        if (!(stack.m_41720_() instanceof EndStoneSwordItem)) return;
        if (!(interact.getTarget() instanceof LivingEntity target)) return;
        if (target instanceof Player) return;
        // Each guard returns without touching the event, so later handlers still see it. The sword
        // repeats these checks itself.
        if (EndStoneSwordItem.hasStoredEntity(stack)) return;

        // Try our capture; if it succeeds, cancel the event so no other handler gets it
        InteractionResult result = stack.m_41720_().m_6880_(
                stack, player, target, InteractionHand.MAIN_HAND);

        // Only SUCCESS cancels. PASS or any other result leaves the event to lower-priority
        // handlers.
        if (result == InteractionResult.SUCCESS) {
            interact.setCanceled(true);
            interact.setCancellationResult(InteractionResult.SUCCESS);
        }
    }
}
