// Stand-in for Minecraft's LootContext: the id of the table being rolled, or null.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public record LootContext(ResourceLocation getQueriedLootTableId) {
}
