/* Stand-in for Compose's EnterTransition: a description of how content comes in. */
package animation;

public final class EnterSpec {
    final String description;

    EnterSpec(String description) {
        this.description = description;
    }

    public EnterSpec plus(EnterSpec other) {
        return new EnterSpec(description + " + " + other.description);
    }
}
