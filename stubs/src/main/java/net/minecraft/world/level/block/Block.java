// Stand-in of the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final Item drop;
    public Class<?> tool;

    public Block(Item drop) { this.drop = drop; }

    public void m_49805_(ServerLevel level, BlockPos pos, int amount) { level.xp += amount; }

    public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity be, Entity breaker, ItemStack tool) {
        // Collects drops in a list; the game spawns item entities instead.
        if (level instanceof ServerLevel) level.items.addAll(state.m_287290_(null));
    }
}
