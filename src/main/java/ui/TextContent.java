/* The content lambda of a label or a button: one text in the device's language. */
package ui;

import kotlin.Unit;
import S.J3_2;
import format.ValueParser;

public final class TextContent implements D3.e_2, D3.f_2 {
    public final String polish;
    public final String english;

    public TextContent(String polish, String english) {
        this.polish = polish;
        this.english = english;
    }

    @Override
    public Object d(Object composer, Object changed) {
        J3_2.b(ValueParser.pick(polish, english), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (V.p_2) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return d(composer, changed);
    }
}
