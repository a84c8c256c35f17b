// Stand-in for the serialization library's Codec; nothing here serializes, so it only names a value type.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};
}
