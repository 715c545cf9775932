/*
 * Replaces the normal block break for the End Stone pickaxe, axe and shovel held in the main hand,
 * on the server side only. onBlockBreak builds the block's loot from the tool, the player and the
 * block entity. It then cancels the event, removes the block itself and passes the experience on.
 * Each non-empty drop goes to insertIntoEnderChest, which fills the player's ender chest by
 * merging first, then using an empty slot, and drops any remainder at the player. The tool then
 * loses one point of durability unless the player's abilities flag is set.
 */
package com.beldator.end_stone_tools_65fcf33f;

import com.beldator.end_stone_tools_65fcf33f.item.EndStoneAxeItem;
import com.beldator.end_stone_tools_65fcf33f.item.EndStonePickaxeItem;
import com.beldator.end_stone_tools_65fcf33f.item.EndStoneShovelItem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModEvents {

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // Returns on a null player or when the level's f_46443_ flag is set; the same flag gates
        // server-only work in the item classes.
        if (player == null || player.m_9236_().f_46443_) return;

        ItemStack tool = player.m_21205_();
        Item item = tool.m_41720_();

        // Only handle End Stone tools
        if (!(item instanceof EndStonePickaxeItem) &&
            !(item instanceof EndStoneAxeItem) &&
            !(item instanceof EndStoneShovelItem)) return;

        Level level = player.m_9236_();
        if (!(level instanceof ServerLevel serverLevel)) return;

        BlockPos pos = event.getPos();
        BlockState state = event.getState();
        // A tool that can't harvest the block gets the default break, which drops nothing.
        if (!player.m_36298_(state)) return;
        // Fetched while the block is still in place so the loot context can see it; it can be null
        // for blocks that have none.
        BlockEntity be = level.m_7702_(pos);

        // Get loot from the block
        LootParams.Builder lootBuilder = new LootParams.Builder(serverLevel)
                .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                .m_287286_(LootContextParams.f_81463_, tool)
                .m_287289_(LootContextParams.f_81455_, player)
                .m_287289_(LootContextParams.f_81462_, be);

        // The list is built before the block is removed, since it depends on the state and block
        // entity captured above.
        List<ItemStack> drops = state.m_287290_(lootBuilder);

        // Cancel default drops and remove block
        event.setCanceled(true);
        // Canceling stops the default break, so the block is removed here; false asks for no drops
        // of its own, because the loot list already holds them.
        level.m_46953_(pos, false, player);
        // With the event canceled, the experience amount the event carries is passed to the block
        // here instead.
        state.m_60734_().m_49805_(serverLevel, pos, event.getExpToDrop());

        // Insert drops into player's ender chest
        for (ItemStack drop : drops) {
            if (!drop.m_41619_()) {
                insertIntoEnderChest(player, drop);
            }
        }

        // Damage the tool unless the player can build instantly
        if (!player.m_150110_().f_35937_) {
            // The break callback gets the hand from player.m_7655_ rather than a fixed main hand.
            tool.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        }
    }

    /**
     * Moves stack into the ender chest and shrinks it as it goes, so the caller's drop ends up
     * empty or is handed to the world. Example: 40 items and a matching slot at 50 of 64 give
     * min(40, 14) = 14 added, leaving 26 to merge further or to place in an empty slot.
     */
    private void insertIntoEnderChest(Player player, ItemStack stack) {
        PlayerEnderChestContainer inv = player.m_36327_();

        // Try stacking with existing items first
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack slot = inv.m_8020_(i);
            // Only slots that match per ItemStack.m_150942_ and sit below their own limit take
            // items; empty slots are left for the second pass.
            if (ItemStack.m_150942_(slot, stack) && slot.m_41613_() < slot.m_41741_()) {
                int canAdd = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41769_(canAdd);
                stack.m_41774_(canAdd);
                inv.m_6596_();
                if (stack.m_41619_()) return;
            }
        }

        // Put in empty slot
        for (int i = 0; i < inv.m_6643_(); i++) {
            if (inv.m_8020_(i).m_41619_()) {
                // A copy goes in and the original is zeroed, so the final check below sees it as
                // empty.
                inv.m_6836_(i, stack.m_41777_());
                stack.m_41764_(0);
                inv.m_6596_();
                return;
            }
        }

        // If ender chest is full, drop it at player's feet
        if (!stack.m_41619_()) {
            // Reached only when every slot is full and merging did not absorb the rest.
            player.m_36176_(stack, false);
        }
    }
}
