// Stand-in of the game.
package net.minecraft.world.inventory;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class PlayerEnderChestContainer {
    final ItemStack[] slots = new ItemStack[27];

    public PlayerEnderChestContainer() { Arrays.fill(slots, ItemStack.EMPTY); }

    public int m_6643_() { return slots.length; }
    public ItemStack m_8020_(int slot) { return slots[slot]; }
    public void m_6836_(int slot, ItemStack stack) { slots[slot] = stack; }
    /**
     * This body is empty here, whereas the game's container notifies its listeners.
     */
    public void m_6596_() {}
}
