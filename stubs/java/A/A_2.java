/* Stand-in for Compose's column measure policy under its minified name. */
package A;

public final class A_2 {
}
