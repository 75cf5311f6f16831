// Stand-in for DataFixerUpper's Pair: two values, compared by value.
package com.mojang.datafixers.util;

public record Pair<F, S>(F first, S second) {
}
