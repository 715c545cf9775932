// Stand-in of the game.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;

public record BlockState(Block m_60734_, Map<IntegerProperty, Integer> values) {
    public boolean m_61138_(IntegerProperty property) { return values.containsKey(property); }
    /**
     * Missing property gives null; the game throws.
     */
    public Integer m_61143_(IntegerProperty property) { return values.get(property); }
    /**
     * Ignores the builder; the game rolls loot.
     */
    public List<ItemStack> m_287290_(LootParams.Builder loot) { return List.of(new ItemStack(m_60734_.drop)); }

    public BlockState m_61124_(IntegerProperty property, Integer value) {
        Map<IntegerProperty, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }
}
