/* Stand-in for Composer.Empty's type: the marker of a slot that holds nothing yet. */
package V;

public final class S_2 {
}
