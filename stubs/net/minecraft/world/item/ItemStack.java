// Stand-in for Minecraft's ItemStack: printed as the game does, "3 soul_sand".
package net.minecraft.world.item;

public record ItemStack(Item item, int count) {
    public ItemStack(Item item) {
        this(item, 1);
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
