/*
 * A plain PickaxeItem subclass with no added behavior; ModEvents checks for this type to send the
 * block's drops to the ender chest.
 */
package com.beldator.end_stone_tools_65fcf33f.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;

public class EndStonePickaxeItem extends PickaxeItem {
    public EndStonePickaxeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }
}
