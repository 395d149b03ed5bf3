/*
 * Mod entry class for the id tinyfarmbossaddon; its constructor passes the mod event bus to
 * ModLootModifiers.register.
 */
package com.evbefen.tinyfarmboss;

import com.evbefen.tinyfarmboss.loot.ModLootModifiers;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("tinyfarmbossaddon")
public class TinyFarmBossAddon {
    public TinyFarmBossAddon() {
        ModLootModifiers.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
