/* Stand-in for Compose's stringResource (V) and a password field (h) under minified names; LocalContext too. */
package Z2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import nodes.Node;

public final class a_2 {
    public static final V.Q0_2 LocalContext = new V.Q0_2(null);

    public static String V(int id, V.p_2 composer) {
        return ((Context) composer.l(LocalContext)).getString(id);
    }

    public static void h(String value, Function1 onValueChange, String label, V.p_2 composer, int changed) {
        Node node = composer.emit(new Node("password"));
        node.value = value;
        node.label = label;
        node.onChange = onValueChange;
    }
}
