/* Stand-in for Compose's ContentTransform: the enter and exit of one change. */
package animation;

public final class TransitionPair {
    public final EnterSpec enter;
    public final ExitSpec exit;
    public ResizeSpec sizeTransform;

    public TransitionPair(EnterSpec enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public String toString() {
        return "in: " + enter.description + "; out: " + exit.description;
    }
}
