// Stand-in of Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent {
    public static class BreakEvent extends Event {
        final BlockPos pos;
        final BlockState state;
        final Player player;
        /**
         * Starts at zero; the game computes experience from the block in the constructor.
         */
        int exp;

        public BreakEvent(BlockPos pos, BlockState state, Player player) {
            this.pos = pos;
            this.state = state;
            this.player = player;
        }

        public BlockPos getPos() { return pos; }
        public BlockState getState() { return state; }
        public Player getPlayer() { return player; }
        public int getExpToDrop() { return exp; }
        public void setExpToDrop(int exp) { this.exp = exp; }
    }
}
