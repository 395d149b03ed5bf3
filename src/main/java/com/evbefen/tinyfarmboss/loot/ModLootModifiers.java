/*
 * Registers BossLootModifier's codec as tinyfarmbossaddon:boss_loot in Forge's global loot
 * modifier serializer registry, through a deferred register that takes effect once register is
 * called with the mod event bus.
 */
package com.evbefen.tinyfarmboss.loot;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "tinyfarmbossaddon");

    /**
     * boss_loot is the type id that loot modifier data files name to use BossLootModifier.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> BOSS_LOOT =
            LOOT_MODIFIER_SERIALIZERS.register("boss_loot", BossLootModifier.CODEC);

    public static void register(IEventBus eventBus) {
        // Attaches the deferred register to the bus so its entries are created when the registry
        // event fires; without this call BOSS_LOOT never resolves.
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
