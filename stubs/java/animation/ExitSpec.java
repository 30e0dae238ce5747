/* Stand-in for Compose's ExitTransition: a description of how content goes out. */
package animation;

public final class ExitSpec {
    final String description;

    ExitSpec(String description) {
        this.description = description;
    }

    public ExitSpec plus(ExitSpec other) {
        return new ExitSpec(description + " + " + other.description);
    }
}
