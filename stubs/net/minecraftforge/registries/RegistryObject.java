// Stand-in for Forge's RegistryObject: get() is the value registered under one id.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public interface RegistryObject<T> extends Supplier<T> {
}
