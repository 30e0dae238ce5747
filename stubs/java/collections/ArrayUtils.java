/* Stand-in for kotlin's listOfNotNull under a renamed name; hands on to it (null parts are dropped). */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    public static List asList(Object[] parts) {
        return CollectionsKt.listOfNotNull(parts);
    }
}
