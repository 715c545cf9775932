/*
 * Drives the mod through the same bus events and item calls the game makes: registration, sword
 * capture and release, digging tools that send drops to the ender chest, and the harvesting hoe.
 * The mod is built and registration posted once for the whole class. JUnit makes a new instance
 * per test, so each test starts with a fresh level, player, chest and held stacks. Small helpers
 * hold an item, spawn a flagged pig, post interact and break events and read tooltips. Assertions
 * then read the resulting state straight from the level, player and stacks.
 */
package com.beldator.end_stone_tools_65fcf33f;

import static com.beldator.end_stone_tools_65fcf33f.init.ModItems.*;
import static com.beldator.end_stone_tools_65fcf33f.item.EndStoneSwordItem.hasStoredEntity;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import com.beldator.end_stone_tools_65fcf33f.init.ModCreativeTabs;
import com.beldator.end_stone_tools_65fcf33f.item.ModTiers;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import net.minecraftforge.event.level.BlockEvent.BreakEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class EndStoneToolsTest {
    /**
     * Shared target block. Combined with the EAST face in use(), a release lands on the neighbour
     * (5, 70, -2), centred to (5.5, 70, -1.5).
     */
    static final BlockPos POS = new BlockPos(4, 70, -2);
    /**
     * Its block has no tool class, so any held item counts as able to harvest it.
     */
    static final BlockState STONE = new BlockState(new Block(Items.COBBLESTONE), Map.of());
    static final CropBlock WHEAT = new CropBlock(Items.WHEAT);
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);

    /**
     * This runs before any test touches a RegistryObject, because the registers only get their
     * entries once RegisterEvent is posted.
     */
    @BeforeAll
    static void startMod() {
        new EndStoneTools();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /**
     * Listens at the default priority. Because Forge does not deliver cancelled events to ordinary
     * listeners, saw stays false only if an earlier handler cancels the interaction.
     */
    public static class LaterListener {
        boolean saw;

        @SubscribeEvent
        public void on(EntityInteract event) { saw = true; }
    }

    /**
     * Returns the stack that is actually in the hand, so callers can watch that same object's
     * damage and tag.
     */
    static ItemStack hold(Player player, RegistryObject<Item> item) {
        player.m_21008_(MAIN_HAND, new ItemStack(item.get()));
        return player.m_21205_();
    }

    ItemStack hold(RegistryObject<Item> item) { return hold(player, item); }

    /**
     * The flag is stored as true in persistent data so tests can check that it survives a capture
     * and release.
     */
    LivingEntity pig(String flag) {
        LivingEntity pig = EntityType.PIG.m_20615_(level);
        pig.getPersistentData().m_128379_(flag, true);
        level.m_7967_(pig);
        return pig;
    }

    /**
     * Forge's post returns true when a handler cancelled the event, which here means the sword
     * took the entity.
     */
    static boolean capture(Player player, Entity target) { return EVENT_BUS.post(new EntityInteract(player, target)); }

    InteractionResult use() { return player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, POS, Direction.EAST)); }

    /**
     * Places the stone first so a handling break has a block to remove. True means the mod handled
     * the break itself.
     */
    static boolean breakStone(Player player) {
        player.m_9236_().m_7731_(POS, STONE, 3);
        return EVENT_BUS.post(new BreakEvent(POS, STONE, player));
    }

    static ItemStack stack(Item item, int count) {
        ItemStack stack = new ItemStack(item);
        stack.m_41764_(count);
        return stack;
    }

    List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Passes a null flag, so tooltip text must not depend on it.
        stack.m_41720_().m_7373_(stack, level, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void startRegistersTheToolsAndTheTab() {
        CreativeModeTab tab = ModCreativeTabs.END_STONE_TOOLS_TAB.get();
        assertEquals("[1 end_stone_tools:end_stone_sword, 1 end_stone_tools:end_stone_pickaxe, 1 end_stone_tools:end_stone_axe,"
                + " 1 end_stone_tools:end_stone_shovel, 1 end_stone_tools:end_stone_hoe]", tab.items().toString());
        // Every tool's max damage equals the tier's 500 uses.
        tab.items().forEach(tool -> assertEquals(ModTiers.END_STONE.m_6609_(), tool.m_41720_().maxDamage));
        assertSame(END_STONE_PICKAXE.get(), tab.icon.get().m_41720_());
        assertEquals("itemGroup.end_stone_tools", tab.title.getString());
    }

    @Test
    void swordCapturesBeforeLowerPriorityListeners() {
        LaterListener later = new LaterListener();
        EVENT_BUS.register(later);
        ItemStack sword = hold(END_STONE_SWORD);
        LivingEntity pig = pig("");
        EntityInteract event = new EntityInteract(player, pig);
        // Cancellation plus SUCCESS is how the capture stops the interaction from reaching later
        // listeners.
        assertTrue(EVENT_BUS.post(event));
        assertEquals(SUCCESS, event.getCancellationResult());
        assertFalse(later.saw);
        assertTrue(pig.removed && level.entities.isEmpty() && hasStoredEntity(sword));
        assertEquals("Captured Pig", player.message.getString());
    }

    /**
     * Worked release: POS (4, 70, -2) plus EAST gives (5, 70, -2), and adding 0.5 to x and z gives
     * (5.5, 70, -1.5). Rotation is copied from the player set at (90, 10), motion is zeroed, and
     * the UUID is new. Health 4 and the flag come from the stored data.
     */
    @Test
    void filledSwordReleasesBesideTheClickedFace() {
        ItemStack sword = hold(END_STONE_SWORD);
        LivingEntity pig = pig("tame");
        pig.health = 4;
        capture(player, pig);
        player.m_7678_(0, 0, 0, 90, 10);
        assertEquals(SUCCESS, use());
        LivingEntity released = (LivingEntity) level.entities.get(0);
        assertArrayEquals(new double[] {5.5, 70, -1.5}, released.pos);
        assertArrayEquals(new float[] {90, 10}, released.rotation);
        assertArrayEquals(new double[3], released.motion);
        assertNotEquals(pig.uuid, released.uuid);
        assertEquals(4, released.health);
        assertTrue(released.getPersistentData().m_128471_("tame"));
        assertFalse(hasStoredEntity(sword));
        assertEquals("Released Pig", player.message.getString());
    }

    /**
     * An empty sword shows two hint lines and no glint. A filled sword shows one line naming the
     * stored type and glints.
     */
    @Test
    void tooltipAndGlintFollowTheStoredEntity() {
        ItemStack sword = hold(END_STONE_SWORD);
        assertEquals(List.of("Right-click living entity to capture", "Right-click a block to release"), tooltip(sword));
        assertFalse(sword.m_41720_().m_5812_(sword));
        capture(player, pig(""));
        assertEquals(List.of("Stored: minecraft:pig"), tooltip(sword));
        assertTrue(sword.m_41720_().m_5812_(sword));
    }

    /**
     * The ore block requires a PickaxeItem, so only the pickaxe handles its event. Worked total:
     * three stones (one per tool) plus the pickaxe's ore gives 4 cobblestone in slot 0. Only the
     * handled ore event's 2 xp reaches the level, and nothing is dropped in the world.
     */
    @Test
    void diggingToolsSendDropsToTheEnderChest() {
        Block ore = new Block(Items.COBBLESTONE);
        ore.tool = PickaxeItem.class;
        for (RegistryObject<Item> tool : List.of(END_STONE_PICKAXE, END_STONE_AXE, END_STONE_SHOVEL)) {
            ItemStack stack = hold(tool);
            assertTrue(breakStone(player));
            assertFalse(level.blocks.containsKey(POS));
            assertEquals(1, stack.damage);
            BreakEvent event = new BreakEvent(POS, new BlockState(ore, Map.of()), player);
            event.setExpToDrop(2);
            assertEquals(tool == END_STONE_PICKAXE, EVENT_BUS.post(event));
        }
        assertEquals("4 minecraft:cobblestone", player.m_36327_().m_8020_(0).toString());
        assertEquals(2, level.xp);
        assertTrue(level.items.isEmpty());
    }

    /**
     * CONSUME is the server-side success result. Harvesting resets age 7 to 0, drops one wheat and
     * costs 1 durability.
     */
    @Test
    void hoeHarvestsAndReplantsAMatureCrop() {
        ItemStack hoe = hold(END_STONE_HOE);
        level.m_7731_(POS, new BlockState(WHEAT, Map.of(CropBlock.f_52244_, 7)), 3);
        assertEquals(CONSUME, use());
        assertEquals(new BlockState(WHEAT, Map.of(CropBlock.f_52244_, 0)), level.m_8055_(POS));
        assertEquals("[1 minecraft:wheat]", level.items.toString());
        assertEquals(1, hoe.damage);
    }

    /**
     * Three refusals, each leaving the interaction uncancelled and the item call at PASS: a player
     * target, a second pig while the sword is filled (the pig stays in the level), and a player on
     * a client level, whose sword stays empty.
     */
    @Test
    void captureRefusesPlayersFilledSwordsAndClientLevels() {
        ItemStack sword = hold(END_STONE_SWORD);
        Player other = new Player(level);
        assertFalse(capture(player, other));
        assertEquals(PASS, sword.m_41720_().m_6880_(sword, player, other, MAIN_HAND));
        capture(player, pig(""));
        LivingEntity second = pig("");
        assertFalse(capture(player, second));
        assertEquals(PASS, sword.m_41720_().m_6880_(sword, player, second, MAIN_HAND));
        assertFalse(second.removed);
        Player client = new Player(new Level(true));
        ItemStack clientSword = hold(client, END_STONE_SWORD);
        assertFalse(capture(client, new LivingEntity(EntityType.PIG, client.m_9236_())));
        assertFalse(hasStoredEntity(clientSword));
    }

    /**
     * The pettingtamed flag makes the release write the releasing player's UUID string as
     * ownerUUID.
     */
    @Test
    void pettingTamedMakesTheReleaserTheOwner() {
        hold(END_STONE_SWORD);
        capture(player, pig("pettingtamed"));
        use();
        assertEquals(player.m_20148_().toString(), level.entities.get(0).getPersistentData().m_128461_("ownerUUID"));
    }

    /**
     * Each loop corrupts the stored entry in a different way: an unknown id, a pig whose Health is
     * not a number, and a type whose factory yields an entity only on its first call. Every use
     * still returns SUCCESS and empties the sword. Afterwards exactly one entity remains, with
     * default health 10 and the tame flag.
     */
    @Test
    void failedReleasesStillEmptyTheSword() {
        int[] made = {0};
        new EntityType<>(new ResourceLocation("test", "once"), "Once", (t, l) -> made[0]++ == 0 ? new LivingEntity(t, l) : null);
        ItemStack sword = hold(END_STONE_SWORD);
        for (String id : List.of("minecraft:nothing", "minecraft:pig", "test:once")) {
            capture(player, pig("tame"));
            var stored = sword.m_41783_().m_128469_("StoredEntity");
            stored.m_128359_("id", id);
            stored.m_128469_("data").map.put("Health", "unreadable");
            assertEquals(SUCCESS, use());
            assertFalse(hasStoredEntity(sword));
        }
        LivingEntity fresh = (LivingEntity) level.entities.get(0);
        assertEquals(1, level.entities.size());
        assertEquals(10, fresh.health);
        assertTrue(fresh.getPersistentData().m_128471_("tame"));
        assertEquals("Failed to release entity", player.message.getString());
    }

    /**
     * Slots 1 to 26 are filled and slot 5 holds 63 cobblestone. The first drop tops slot 5 up to
     * 64 even though slot 0 is empty and comes first. The second drop takes slot 0. Once slot 0 is
     * also full, the third drop falls to the level through the player.
     */
    @Test
    void dropsTopUpAPartialStackThenTakeAnEmptySlotThenFallWhenTheChestIsFull() {
        hold(END_STONE_PICKAXE);
        PlayerEnderChestContainer chest = player.m_36327_();
        for (int i = 1; i < 27; i++) chest.m_6836_(i, i == 5 ? stack(Items.COBBLESTONE, 63) : stack(Items.WHEAT, 64));
        breakStone(player);
        assertEquals(64, chest.m_8020_(5).m_41613_());
        assertTrue(chest.m_8020_(0).m_41619_());
        breakStone(player);
        assertEquals("1 minecraft:cobblestone", chest.m_8020_(0).toString());
        chest.m_6836_(0, stack(Items.WHEAT, 64));
        breakStone(player);
        assertEquals("[1 minecraft:cobblestone]", level.items.toString());
    }

    @Test
    void creativePlayersKeepDurability() {
        // The test treats setting f_35937_ as creative mode. The break is still handled, but
        // damage stays 0.
        player.m_150110_().f_35937_ = true;
        ItemStack pickaxe = hold(END_STONE_PICKAXE);
        assertTrue(breakStone(player));
        assertEquals(0, pickaxe.damage);
    }

    /**
     * The hoe is not a digging tool. Both a client Level and a plain non-client Level are ignored,
     * and only the ServerLevel player gets ender chest handling. The block stays in place and the
     * chest stays empty.
     */
    @Test
    void otherItemsAndOtherLevelsBreakAsUsual() {
        hold(END_STONE_HOE);
        assertFalse(breakStone(player));
        for (Level other : List.of(new Level(true), new Level(false))) {
            Player elsewhere = new Player(other);
            hold(elsewhere, END_STONE_PICKAXE);
            assertFalse(breakStone(elsewhere));
            assertEquals(STONE, other.m_8055_(POS));
        }
        assertEquals(STONE, level.m_8055_(POS));
        assertTrue(player.m_36327_().m_8020_(0).m_41619_());
    }

    /**
     * Age 6 is not mature and stone is not a crop, so both return PASS with no drop and no damage.
     */
    @Test
    void immatureCropsAndOtherBlocksGoToTheOrdinaryHoe() {
        ItemStack hoe = hold(END_STONE_HOE);
        for (BlockState state : List.of(new BlockState(WHEAT, Map.of(CropBlock.f_52244_, 6)), STONE)) {
            level.m_7731_(POS, state, 3);
            assertEquals(PASS, use());
            assertEquals(state, level.m_8055_(POS));
        }
        assertTrue(level.items.isEmpty());
        assertEquals(0, hoe.damage);
    }
}
