// Stand-in for Minecraft's Items: the items the loot code names, registered as minecraft:<path>.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these seven items exist, registered when the class first loads.
 */
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42686_ = register("nether_star");
    public static final Item f_42049_ = register("soul_sand");
    public static final Item f_42104_ = register("dragon_egg");
    public static final Item f_42735_ = register("dragon_breath");
    public static final Item f_220194_ = register("sculk_catalyst");
    public static final Item f_220224_ = register("echo_shard");

    private static Item register(String path) {
        Item item = new Item(path);
        ForgeRegistries.ITEMS.put(ResourceLocation.parse("minecraft:" + path), item);
        return item;
    }
}
