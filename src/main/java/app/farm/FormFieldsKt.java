/*
 * The form fields of the farm's dialogs: a date with its picker, a line of text and an amount of
 * money in złoty.
 */
package app.farm;

import kotlin.Unit;
import static app.ui.AppScreensKt.action;
import static app.ui.AppScreensKt.button;
import static app.ui.AppScreensKt.end;
import static app.ui.AppScreensKt.remember;
import static app.ui.AppScreensKt.row;

import java.time.LocalDate;
import java.time.ZoneOffset;

import S.F2_2;
import S.MaterialKt;
import app.auth.FarmTask;
import format.ValueParser;
import material.NumberSource;
import ui.TextContent;

public final class FormFieldsKt {
    // the date as yyyy-MM-dd, typed or picked; the picker's OK hands the picked day to onChange
    public static void DateField(String value, D3.c_2 onChange, String label, h0.o_2 modifier, V.p_2 composer, int changed, int mask) {
        composer.S(-2101);
        // The picker starts hidden. The calendar button shows it, and both dismissing and Cancel
        // hide it again.
        V.Y_2 pickerShown = (V.Y_2) remember(composer, () -> new V.Y_2(Boolean.FALSE));
        row(composer);
        F2_2.b(value, onChange, modifier, false, false, null, new TextContent(label, label), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 0);
        button("📅 " + label, action(() -> pickerShown.setValue(Boolean.TRUE)), composer);
        end(composer);
        // The picker dialog is drawn only while pickerShown holds true.
        if ((Boolean) pickerShown.getValue()) {
            LocalDate date = ValueParser.parseDate(value);
            // Text that is empty or does not parse gives null, so the picker opens with no day
            // selected. Otherwise it starts at that day's midnight in UTC, as epoch milliseconds.
            NumberSource state = (NumberSource) remember(composer, () -> new NumberSource(date == null ? null : date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
            MaterialKt.AlertDialog(action(() -> pickerShown.setValue(Boolean.FALSE)),
                    (c, f) -> button("OK", new FarmTask(state, onChange, pickerShown), (V.p_2) c),
                    (c, f) -> button(ValueParser.pick("Anuluj", "Cancel"), action(() -> pickerShown.setValue(Boolean.FALSE)), (V.p_2) c),
                    new TextContent(label, label),
                    (c, f) -> {
                        MaterialKt.DatePicker(state, label, (V.p_2) c);
                        return Unit.INSTANCE;
                    }, composer);
        }
        composer.q(false);
    }

    public static void TextInputField(String value, D3.c_2 onChange, String label, h0.o_2 modifier, int minLines, int maxLines, V.p_2 composer, int changed, int mask) {
        // Passes maxLines before minLines, in the order F2_2.b takes them. The keyboard type is
        // left at its default.
        F2_2.b(value, onChange, modifier, false, false, null, new TextContent(label, label), null, null, null, null, null, null, false, null, null, null, false, maxLines, minLines, null, null, null, composer, 0, 0, 0, mask);
    }

    // keyboard type 9: decimal
    public static void MoneyField(String value, D3.c_2 onChange, String label, h0.o_2 modifier, V.p_2 composer, int changed) {
        // For example, label "Amount" shows as "Amount (zł)". The same string is used for both
        // languages.
        String withUnit = label + " (zł)";
        F2_2.b(value, onChange, modifier, false, false, null, new TextContent(withUnit, withUnit), null, null, null, null, null, null, false, null, new I.W_2(null, 9, 0, 123), null, true, 0, 0, null, null, null, composer, 0, 0, 0, 0);
    }
}
