/* Stand-in for Material3's LinearProgressIndicator under its minified name. */
package S;

import nodes.Node;

public final class O2_2 {
    public static void b(Object modifier, long color, long trackColor, int strokeCap, float gapSize, V.p_2 composer, int changed) {
        composer.emit(new Node("progress"));
    }
}
