// Stand-in of the game.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    static final BlockState AIR = new BlockState(new Block(null), Map.of());
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<ItemStack> items = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    /**
     * Always null; the game returns the block entity at pos.
     */
    public BlockEntity m_7702_(BlockPos pos) { return null; }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return blocks.put(pos, state) != state; }
    /**
     * Ignores drop; the game spawns drops when it is true.
     */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) { return blocks.remove(pos) != null; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
