// Stand-in for Forge's LootModifier: knows no condition types, so reads only empty "conditions".
package net.minecraftforge.common.loot;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    protected LootModifier(LootItemCondition[] conditionsIn) {
    }

    protected static <T extends LootModifier> RecordCodecBuilder<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return new RecordCodecBuilder<>(json -> {
            if (!json.getAsJsonArray("conditions").isEmpty()) throw new IllegalArgumentException("Unknown loot conditions");
            return new LootItemCondition[0];
        });
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    @Override
    public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Runs doApply regardless of conditions; Forge's LootModifier returns the loot unchanged
        // unless all conditions pass.
        return doApply(generatedLoot, context);
    }
}
