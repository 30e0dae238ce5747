/*
 * Holds a screen call's arguments in five untyped fields plus changedFlags. When d runs, it casts
 * them back and calls the composable selected by kind: AppScaffold, FarmStoreScreen,
 * ItemSummaryScreen, EntryEditorDialog, or HatchEditorDialog for kinds 0 to 3 and the default. The
 * composer comes from scope, while the flags passed on are derived only from changedFlags. Each
 * field's type depends on kind, so the objects stored must match the casts in that branch.
 */
package app.auth;

import kotlin.Unit;
import kotlin.Function;
import app.farm.Cost;
import app.farm.FarmData;
import app.farm.FarmStore;
import app.farm.FlockScreensKt;
import app.farm.Hatching;
import app.farm.Stock;
import app.ui.AppScreensKt;

// Re-invokes a composable with its captured arguments when the group is recomposed.
public final class ComposableCallWrapper implements D3.e_2 {
    /**
     * Values 0 to 3 select fixed branches; any other value runs HatchEditorDialog.
     */
    public final int kind;
    public final Object first;

    public final Object second;
    public final Object third;

    public final Object fourth;
    public final Object fifth;

    public final int changedFlags;

    /**
     * Kind is the last argument, and nothing checks that the objects fit the casts of the branch
     * it selects.
     */
    public ComposableCallWrapper(Object first, Object second, Object third, Function fourth, Object fifth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor always sets kind 1 and stores data in second and viewModel in first, the
     * reverse of parameter order, which matches FarmStoreScreen's call passing second before
     * first.
     */
    public ComposableCallWrapper(FarmData data, AuthViewModel viewModel, FarmStore store, String text, String label, int changedFlags) {
        this.kind = 1;
        this.second = data;
        this.first = viewModel;
        this.third = store;
        this.fourth = text;
        this.fifth = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object d(Object scope, Object flags) {
        switch (kind) {
            case 0:
                {
                    V.p_2 composer = (V.p_2) scope;
                    ((Integer) flags).getClass();
                    // The line above only cast-checks flags (a non-Integer throws
                    // ClassCastException, null throws NullPointerException). The value passed on
                    // is V.d_2.W of changedFlags with bit 0 set, so 4 becomes 5 and 5 stays 5.
                    int updateFlags = V.d_2.W(this.changedFlags | 1);
                    AppScreensKt.AppScaffold((AuthViewModel) this.first, (l0.f_2) this.second, (D3.f_2) this.third, (D3.f_2) this.fourth, (h0.o_2) this.fifth, composer, updateFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    V.p_2 composer = (V.p_2) scope;
                    ((Integer) flags).getClass();
                    int updateFlags = V.d_2.W(this.changedFlags | 1);
                    AppScreensKt.FarmStoreScreen((FarmData) this.second, (AuthViewModel) this.first, (FarmStore) this.third, (String) this.fourth, (String) this.fifth, composer, updateFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    V.p_2 composer = (V.p_2) scope;
                    ((Integer) flags).intValue();
                    int updateFlags = V.d_2.W(this.changedFlags | 1);
                    FlockScreensKt.ItemSummaryScreen((FarmStore) this.first, (FarmData) this.second, (Stock) this.third, (D3.a_2) this.fourth, (D3.c_2) this.fifth, composer, updateFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    V.p_2 composer = (V.p_2) scope;
                    ((Integer) flags).intValue();
                    int updateFlags = V.d_2.W(this.changedFlags | 1);
                    FlockScreensKt.EntryEditorDialog((Cost) this.first, (FarmData) this.second, (D3.a_2) this.third, (D3.a_2) this.fourth, (D3.c_2) this.fifth, composer, updateFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    V.p_2 composer = (V.p_2) scope;
                    ((Integer) flags).intValue();
                    int updateFlags = V.d_2.W(this.changedFlags | 1);
                    FlockScreensKt.HatchEditorDialog((Hatching) this.first, (FarmData) this.second, (D3.a_2) this.third, (D3.a_2) this.fourth, (D3.c_2) this.fifth, composer, updateFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
