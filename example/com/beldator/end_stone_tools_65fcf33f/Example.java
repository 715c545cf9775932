/*
 * Runs the mod once outside the game: it builds the mod, posts registration, then plays a sword
 * capture and release, a pickaxe break and a hoe harvest against one shared level and player. Each
 * section prints the state it changed. The order of the sections matters, because the release only
 * works on the pig that the capture stored in the sword.
 */
package com.beldator.end_stone_tools_65fcf33f;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.beldator.end_stone_tools_65fcf33f.init.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does the loader's and the game's part on the stand-in in stubs/, and prints what the mod did.
 */
public class Example {
    public static void main(String[] args) {
        new EndStoneTools();
        // This must come after the constructor and before every .get() below, because the
        // registers attached there get their entries when RegisterEvent is posted.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        CreativeModeTab tab = ModCreativeTabs.END_STONE_TOOLS_TAB.get();
        System.out.println("Tab " + tab.title.getString() + ": " + tab.items());

        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        LivingEntity pig = EntityType.PIG.m_20615_(level);
        level.m_7967_(pig);
        // With the sword in hand, the mod captures the pig on this interaction, so the next line
        // prints the capture message and 0 entities.
        player.m_21008_(MAIN_HAND, new ItemStack(ModItems.END_STONE_SWORD.get()));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, pig));
        System.out.println(player.message.getString() + "; entities in the level: " + level.entities.size());

        // Right-clicks the top face of (4, 69, -2). The pig reappears on the neighbour block,
        // centred on x and z at (4.5, 70, -1.5).
        player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, new BlockPos(4, 69, -2), Direction.UP));
        System.out.println(player.message.getString() + ", standing at " + Arrays.toString(level.entities.get(0).pos));

        BlockPos stone = new BlockPos(0, 64, 0);
        level.m_7731_(stone, new BlockState(new Block(Items.COBBLESTONE), Map.of()), 3);
        player.m_21008_(MAIN_HAND, new ItemStack(ModItems.END_STONE_PICKAXE.get()));
        // The pickaxe's handled break puts one cobblestone into ender chest slot 0 and costs 1
        // point of durability.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(stone, level.m_8055_(stone), player));
        System.out.println("Ender chest: " + player.m_36327_().m_8020_(0) + "; pickaxe damage " + player.m_21205_().damage);

        BlockPos farm = new BlockPos(1, 64, 0);
        level.m_7731_(farm, new BlockState(new CropBlock(Items.WHEAT), Map.of(CropBlock.f_52244_, 7)), 3);
        player.m_21008_(MAIN_HAND, new ItemStack(ModItems.END_STONE_HOE.get()));
        // An age-7 crop is harvested and replanted, so this prints age 0, one wheat dropped and
        // hoe damage 1.
        player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, farm, Direction.UP));
        System.out.println("Crop age " + level.m_8055_(farm).m_61143_(CropBlock.f_52244_) + ", dropped " + level.items
                + "; hoe damage " + player.m_21205_().damage);
    }
}
