/* Stand-in for Composer.Companion under its minified name: a is the Empty marker. */
package V;

public final class l_2 {
    public static final S_2 a = new S_2();
}
