/* Stand-in for Compose's FiniteAnimationSpec: says how an animation runs. */
package animspec;

public class BaseSpec {
    private final String description;

    BaseSpec(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
