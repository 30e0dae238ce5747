/*
 * Chip rows of the sale dialog: kind 1 picks the Sale's category, kind 2 (for eggs) puts a
 * usual number of eggs into the quantity text.
 */
package app.farm;

import kotlin.Unit;
import static app.ui.AppScreensKt.action;

import S.MaterialKt;

public final class FinanceScreenContent implements D3.f_2 {
    /**
     * Each chip shows one of these counts followed by SaleCategory.JAJA's unit. A tap puts the
     * bare digits into the quantity text.
     */
    static final String[] EGG_COUNTS = {"10", "30", "60"};
    public final V.Y_2 state;
    public final int kind;

    public FinanceScreenContent(V.Y_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // In kind 1 the state holds a Sale. Its chip is selected when the categories match, and a
        // tap replaces the Sale with a copy carrying the new category.
        if (kind == 1) {
            for (Object entry : SaleCategory.entries) {
                SaleCategory category = (SaleCategory) entry;
                MaterialKt.FilterChip(((Sale) state.getValue()).category == category,
                        action(() -> state.setValue(Sale.copy((Sale) state.getValue(), null, null, category, 0.0d, 0L, null, 59))), category.label(), (V.p_2) composer);
            }
        } else {
            // In the other kind the state holds the quantity text. A chip is selected only on an
            // exact text match, so "30" lights the middle chip but "30.0" lights none.
            for (String count : EGG_COUNTS) {
                MaterialKt.FilterChip(count.equals(state.getValue()), action(() -> state.setValue(count)), count + " " + SaleCategory.JAJA.unit(), (V.p_2) composer);
            }
        }
        return Unit.INSTANCE;
    }
}
