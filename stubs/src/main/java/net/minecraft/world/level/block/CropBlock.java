// Stand-in of the game.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.properties.*;

/**
 * The game's CropBlock constructor takes block properties, not an item.
 */
public class CropBlock extends Block {
    public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

    public CropBlock(Item drop) { super(drop); }

    public int m_7419_() { return 7; }
}
