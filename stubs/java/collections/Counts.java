/* Stand-in for kotlin's collectionSizeOrDefault under a renamed name; hands on to it. */
package collections;

import kotlin.collections.CollectionsKt;

public final class Counts {
    public static int count(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int count(ranges.IntProgression range) {
        return CollectionsKt.collectionSizeOrDefault(range.progression, 10);
    }
}
