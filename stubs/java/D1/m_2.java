/* Stand-in for kotlin.NoWhenBranchMatchedException under its minified name. */
package D1;

public final class m_2 extends RuntimeException {
}
