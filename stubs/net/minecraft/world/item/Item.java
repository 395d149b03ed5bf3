// Stand-in for Minecraft's Item: printed by its registry path.
package net.minecraft.world.item;

public record Item(String path) {
    @Override
    public String toString() {
        return path;
    }
}
