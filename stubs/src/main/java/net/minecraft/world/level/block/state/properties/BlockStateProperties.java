// Stand-in of the game.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    /**
     * Unlike the game's, these properties carry no name or value range.
     */
    public static final IntegerProperty f_61409_ = new IntegerProperty(), f_61407_ = new IntegerProperty(),
            f_61408_ = new IntegerProperty();
}
