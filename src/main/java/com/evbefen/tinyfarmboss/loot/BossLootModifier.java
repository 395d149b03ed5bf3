/*
 * Adds fixed boss drops to the loot that selected loot tables generate, as a Forge global loot
 * modifier. doApply reads the queried table id and matches it against pairs of ids: a vanilla or
 * iceandfire id and a tinyfarmbossaddon id. It then appends two stacks (vanilla bosses) or three
 * stacks (dragons) with set counts, each only when no stack of that item is already present.
 * iceandfire items are looked up by id through addIfMissing, so they are skipped when the registry
 * does not hold them. The memoized codec carries only the base loot conditions, and codec() hands
 * it to Forge.
 */
package com.evbefen.tinyfarmboss.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class BossLootModifier extends LootModifier {
    /**
     * Memoized so the codec is built once, on the first get(), and the same instance serves both
     * codec() and the deferred registration.
     */
    public static final Supplier<Codec<BossLootModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst).apply(inst, BossLootModifier::new)));

    public BossLootModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Null when the context carries no table id; the loot then passes through unchanged.
        ResourceLocation queriedTable = context.getQueriedLootTableId();
        if (queriedTable == null) return generatedLoot;

        String tableId = queriedTable.toString();

        // Ids are compared as exact strings, so each branch also covers its tinyfarmbossaddon
        // table; any other table falls through and returns the loot untouched.
        if (tableId.equals("minecraft:entities/wither") || tableId.equals("tinyfarmbossaddon:entities/wither_custom")) {
            // A stack is added only when no existing stack matches. For example, if the generated
            // loot already holds this item, only the count-3 stack below can still be added.
            if (generatedLoot.stream().noneMatch(i -> i.m_150930_(Items.f_42686_))) {
                generatedLoot.add(new ItemStack(Items.f_42686_));
            }
            if (generatedLoot.stream().noneMatch(i -> i.m_150930_(Items.f_42049_))) {
                generatedLoot.add(new ItemStack(Items.f_42049_, 3));
            }
        } else if (tableId.equals("minecraft:entities/ender_dragon") || tableId.equals("tinyfarmbossaddon:entities/ender_dragon_custom")) {
            if (generatedLoot.stream().noneMatch(i -> i.m_150930_(Items.f_42104_))) {
                generatedLoot.add(new ItemStack(Items.f_42104_));
            }
            if (generatedLoot.stream().noneMatch(i -> i.m_150930_(Items.f_42735_))) {
                generatedLoot.add(new ItemStack(Items.f_42735_, 4));
            }
        } else if (tableId.equals("minecraft:entities/warden") || tableId.equals("tinyfarmbossaddon:entities/warden_custom")) {
            if (generatedLoot.stream().noneMatch(i -> i.m_150930_(Items.f_220194_))) {
                generatedLoot.add(new ItemStack(Items.f_220194_));
            }
            if (generatedLoot.stream().noneMatch(i -> i.m_150930_(Items.f_220224_))) {
                generatedLoot.add(new ItemStack(Items.f_220224_, 2));
            }
        }
        else if (tableId.equals("tinyfarmbossaddon:entities/safe_iceandfire_fire_dragon") || tableId.equals("iceandfire:entities/fire_dragon")) {
            // Built from id strings instead of item fields, so this branch needs no iceandfire
            // classes; addIfMissing skips any id the registry lacks.
            ResourceLocation bloodLoc = ResourceLocation.fromNamespaceAndPath("iceandfire", "fire_dragon_blood");
            ResourceLocation boneLoc = ResourceLocation.fromNamespaceAndPath("iceandfire", "dragonbone");
            ResourceLocation scaleLoc = ResourceLocation.fromNamespaceAndPath("iceandfire", "dragonscales_red");

            // Counts are 1 blood, 2 bone and 3 scales; the same dragonbone id is used in all three
            // dragon branches.
            addIfMissing(generatedLoot, bloodLoc, 1);
            addIfMissing(generatedLoot, boneLoc, 2);
            addIfMissing(generatedLoot, scaleLoc, 3);
        }
        else if (tableId.equals("tinyfarmbossaddon:entities/safe_iceandfire_ice_dragon") || tableId.equals("iceandfire:entities/ice_dragon")) {
            ResourceLocation bloodLoc = ResourceLocation.fromNamespaceAndPath("iceandfire", "ice_dragon_blood");
            ResourceLocation boneLoc = ResourceLocation.fromNamespaceAndPath("iceandfire", "dragonbone");
            ResourceLocation scaleLoc = ResourceLocation.fromNamespaceAndPath("iceandfire", "dragonscales_blue");

            addIfMissing(generatedLoot, bloodLoc, 1);
            addIfMissing(generatedLoot, boneLoc, 2);
            addIfMissing(generatedLoot, scaleLoc, 3);
        }
        else if (tableId.equals("tinyfarmbossaddon:entities/safe_iceandfire_lightning_dragon") || tableId.equals("iceandfire:entities/lightning_dragon")) {
            ResourceLocation bloodLoc = ResourceLocation.fromNamespaceAndPath("iceandfire", "lightning_dragon_blood");
            ResourceLocation boneLoc = ResourceLocation.fromNamespaceAndPath("iceandfire", "dragonbone");
            ResourceLocation scaleLoc = ResourceLocation.fromNamespaceAndPath("iceandfire", "dragonscales_copper");

            addIfMissing(generatedLoot, bloodLoc, 1);
            addIfMissing(generatedLoot, boneLoc, 2);
            addIfMissing(generatedLoot, scaleLoc, 3);
        }

        // The same list instance is changed in place and returned.
        return generatedLoot;
    }

    // Adds the item only when it is registered (its mod is loaded) and not already in the loot
    private void addIfMissing(ObjectArrayList<ItemStack> loot, ResourceLocation itemId, int count) {
        // The containsKey check comes before getValue, so an id from a mod that is not loaded
        // returns early.
        if (!ForgeRegistries.ITEMS.containsKey(itemId)) return;

        Item targetItem = ForgeRegistries.ITEMS.getValue(itemId);
        // getValue can still give null or Items.f_41852_; either ends the call without adding
        // anything.
        if (targetItem == null || targetItem == Items.f_41852_) return;

        // The duplicate check looks only at the item, and an existing stack's count is never
        // raised: a drop of 1 dragonbone stays at 1 and does not become 2.
        if (loot.stream().noneMatch(i -> i.m_150930_(targetItem))) {
            loot.add(new ItemStack(targetItem, count));
        }
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // Returns the same memoized instance that ModLootModifiers registers under boss_loot.
        return CODEC.get();
    }
}
