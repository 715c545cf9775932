// Stand-in of the game.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Player extends LivingEntity {
    public final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    final PlayerEnderChestContainer enderChest = new PlayerEnderChestContainer();
    final Abilities abilities = new Abilities();
    public Component message;

    public Player(Level level) { super(null, level); }

    public ItemStack m_21205_() { return hands[0]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
    public void m_21190_(InteractionHand hand) {}
    public PlayerEnderChestContainer m_36327_() { return enderChest; }
    /**
     * Here a block with a null tool drops for any item, and otherwise only for that tool class.
     * The game instead asks both the block and the held item.
     */
    public boolean m_36298_(BlockState state) { return state.m_60734_().tool == null || state.m_60734_().tool.isInstance(m_21205_().m_41720_()); }
    public Abilities m_150110_() { return abilities; }
    public void m_5661_(Component message, boolean actionBar) { this.message = message; }
    public void m_36176_(ItemStack stack, boolean traceItem) { m_9236_().items.add(stack); }
}
