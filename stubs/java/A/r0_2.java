/* Stand-in for Compose's row measure policy under its minified name. */
package A;

public final class r0_2 {
}
