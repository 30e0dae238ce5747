/* Stand-in for kotlin's IntProgressionIterator under a renamed name: hasNext is a field here. */
package ranges;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator {
    private final IntIterator iterator;
    public boolean hasNext;

    IntProgressionIterator(IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
