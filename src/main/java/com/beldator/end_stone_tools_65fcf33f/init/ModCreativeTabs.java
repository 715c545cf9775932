/*
 * Registers one creative tab under the end_stone_tools namespace, using the End Stone pickaxe as
 * its icon and listing the five End Stone tools. The entries are read from ModItems registry
 * objects inside lambdas, so they resolve only when the tab is built or filled, and the item
 * register must be in place by then.
 */
package com.beldator.end_stone_tools_65fcf33f.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "end_stone_tools");

    public static final RegistryObject<CreativeModeTab> END_STONE_TOOLS_TAB =
            CREATIVE_MODE_TABS.register("end_stone_tools_tab", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.END_STONE_PICKAXE.get()))
                    .m_257941_(Component.m_237115_("itemGroup.end_stone_tools"))
                    .m_257501_((parameters, output) -> {
                        // Items appear in the tab in this call order: sword, pickaxe, axe, shovel,
                        // hoe.
                        output.m_246326_(ModItems.END_STONE_SWORD.get());
                        output.m_246326_(ModItems.END_STONE_PICKAXE.get());
                        output.m_246326_(ModItems.END_STONE_AXE.get());
                        output.m_246326_(ModItems.END_STONE_SHOVEL.get());
                        output.m_246326_(ModItems.END_STONE_HOE.get());
                    })
                    .m_257652_());
}
