// Stand-in of the game.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
    /**
     * These are plain strings here, whereas the game uses typed LootContextParam objects.
     */
    public static final String f_81460_ = "origin", f_81463_ = "tool", f_81455_ = "this_entity", f_81462_ = "block_entity";
}
