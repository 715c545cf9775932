/*
 * Declares the five End Stone tool items in a deferred item register under the end_stone_tools
 * namespace. Each item is built lazily from ModTiers.END_STONE with its own attack damage and
 * speed modifiers. ModCreativeTabs lists these registry objects in its tab.
 */
package com.beldator.end_stone_tools_65fcf33f.init;

import com.beldator.end_stone_tools_65fcf33f.item.EndStoneAxeItem;
import com.beldator.end_stone_tools_65fcf33f.item.EndStoneHoeItem;
import com.beldator.end_stone_tools_65fcf33f.item.EndStonePickaxeItem;
import com.beldator.end_stone_tools_65fcf33f.item.EndStoneShovelItem;
import com.beldator.end_stone_tools_65fcf33f.item.EndStoneSwordItem;
import com.beldator.end_stone_tools_65fcf33f.item.ModTiers;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * The suppliers below run only when this register fires, so get() on the objects is valid only
     * after registration.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "end_stone_tools");

    // Sword: captures and releases living entities
    public static final RegistryObject<Item> END_STONE_SWORD = ITEMS.register("end_stone_sword",
            () -> new EndStoneSwordItem(ModTiers.END_STONE, 3, -2.4f, new Item.Properties()));

    // Pickaxe: ender chest auto-pickup
    public static final RegistryObject<Item> END_STONE_PICKAXE = ITEMS.register("end_stone_pickaxe",
            () -> new EndStonePickaxeItem(ModTiers.END_STONE, 1, -2.8f, new Item.Properties()));

    /**
     * The axe and shovel constructors take a float damage modifier, unlike the int taken by the
     * sword, pickaxe and hoe.
     */
    public static final RegistryObject<Item> END_STONE_AXE = ITEMS.register("end_stone_axe",
            () -> new EndStoneAxeItem(ModTiers.END_STONE, 5f, -3.0f, new Item.Properties()));

    public static final RegistryObject<Item> END_STONE_SHOVEL = ITEMS.register("end_stone_shovel",
            () -> new EndStoneShovelItem(ModTiers.END_STONE, 1.5f, -3.0f, new Item.Properties()));

    // Hoe: can harvest and replant mature crops; otherwise normal hoe behavior
    public static final RegistryObject<Item> END_STONE_HOE = ITEMS.register("end_stone_hoe",
            () -> new EndStoneHoeItem(ModTiers.END_STONE, -3, 0f, new Item.Properties()));
}
