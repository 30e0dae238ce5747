/* Stand-in for Compose's Composer under a renamed name (the calls that content lambdas make). */
package runtime;

public interface Composer {
    boolean skipping();

    void skipCurrentGroup();
}
