/* Stand-in for Compose's snapshot mutation policies: the default one compares values by equals. */
package runtime;

public final class Policies {
    public static final Policies defaultPolicy = new Policies();
}
