// Stand-in for Forge's DeferredRegister: entries reach the registry only through register(bus).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(ForgeRegistries.Registry<T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(ForgeRegistries.Registry<T> key, String modid) {
        return new DeferredRegister<>(key, modid, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, name);
        entries.add(() -> registry.put(id, supplier.get()));
        return () -> (I) registry.getValue(id);
    }

    /**
     * The bus is ignored; entries register at once rather than on Forge's RegisterEvent.
     */
    public void register(IEventBus bus) {
        entries.forEach(Runnable::run);
    }
}
