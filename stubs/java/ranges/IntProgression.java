/* Stand-in for kotlin.ranges.IntProgression under a renamed name; hands on to it. */
package ranges;

public class IntProgression {
    public final kotlin.ranges.IntProgression progression;

    public IntProgression(int first, int last, int step) {
        this.progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step);
    }

    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(progression.iterator());
    }
}
