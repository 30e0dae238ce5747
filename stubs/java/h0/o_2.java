/* Stand-in for Compose's Modifier under its minified name. */
package h0;

public interface o_2 {
}
