/*
 * Packages the arguments for ValueParser.renderValue into a two-argument function so they can be
 * replayed later. invoke takes the composer as its first argument, only unboxes the numeric second
 * one, and forwards delay, label, sink, text and onDone unchanged.
 */
package app.auth;

import app.widgets.ValueParser;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareTargetAction implements Function2 {
    public final long delay;
    public final String label;
    public final String text;
    public final Function0 onDone;
    public final h0.o_2 sink;
    public final int flags;

    public ShareTargetAction(long delay, String label, h0.o_2 sink, String text, Function0 onDone, int flags) {
        this.delay = delay;
        this.label = label;
        this.sink = sink;
        this.text = text;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before V.d_2.W, so stored flags of 0 become 1.
        int iUpdateChangedFlags = V.d_2.W(this.flags | 1);
        ValueParser.renderValue(this.delay, this.label, this.sink, this.text, this.onDone, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
