/* Stand-in for Compose's IntOffset: a packed pair of ints. */
package units;

public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
