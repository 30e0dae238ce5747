/* Stand-in for Compose's default slide offsets: a full width, so content slides from or to the far edge. */
package motion;

import kotlin.jvm.functions.Function1;

public final class EdgeOffsets implements Function1 {
    public static final EdgeOffsets enterOffset = new EdgeOffsets();
    public static final EdgeOffsets exitOffset = new EdgeOffsets();

    @Override
    public Object invoke(Object fullWidth) {
        return fullWidth;
    }
}
