/*
 * A plain AxeItem subclass with no added behavior; ModEvents checks for this type to send the
 * block's drops to the ender chest.
 */
package com.beldator.end_stone_tools_65fcf33f.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class EndStoneAxeItem extends AxeItem {
    public EndStoneAxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }
}
