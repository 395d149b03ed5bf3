// Example that plays Forge's part: boots the items, starts the mod, loads its loot modifiers, rolls a table.
package net.minecraftforge.fml;

import com.evbefen.tinyfarmboss.TinyFarmBossAddon;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.InputStreamReader;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeExample {
    public static void main(String[] args) throws Exception {
        roll(System.getProperty("items", ""), args).forEach(System.out::println);
    }

    // args: table id, then stacks as COUNTxITEM; items: other mods' item ids, ID,ID
    public static ObjectArrayList<ItemStack> roll(String items, String... args) throws Exception {
        // Forcing Items to load registers the vanilla items before any id is resolved.
        Class.forName(Items.class.getName());
        for (String id : items.split(",")) {
            if (!id.isEmpty()) ForgeRegistries.ITEMS.put(ResourceLocation.parse(id), new Item(ResourceLocation.parse(id).path()));
        }
        new TinyFarmBossAddon();
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (int i = 1; i < args.length; i++) {
            String[] stack = args[i].split("x", 2);
            loot.add(new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(stack[1])), Integer.parseInt(stack[0])));
        }
        LootContext context = new LootContext(args[0] == null ? null : ResourceLocation.parse(args[0]));
        // Modifiers run in the listed order, each receiving the previous one's loot; a missing
        // file or type throws.
        for (JsonElement entry : read("forge:global_loot_modifiers").getAsJsonArray("entries")) {
            JsonObject json = read(entry.getAsString());
            ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
            loot = ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(type).decode(json).apply(loot, context);
        }
        return loot;
    }

    private static JsonObject read(String file) {
        ResourceLocation id = ResourceLocation.parse(file);
        String path = "/data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json";
        return JsonParser.parseReader(new InputStreamReader(ForgeExample.class.getResourceAsStream(path))).getAsJsonObject();
    }
}
