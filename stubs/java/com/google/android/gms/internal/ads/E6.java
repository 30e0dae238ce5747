/* Stand-in for the outlined composer helper that the shrinker placed in this class. */
package com.google.android.gms.internal.ads;

public final class E6 {
    // records the group's key hash on the node being built, as the node's setter does
    public static void p(int keyHash, V.p_2 composer, int value, F0.h setter) {
        V.d_2.S(setter, composer, Integer.valueOf(value));
    }
}
