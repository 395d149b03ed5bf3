// Stand-in for DataFixerUpper's Codec: decodes a Gson JsonElement into an A.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A decode(JsonElement json);
}
