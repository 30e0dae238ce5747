/* Stand-ins for Material3's AlertDialog, FilterChip and DatePicker: dialog, chip and date nodes. */
package S;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.NumberSource;
import nodes.Node;

public final class MaterialKt {
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton, Function2 title, Function2 text, V.p_2 composer) {
        Node dialog = composer.openNode(new Node("dialog"));
        // The dismiss request becomes the dialog node's click action; Material3 calls it on a back
        // press or a tap outside.
        dialog.onClick = onDismissRequest;
        if (title != null) {
            Node heading = composer.openNode(new Node("column"));
            title.invoke(composer, 0);
            composer.q(true);
            dialog.text = heading.allText();
            dialog.children.remove(heading);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
        composer.openNode(new Node("row"));
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        composer.q(true);
        composer.q(true);
    }

    public static void FilterChip(boolean selected, Function0 onClick, String label, V.p_2 composer) {
        Node chip = composer.emit(new Node("chip"));
        chip.text = label;
        chip.onClick = onClick;
        chip.properties.put(Node.SELECTED, selected);
        // ENABLED is fixed at true, whereas Material3's FilterChip takes an enabled argument.
        chip.properties.put(Node.ENABLED, true);
    }

    // a date is picked by typing it as yyyy-MM-dd; the state holds it as UTC millis
    public static void DatePicker(NumberSource state, String label, V.p_2 composer) {
        Node picker = composer.emit(new Node("datepicker"));
        picker.label = label;
        Long millis = state.value();
        picker.value = millis == null ? "" : Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString();
        picker.onChange = typed -> {
            // text that is not a yyyy-MM-dd date leaves no day selected
            try {
                state.select(LocalDate.parse((String) typed).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            } catch (DateTimeParseException notADate) {
                state.select(null);
            }
            return Unit.INSTANCE;
        };
    }
}
