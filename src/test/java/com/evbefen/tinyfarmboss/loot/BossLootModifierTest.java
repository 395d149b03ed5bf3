/*
 * Checks the loot modifiers end to end through ForgeExample.roll by comparing the printed stack
 * list with an expected string. Each case gives the other mods' item ids to register, the table
 * id, and the starting stacks as COUNTxITEM.
 */
package com.evbefen.tinyfarmboss.loot;

import static org.junit.Assert.assertEquals;

import net.minecraftforge.fml.ForgeExample;

import org.junit.Test;

public class BossLootModifierTest {
    private static void assertLoot(String expected, String items, String... args) throws Exception {
        assertEquals(expected, ForgeExample.roll(items, args).toString());
    }

    @Test
    public void vanillaBossesGetExtrasAndKeepExistingStacks() throws Exception {
        // Existing stacks stay ahead of the added ones: the wither's 5 soul_sand is kept and one
        // nether_star is appended after it.
        assertLoot("[5 soul_sand, 1 nether_star]", "", "minecraft:entities/wither", "5xminecraft:soul_sand");
        assertLoot("[1 dragon_egg, 4 dragon_breath]", "", "tinyfarmbossaddon:entities/ender_dragon_custom");
        assertLoot("[1 echo_shard, 1 sculk_catalyst]", "", "minecraft:entities/warden", "1xminecraft:echo_shard");
    }

    @Test
    public void dragonsGetOnlyRegisteredIceAndFireItems() throws Exception {
        // With no Ice and Fire items registered, the fire dragon's loot comes back exactly as it
        // went in.
        assertLoot("[2 soul_sand]", "", "iceandfire:entities/fire_dragon", "2xminecraft:soul_sand");
        assertLoot("[1 fire_dragon_blood, 2 dragonbone]", "iceandfire:fire_dragon_blood,iceandfire:dragonbone", "iceandfire:entities/fire_dragon");
        assertLoot("[4 dragonbone, 3 dragonscales_copper]", "iceandfire:dragonscales_copper",
                "tinyfarmbossaddon:entities/safe_iceandfire_lightning_dragon", "4xiceandfire:dragonbone");
    }

    @Test
    public void otherTablesAndLootWithoutATableComeBackUnchanged() throws Exception {
        assertLoot("[2 soul_sand]", "", "minecraft:entities/wither_skeleton", "2xminecraft:soul_sand");
        // A null table id leaves the stacks unchanged.
        assertLoot("[2 soul_sand]", "", null, "2xminecraft:soul_sand");
    }
}
