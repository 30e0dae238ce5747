/* Stand-in for Compose's spring() and tween() with their default-argument masks. */
package animspec;

import units.PackedValue;

public final class Specs {
    // mask 1: the damping ratio keeps its default
    public static BaseSpec physics(float stiffness, PackedValue visibilityThreshold, int mask) {
        return new BaseSpec("spring, stiffness " + (int) stiffness);
    }

    // mask bits: 1 duration (default 300), 2 delay (default 0), 4 easing
    public static TimedSpec timed(int durationMillis, int delayMillis, Object easing, int mask) {
        return new TimedSpec((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis);
    }
}
