/*
 * A plain ShovelItem subclass with no added behavior; ModEvents checks for this type to send the
 * block's drops to the ender chest.
 */
package com.beldator.end_stone_tools_65fcf33f.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

public class EndStoneShovelItem extends ShovelItem {
    public EndStoneShovelItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }
}
