// Stand-in of the game.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties);
        // The tier is not kept here, while the game's item stores it and checks repairs against
        // it.
        maxDamage = tier.m_6609_();
    }
}
