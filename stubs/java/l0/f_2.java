/* Stand-in for Material3's SnackbarHostState under its minified name: the message being shown. */
package l0;

public final class f_2 {
    public final V.Y_2 current = new V.Y_2(null);

    public void show(String message) {
        current.setValue(message);
    }

    public void dismiss() {
        current.setValue(null);
    }
}
