/*
 * Draws a single icon inside a button, choosing one of two painter resources by useAltIcon, and
 * skips the icon group when the composer allows it.
 */
package app.auth;

import pl.amkbit.zagroda.R;
import S.J3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;

public final class ButtonIconContent implements Function3 {
    public final boolean useAltIcon;

    public ButtonIconContent(boolean useAltIcon) {
        this.useAltIcon = useAltIcon;
    }

    @Override
    public final Object invoke(Object $this$Button, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The icon group is skipped only when the masked change bits equal 16 and the composer
        // reports skipping; otherwise the icon is emitted.
        if (($changed & 17) != 16 || !$composer.skipping()) {
            J3_2.b(Z2.a_2.V(this.useAltIcon ? R.string.my_account : R.string.sign_in, (V.p_2) $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (V.p_2) $composer, 0, 0, 131070);
        } else {
            $composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
