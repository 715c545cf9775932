// Stand-in of the game.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Only these three items exist here, whereas the game's Items declares every vanilla item.
     */
    public static final Item f_42102_ = add("end_stone"), COBBLESTONE = add("cobblestone"), WHEAT = add("wheat");

    static Item add(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
