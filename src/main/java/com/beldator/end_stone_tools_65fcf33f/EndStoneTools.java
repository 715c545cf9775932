package com.beldator.end_stone_tools_65fcf33f;

import com.beldator.end_stone_tools_65fcf33f.init.ModCreativeTabs;
import com.beldator.end_stone_tools_65fcf33f.init.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: attaches both registers to the mod bus and the two handlers to the game's bus.
 */
@Mod("end_stone_tools")
public class EndStoneTools {
    public EndStoneTools() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modBus);
        MinecraftForge.EVENT_BUS.register(new ModEvents());
        MinecraftForge.EVENT_BUS.register(new CapturePriorityEvents());
    }
}
