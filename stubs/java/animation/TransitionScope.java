/* Stand-in for Compose's AnimatedContentTransitionScope: what the shown content changes to. */
package animation;

public final class TransitionScope {
    private final Object target;

    TransitionScope(Object target) {
        this.target = target;
    }

    public Object target() {
        return target;
    }
}
