/* Stand-in for Compose's SlideDirection: the direction of a change of the shown content, 1 forward, 0 back. */
package motion;

public final class Direction {
    public final int value;

    public Direction(int value) {
        this.value = value;
    }

    public static boolean same(int first, int second) {
        return first == second;
    }
}
