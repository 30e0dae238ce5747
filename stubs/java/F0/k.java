/* Stand-in for ComposeUiNode.Companion's holder under its minified name. */
package F0;

public final class k {
    public static final k a = new k();
}
