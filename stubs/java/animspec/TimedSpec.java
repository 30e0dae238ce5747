/* Stand-in for Compose's TweenSpec. */
package animspec;

public final class TimedSpec extends BaseSpec {
    /**
     * Keeps only a text description here, while Compose's TweenSpec also exposes its duration,
     * delay and easing.
     */
    TimedSpec(int durationMillis, int delayMillis) {
        super("tween " + durationMillis + " ms" + (delayMillis > 0 ? " after " + delayMillis + " ms" : ""));
    }
}
