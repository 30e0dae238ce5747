/* Stand-in for Compose's Arrangement object under its minified name. */
package A;

public final class m_2 {
    public static final d_2 a = new d_2();

    public static j_2 g(float spacing) {
        return new j_2(spacing);
    }
}
