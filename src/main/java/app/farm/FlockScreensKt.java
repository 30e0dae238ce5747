/*
 * The flock's summary screen, the editors of a hatching and of a cost, and the shared bits of the
 * farm's forms: a labelled number field, the accent colour and the chosen day.
 */
package app.farm;

import kotlin.Unit;
import static app.ui.AppScreensKt.action;
import static app.ui.AppScreensKt.button;
import static app.ui.AppScreensKt.remember;
import static app.ui.AppScreensKt.text;
import static app.ui.AppScreensKt.title;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import S.F2_2;
import S.MaterialKt;
import app.auth.ComposableCallWrapper;
import app.auth.FlockSectionContent;
import app.auth.ToggleStateAction;
import app.flock.FlockUtils;
import format.ValueParser;
import runtime.RestartScope;
import theme.LabelFunction;
import ui.StateUpdater;
import ui.TextContent;

public final class FlockScreensKt {
    public static final long accentColor = 0xFF3B6B22L;
    public static int initialIndex;

    /**
     * A null state means no day has been chosen yet, so today is returned.
     */
    public static LocalDate currentDate(V.Y_2 state) {
        Object day = state.getValue();
        return day != null ? (LocalDate) day : LocalDate.now();
    }

    // keyboard type 3: numbers; the unit, when given, follows the label
    public static void LabeledTextField(String value, D3.c_2 onChange, String label, h0.o_2 modifier, String unit, V.p_2 composer, int changed, int mask) {
        // For example, label "Weight" with unit "kg" gives "Weight (kg)". The same string is used
        // for both languages of the TextContent.
        String full = unit != null ? label + " (" + unit + ")" : label;
        F2_2.b(value, onChange, modifier, false, false, null, new TextContent(full, full), null, null, null, null, null, null, false, null, new I.W_2(null, 3, 0, 123), null, true, 0, 0, null, null, null, composer, 0, 0, 0, 0);
    }

    public static void ItemSummaryScreen(FarmStore store, FarmData data, Stock stock, D3.a_2 onBack, D3.c_2 onOpenHatching, V.p_2 composer, int changed) {
        composer.beginRestartable(-2201);
        title((String) new LabelFunction(6).invoke(stock), composer);
        // If the since text does not parse as a date, it is shown exactly as stored.
        LocalDate since = ValueParser.parseDate(stock.since);
        text(ValueParser.pick("Od ", "Since ") + (since != null ? ValueParser.formatDate(since) : stock.since), composer);
        // An empty breed shows no line. This call needs breed to be non-null.
        if (!stock.breed.isEmpty()) {
            text(stock.breed, composer);
        }
        // Summarises the current month for this flock alone. The last two lists are passed empty,
        // so only this flock's collections count toward the eggs and milk totals.
        MonthSummary month = FlockUtils.buildMonthSummary(YearMonth.now(), List.of(stock), data.sets, List.of(), List.of());
        text(stock.species.layEggs
                ? ValueParser.pick("W tym miesiącu: " + ValueParser.formatNumber(month.eggs) + " jaj", "This month: " + ValueParser.formatNumber(month.eggs) + " eggs")
                : ValueParser.pick("W tym miesiącu: " + ValueParser.formatNumber(month.milk) + " l mleka", "This month: " + ValueParser.formatNumber(month.milk) + " l of milk"), composer);
        // Adds one button per hatching whose herd is this flock's uuid, in list order. Each button
        // hands its hatching to onOpenHatching.
        for (Object item : data.hatchings) {
            Hatching hatching = (Hatching) item;
            if (hatching.herd.equals(stock.uuid)) {
                button(ValueParser.pick("Wylęg ", "Hatch ") + ValueParser.formatShortDate(hatching.start), action(() -> onOpenHatching.e(hatching)), composer);
            }
        }
        // Saves a copy with active flipped and every other field kept. saveFlock replaces the herd
        // by uuid, so the list order stays the same.
        button(stock.active ? ValueParser.pick("Oznacz jako nieaktywne", "Mark as inactive") : ValueParser.pick("Oznacz jako aktywne", "Mark as active"),
                action(() -> store.saveFlock(new Stock(stock.uuid, stock.species, stock.name, stock.breed, stock.count, stock.since, !stock.active, stock.notes))), composer);
        button(ValueParser.pick("Wróć", "Back"), onBack, composer);
        // The restart scope gets a ComposableCallWrapper with the same arguments, so the screen
        // can be drawn again with them.
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.onRestart = new ComposableCallWrapper(store, data, stock, onBack, onOpenHatching, changed, 2);
        }
    }

    public static void HatchEditorDialog(Hatching hatching, FarmData data, D3.a_2 onDismiss, D3.a_2 onDelete, D3.c_2 onSave, V.p_2 composer, int changed) {
        composer.beginRestartable(-2202);
        // The draft and the two count texts start from the hatching and are remembered, so edits
        // survive redraws until Save hands them to onSave.
        V.Y_2 draft = (V.Y_2) remember(composer, () -> new V.Y_2(hatching));
        V.Y_2 eggs = (V.Y_2) remember(composer, () -> new V.Y_2(String.valueOf(hatching.eggCount)));
        // The hatched count text starts empty until the hatching is marked hatched. Saving it
        // empty stores -1 through count().
        V.Y_2 young = (V.Y_2) remember(composer, () -> new V.Y_2(hatching.isHatched() ? String.valueOf(hatching.hatchedCount) : ""));
        // the counts come from their fields: eggs 16 and young 32 are replaced, the rest is kept
        D3.a_2 save = action(() -> onSave.e(Hatching.copy((Hatching) draft.getValue(), null, null, null, null,
                count((String) eggs.getValue(), 0), count((String) young.getValue(), -1), null, 79)));
        MaterialKt.AlertDialog(onDismiss,
                (c, f) -> button(ValueParser.pick("Zapisz", "Save"), save, (V.p_2) c),
                (c, f) -> button(ValueParser.pick("Anuluj", "Cancel"), onDismiss, (V.p_2) c),
                new TextContent("Wylęg / wykot", "Hatch / birth"),
                (c, f) -> {
                    // The Delete button appears only for a stored hatching. A new one has an empty
                    // id.
                    new FlockSectionContent(hatching, data, draft, eggs, young).d(c, 0);
                    return hatching.id.isEmpty() ? Unit.INSTANCE : button(ValueParser.pick("Usuń wylęg", "Delete hatch"), onDelete, (V.p_2) c);
                }, composer);
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.onRestart = new ComposableCallWrapper(hatching, data, onDismiss, onDelete, onSave, changed, 4);
        }
    }

    /**
     * Empty text gives the fallback, for example 0 eggs or -1 young. Text that is not an integer,
     * such as "12.5", makes parseInt throw a NumberFormatException.
     */
    private static int count(String digits, int none) {
        return digits.isEmpty() ? none : Integer.parseInt(digits);
    }

    /**
     * The stored amount is in grosze, and the amount text shows it divided by 100. For example,
     * 1250 shows as formatNumber(12.5). Zero amounts and weights start as empty text.
     */
    public static void EntryEditorDialog(Cost cost, FarmData data, D3.a_2 onDismiss, D3.a_2 onDelete, D3.c_2 onSave, V.p_2 composer, int changed) {
        composer.beginRestartable(-2203);
        V.Y_2 draft = (V.Y_2) remember(composer, () -> new V.Y_2(cost));
        V.Y_2 amount = (V.Y_2) remember(composer, () -> new V.Y_2(cost.amount > 0 ? ValueParser.formatNumber(cost.amount / 100.0) : ""));
        V.Y_2 weight = (V.Y_2) remember(composer, () -> new V.Y_2(cost.weight > 0 ? ValueParser.formatNumber(cost.weight) : ""));
        // amount 8 and weight 32 come from their fields, the rest is kept
        D3.a_2 save = action(() -> {
            // Amount or weight text that does not parse becomes 0 in the saved copy.
            Long grosze = ValueParser.parseLong((String) amount.getValue());
            Double kg = ValueParser.parseDouble((String) weight.getValue());
            // Mask 87 is 1+2+4+16+64, so uuid, date, category, herd and note come from the draft.
            onSave.e(Cost.copy((Cost) draft.getValue(), null, null, null, grosze != null ? grosze : 0L, null, kg != null ? kg : 0.0d, null, 87));
        });
        MaterialKt.AlertDialog(onDismiss,
                (c, f) -> button(ValueParser.pick("Zapisz", "Save"), save, (V.p_2) c),
                (c, f) -> button(ValueParser.pick("Anuluj", "Cancel"), onDismiss, (V.p_2) c),
                new TextContent("Koszt", "Cost"),
                (c, f) -> {
                    V.p_2 inner = (V.p_2) c;
                    // Read once each time this content is drawn. The chips, date and note all show
                    // this snapshot of the draft.
                    Cost current = (Cost) draft.getValue();
                    A.Q.a(null, A.m_2.g(6), null, 0, 0, null, (scope, c2, f2) -> {
                        for (Object entry : ExpenseCategory.entries) {
                            ExpenseCategory category = (ExpenseCategory) entry;
                            // Mask 123 is 1+2+8+16+32+64, so only the category is replaced. A tap
                            // therefore changes nothing else in the draft.
                            MaterialKt.FilterChip(current.category == category, action(() -> draft.setValue(Cost.copy((Cost) draft.getValue(), null, null, category, 0L, null, 0.0d, null, 123))), category.label(), inner);
                        }
                        return Unit.INSTANCE;
                    }, inner, 0);
                    FormFieldsKt.MoneyField((String) amount.getValue(), new StateUpdater(amount, 14), ValueParser.pick("Kwota", "Amount"), null, inner, 0);
                    LabeledTextField((String) weight.getValue(), new StateUpdater(weight, 15), ValueParser.pick("Waga", "Weight"), null, "kg", inner, 0, 0);
                    // Kind 0 makes each flock chip set the Cost's herd.
                    A.Q.a(null, A.m_2.g(6), null, 0, 0, null, d0.f_2.b(-2204, new FlockSelectorContent(data, draft, 0), inner), inner, 0);
                    button(ValueParser.pick("Całe gospodarstwo", "Whole farm"), new ToggleStateAction(draft, 22), inner);
                    FormFieldsKt.DateField(current.date, new StateUpdater(draft, 16), ValueParser.pick("Data", "Date"), null, inner, 0, 8);
                    FormFieldsKt.TextInputField(current.note, new StateUpdater(draft, 17), ValueParser.pick("Notatka", "Note"), null, 0, 0, inner, 0, 48);
                    // The Delete button appears only for a stored cost. A new one has an empty
                    // uuid.
                    return cost.uuid.isEmpty() ? Unit.INSTANCE : button(ValueParser.pick("Usuń koszt", "Delete cost"), onDelete, inner);
                }, composer);
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.onRestart = new ComposableCallWrapper(cost, data, onDismiss, onDelete, onSave, changed, 3);
        }
    }
}
