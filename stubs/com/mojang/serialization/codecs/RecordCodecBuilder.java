// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec of one JSON field.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Function<JsonObject, F> field) {
    public static final class Instance<O> {
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    /**
     * Ignores instance; decode errors throw instead of returning a DataResult.
     */
    public Codec<O> apply(Instance<O> instance, Function<F, O> constructor) {
        return json -> constructor.apply(field.apply(json.getAsJsonObject()));
    }
}
