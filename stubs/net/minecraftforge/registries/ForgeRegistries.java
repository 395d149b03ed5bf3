// Stand-in for Forge's ForgeRegistries: each registry is a map from id to value.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();

    public static class Keys {
        public static final Registry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new Registry<>();
    }

    public static class Registry<V> extends HashMap<ResourceLocation, V> {
        /**
         * Missing ids give null; Forge's item registry returns air instead.
         */
        public V getValue(ResourceLocation id) {
            return get(id);
        }
    }
}
