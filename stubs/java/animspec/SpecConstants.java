/* Stand-in for Compose's VisibilityThreshold holder. */
package animspec;

public final class SpecConstants {
    public static final Object marker = new Object();
}
