/*
 * Renders one of three button contents around the stored click callback, chosen by id: 0 uses
 * AuthIcons.confirmButtonContent, 1 uses AuthIcons.dismissButtonContent, and any other id uses
 * ErrorIcons.closeButtonContent.
 */
package ui;

import kotlin.Unit;
import S.T2_2;

public final class TextButtonContent implements D3.e_2 { // composable lambda

    public final int id;
    public final D3.a_2 onClick;

    public TextButtonContent(D3.a_2 onClick, int id) {
        this.id = id;
        this.onClick = onClick;
    }

    @Override // D3.e_2
    public final Object d(Object obj, Object obj2) {
        // Only ids 0 and 1 have their own case, so every other id, negative ones included, falls
        // to the default branch.
        switch (this.id) {
            case 0:
                V.p_2 composer = (V.p_2) obj;
                // The button is emitted unless the low two bits of the second argument equal 2 and
                // composer.z() returns true, in which case only composer.N() runs. For example, 6
                // gives 6 & 3 = 2 and the result depends on z(), while 1 gives 1 and always emits.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    T2_2.l(this.onClick, null, false, null, null, null, null, null, null, AuthIcons.confirmButtonContent, composer, 805306368, 510);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            case 1:
                V.p_2 composer2 = (V.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.z()) {
                    T2_2.l(this.onClick, null, false, null, null, null, null, null, null, AuthIcons.dismissButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
            default:
                V.p_2 composer3 = (V.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.z()) {
                    T2_2.l(this.onClick, null, false, null, null, null, null, null, null, ErrorIcons.closeButtonContent, composer3, 805306368, 510);
                } else {
                    composer3.N();
                }
                return Unit.INSTANCE;
        }
    }
}
