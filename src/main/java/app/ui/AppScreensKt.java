/*
 * The app's frame and its farm screen. AppScaffold shows the top bar, the message host, the content
 * and the tutorial. FarmStoreScreen switches, through an animated change, between the day, the
 * flocks, the month with its finances and treatments, the hatchings and the settings, and holds the
 * dialogs that those sections open. The small helpers at the end emit texts, buttons and rows.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import S.J3_2;
import S.MaterialKt;
import S.T2_2;
import animation.Transitions;
import app.auth.AuthViewModel;
import app.auth.ButtonIconContent;
import app.auth.ComposableCallWrapper;
import app.auth.FarmTask;
import app.auth.FlockSectionContent;
import app.auth.MessengerApp;
import app.auth.MessengerTargets;
import app.auth.OpenLinkAction;
import app.auth.OrderDetailsContent;
import app.auth.ShareIntentAction;
import app.auth.SmsClipboardAction;
import app.auth.ToggleStateAction;
import app.auth.TutorialCallbacks;
import app.callbacks.OnThemeChanged;
import app.farm.AnimalType;
import app.farm.Collection2;
import app.farm.Cost;
import app.farm.FarmData;
import app.farm.FarmStore;
import app.farm.FlockScreensKt;
import app.farm.FlockSelectorContent;
import app.farm.FormFieldsKt;
import app.farm.Hatching;
import app.farm.MonthSummary;
import app.farm.Sale;
import app.farm.Stock;
import app.farm.Treatment;
import app.flock.FlockUtils;
import app.screens.ThemeScreensKt;
import app.ui.compose.TransitionSpecFactory;
import data.Repository;
import files.FileStore;
import format.ValueParser;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.TreatmentKind;
import runtime.RestartScope;
import theme.LabelFunction;
import theme.ThemeMode;
import ui.AuthFormContent;
import ui.AuthMode;
import ui.StateUpdater;
import ui.TextButtonContent;
import ui.TextContent;

/**
 * These composables drive the composer directly, so the calls must stay paired. Each
 * beginRestartable is closed by endRestartable, and a non-null scope returned by it gets an
 * onRestart holding the same arguments. Each composer.S(key) is closed by composer.q(false) before
 * the function returns. Each row call is closed by end.
 */
public final class AppScreensKt {
    /**
     * These keys are stored in the section state. daySection switches to the flocks view by
     * writing "stada" directly, so these keys must stay in the same order as SECTION_LABELS and as
     * the index switch in FarmStoreScreen.
     */
    static final String[] SECTIONS = {"dzien", "stada", "miesiac", "wylegi", "ustawienia"};
    /**
     * Holds the Polish and English label for each section, at the same index as in SECTIONS.
     */
    static final String[][] SECTION_LABELS = {{"Dzień", "Day"}, {"Stada", "Flocks"}, {"Miesiąc", "Month"}, {"Wylęgi", "Hatches"}, {"Ustawienia", "Settings"}};

    /**
     * Draws the top row first: the top bar and a help button. A message row follows while
     * messages.current holds a value, and its OK button calls messages.dismiss. Then the content
     * is drawn with the modifier. Last, the tutorial dialog is shown while tutorialVisible is
     * true.
     */
    public static void AppScaffold(AuthViewModel viewModel, l0.f_2 messages, D3.f_2 topBar, D3.f_2 content, h0.o_2 modifier, V.p_2 composer, int changed) {
        composer.beginRestartable(-1101);
        row(composer);
        topBar.invoke(A.t0.a, composer, 0);
        button(ValueParser.pick("Pomoc", "Help"), new TutorialCallbacks(viewModel, 0), composer);
        end(composer);
        String message = (String) messages.current.getValue();
        composer.S(-1102);
        if (message != null) {
            row(composer);
            text("» " + message, composer);
            button("OK", action(messages::dismiss), composer);
            end(composer);
        }
        composer.q(false);
        content.invoke(modifier, composer, 0);
        composer.S(-1103);
        // The dialog's first argument and its Done button both get the same TutorialCallbacks of
        // kind 1.
        if ((Boolean) viewModel.tutorialVisible.getValue()) {
            D3.a_2 done = new TutorialCallbacks(viewModel, 1);
            MaterialKt.AlertDialog(done, (c, f) -> button(ValueParser.pick("Gotowe", "Done"), done, (V.p_2) c), null,
                    new TextContent("Jak zacząć", "Getting started"), (c, f) -> {
                        text(ValueParser.pick("1. Dodaj stado na karcie Stada.", "1. Add a flock on the Flocks tab."), (V.p_2) c);
                        text(ValueParser.pick("2. Co dzień wpisuj jaja lub mleko na karcie Dzień.", "2. Enter each day's eggs or milk on the Day tab."), (V.p_2) c);
                        // The Unit result of the last text call is returned as the lambda's
                        // result.
                        return text(ValueParser.pick("3. Koszty, sprzedaż i zabiegi zapisuj na karcie Miesiąc.", "3. Keep costs, sales and treatments on the Month tab."), (V.p_2) c);
                    }, composer);
        }
        composer.q(false);
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            // The restart action receives every argument, so a restart redraws the same frame.
            scope.onRestart = new ComposableCallWrapper(viewModel, messages, topBar, content, modifier, changed, 0);
        }
    }

    // accountEmail and accountName are those of the signed-in account, null when none is
    public static void FarmStoreScreen(FarmData data, AuthViewModel viewModel, FarmStore store, String accountEmail, String accountName, V.p_2 composer, int changed) {
        // The four remembered states sit here, above the animated content: the section, starting
        // with the day, then the shown day, the shown month, and the hatching being edited. The
        // day, flocks and hatches sections all set that hatching.
        composer.beginRestartable(-1201);
        V.Y_2 section = (V.Y_2) remember(composer, () -> new V.Y_2(SECTIONS[0]));
        V.Y_2 day = (V.Y_2) remember(composer, () -> new V.Y_2(LocalDate.now()));
        V.Y_2 month = (V.Y_2) remember(composer, () -> new V.Y_2(YearMonth.now()));
        V.Y_2 hatchEdit = (V.Y_2) remember(composer, () -> new V.Y_2(null));
        row(composer);
        int shown = 0;
        // One loop both draws the chips and finds the index of the current section. A value
        // matching no key leaves index 0, the day section.
        for (int i = 0; i < SECTIONS.length; i++) {
            String key = SECTIONS[i];
            if (key.equals(section.getValue())) {
                shown = i;
            }
            MaterialKt.FilterChip(key.equals(section.getValue()), action(() -> section.setValue(key)), ValueParser.pick(SECTION_LABELS[i][0], SECTION_LABELS[i][1]), composer);
        }
        end(composer);
        int index = shown;
        // index is a final copy of shown so the lambda can read it. Each section gets its own
        // group key, from -1210 for the day down to -1214 for settings.
        Transitions.AnimatedContent(index, new TransitionSpecFactory(-300, 3), (c, f) -> {
            V.p_2 inner = (V.p_2) c;
            inner.S(-1210 - index);
            switch (index) {
                case 0:
                    daySection(data, viewModel, store, section, day, hatchEdit, inner);
                    break;
                case 1:
                    flocksSection(data, viewModel, store, section, hatchEdit, inner);
                    break;
                case 2:
                    monthSection(data, viewModel, store, month, inner);
                    break;
                case 3:
                    hatchesSection(data, hatchEdit, inner);
                    break;
                default:
                    settingsSection(viewModel, accountEmail, accountName, inner);
                    break;
            }
            inner.q(false);
            return Unit.INSTANCE;
        }, composer);
        composer.S(-1202);
        // The hatching editor is drawn outside the animated content, so it stays open across
        // section changes. Delete removes the hatching by id, and save stores the edited copy.
        // Both then set hatchEdit to null, which closes the editor.
        Hatching hatching = (Hatching) hatchEdit.getValue();
        if (hatching != null) {
            D3.a_2 close = action(() -> hatchEdit.setValue(null));
            FlockScreensKt.HatchEditorDialog(hatching, data, close, action(() -> {
                store.deleteHatching(hatching.id);
                hatchEdit.setValue(null);
            }), edited -> {
                store.saveHatching((Hatching) edited);
                return close.a();
            }, composer, 0);
        }
        composer.q(false);
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.onRestart = new ComposableCallWrapper(data, viewModel, store, accountEmail, accountName, changed);
        }
    }

    private static void daySection(FarmData data, AuthViewModel viewModel, FarmStore store, V.Y_2 section, V.Y_2 day, V.Y_2 hatchEdit, V.p_2 composer) {
        // The arrow buttons and the date field all change the day state. A date from the field
        // that does not parse is ignored.
        LocalDate date = FlockScreensKt.currentDate(day);
        row(composer);
        button("◀", new ToggleStateAction(day, 23), composer);
        title(ValueParser.formatDate(date), composer);
        button("▶", new ToggleStateAction(day, 24), composer);
        end(composer);
        FormFieldsKt.DateField(date.toString(), picked -> {
            LocalDate parsed = ValueParser.parseDate((String) picked);
            if (parsed != null) {
                day.setValue(parsed);
            }
            return Unit.INSTANCE;
        }, ValueParser.pick("Dzień", "Day"), null, composer, 0, 8);
        List<Runnable> saves = new ArrayList<>();
        // Only active herds get an amount field and a save. Inactive herds are skipped.
        for (Object item : data.herds) {
            Stock herd = (Stock) item;
            if (!herd.active) {
                continue;
            }
            // The group key mixes the herd uuid with the date, so each herd and day has its own
            // remembered text. That text starts from the day's stored collection, or stays empty
            // when there is none.
            composer.S((herd.uuid + date).hashCode());
            Collection2 existing = null;
            // The loop has no break, so when several collections match, the last one in data.sets
            // wins.
            for (Object set : data.sets) {
                if (((Collection2) set).herd.equals(herd.uuid) && ((Collection2) set).date.equals(date.toString())) {
                    existing = (Collection2) set;
                }
            }
            Collection2 found = existing;
            V.Y_2 amount = (V.Y_2) remember(composer, () -> new V.Y_2(found != null ? ValueParser.formatNumber(found.amount) : ""));
            boolean eggs = herd.species.layEggs;
            FlockScreensKt.LabeledTextField((String) amount.getValue(), new StateUpdater(amount, 14),
                    herd.name + " — " + (eggs ? ValueParser.pick("jaja", "eggs") : ValueParser.pick("mleko", "milk")), null, eggs ? app.farm.SaleCategory.JAJA.unit() : "l", composer, 0, 0);
            // Saves wait until the save button runs them all. Empty or unparseable text is
            // skipped. An existing collection passes its own id, and a new one passes an empty id.
            saves.add(() -> {
                Double value = ValueParser.parseDouble((String) amount.getValue());
                if (value != null) {
                    store.saveCollection(new Collection2(found != null ? found.id : "", herd.uuid, date.toString(), value));
                }
            });
            composer.q(false);
        }
        // Save and new-hatch appear only when at least one active herd drew a field.
        if (!saves.isEmpty()) {
            button(ValueParser.pick("Zapisz zbiory", "Save collections"), action(() -> saves.forEach(Runnable::run)), composer);
            button(ValueParser.pick("Nowy wylęg / wykot", "New hatch / birth"), new FarmTask(data, date, hatchEdit, 2), composer);
        }
        // After a flock is added, this callback selects its id and switches to the flocks section,
        // which then shows that flock's summary.
        Function1 opened = id -> {
            viewModel.activeItem.setValue(id);
            section.setValue("stada");
            return Unit.INSTANCE;
        };
        button(ValueParser.pick("Dodaj stado", "Add a flock"), new FarmTask(date, store, opened, 6), composer);
    }

    private static void flocksSection(FarmData data, AuthViewModel viewModel, FarmStore store, V.Y_2 section, V.Y_2 hatchEdit, V.p_2 composer) {
        // When data.herd finds a herd for the selected id, its summary replaces the list, and the
        // method returns right after closing that group.
        Stock opened = data.herd((String) viewModel.activeItem.getValue());
        if (opened != null) {
            composer.S(-1301);
            FlockScreensKt.ItemSummaryScreen(store, data, opened, new TutorialCallbacks(viewModel, 2), hatching -> {
                hatchEdit.setValue(hatching);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.q(false);
            return;
        }
        composer.S(-1302);
        for (Object item : data.herds) {
            Stock herd = (Stock) item;
            // Each button's label comes from LabelFunction kind 6, and a click selects that flock
            // by uuid.
            button((String) new LabelFunction(6).invoke(herd), action(() -> viewModel.activeItem.setValue(herd.uuid)), composer);
        }
        if (data.herds.isEmpty()) {
            text(ValueParser.pick("Nie ma jeszcze stad.", "No flocks yet."), composer);
        }
        // The dialog state holds whether the species list is open, the chosen species (starting at
        // KURY) and the typed name.
        V.Y_2 picking = (V.Y_2) remember(composer, () -> new V.Y_2(Boolean.FALSE));
        V.Y_2 species = (V.Y_2) remember(composer, () -> new V.Y_2(AnimalType.KURY));
        V.Y_2 name = (V.Y_2) remember(composer, () -> new V.Y_2(""));
        row(composer);
        button(ValueParser.pick("Dodaj stado", "Add a flock"), new FarmTask(store, section, viewModel.activeItem, 1), composer);
        button(ValueParser.pick("Wybierz gatunek…", "Choose the species…"), new ToggleStateAction(picking, 0), composer);
        end(composer);
        if ((Boolean) picking.getValue()) {
            Context context = (Context) composer.l(Z2.a_2.LocalContext);
            // The selection is the open flock: none is open here, so the confirm stays enabled
            // until it adds one and selects it, which closes this list.
            MaterialKt.AlertDialog(new ToggleStateAction(picking, 1),
                    new FlockSectionContent((AnimalType) species.getValue(), viewModel.activeItem, name, context, store),
                    new TextButtonContent(action(() -> picking.setValue(Boolean.FALSE)), 1),
                    new TextContent("Nowe stado", "New flock"), (c, f) -> {
                        V.p_2 inner = (V.p_2) c;
                        A.Q.a(null, A.m_2.g(6), null, 0, 0, null, (scope, c2, f2) -> {
                            for (Object entry : AnimalType.entries) {
                                AnimalType type = (AnimalType) entry;
                                // There is one chip per AnimalType entry, and tapping a chip makes
                                // it the chosen species.
                                MaterialKt.FilterChip(type == species.getValue(), action(() -> species.setValue(type)), type.label(), inner);
                            }
                            return Unit.INSTANCE;
                        }, inner, 0);
                        FormFieldsKt.TextInputField((String) name.getValue(), new StateUpdater(name, 12), ValueParser.pick("Nazwa", "Name"), null, 0, 0, inner, 0, 48);
                        return Unit.INSTANCE;
                    }, composer);
        }
        composer.q(false);
    }

    private static void hatchesSection(FarmData data, V.Y_2 hatchEdit, V.p_2 composer) {
        // Each hatching is a button that opens its editor. Once hatchedCount is 0 or more, the
        // label shows the hatched count. Before that it shows the due date, which is the start
        // plus the species' days; with 21 days, a start on the 1st is due on the 22nd. It shows ?
        // when the start does not parse.
        for (Object item : data.hatchings) {
            Hatching hatching = (Hatching) item;
            LocalDate due = hatching.dueDate();
            String state = hatching.isHatched()
                    ? ValueParser.pick(hatching.hatchedCount + " młodych", hatching.hatchedCount + " young")
                    : ValueParser.pick("termin ", "due ") + (due != null ? ValueParser.formatDate(due) : "?");
            button(ValueParser.formatShortDate(hatching.start) + " · " + data.labelFor(hatching.herd) + " · " + state, action(() -> hatchEdit.setValue(hatching)), composer);
        }
        if (data.hatchings.isEmpty()) {
            text(ValueParser.pick("Nie ma jeszcze wylęgów. Nowy dodasz na karcie Dzień.", "No hatches yet. Start one on the Day tab."), composer);
        }
    }

    private static void monthSection(FarmData data, AuthViewModel viewModel, FarmStore store, V.Y_2 month, V.p_2 composer) {
        YearMonth shown = (YearMonth) month.getValue();
        Context context = (Context) composer.l(Z2.a_2.LocalContext);
        V.Y_2 costEdit = (V.Y_2) remember(composer, () -> new V.Y_2(null));
        V.Y_2 saleEdit = (V.Y_2) remember(composer, () -> new V.Y_2(null));
        V.Y_2 treatmentEdit = (V.Y_2) remember(composer, () -> new V.Y_2(null));
        V.Y_2 sharing = (V.Y_2) remember(composer, () -> new V.Y_2(Boolean.FALSE));
        row(composer);
        button("◀", new ToggleStateAction(month, 25), composer);
        title(ValueParser.formatMonth(shown), composer);
        button("▶", new ToggleStateAction(month, 26), composer);
        end(composer);
        // The summary covers every herd, collection, cost and sale dated in the shown month.
        MonthSummary summary = FlockUtils.buildMonthSummary(shown, data.herds, data.sets, data.costs, data.sales);
        // The share text is a title line followed by the same summary lines the screen shows, one
        // per line.
        StringBuilder shareText = new StringBuilder(ValueParser.pick("Zagroda — ", "Farmyard — ") + ValueParser.formatMonth(shown));
        for (String line : summaryLines(summary)) {
            text(line, composer);
            shareText.append('\n').append(line);
        }
        Function1 showMessage = message -> {
            viewModel.messages.show((String) message);
            return Unit.INSTANCE;
        };
        row(composer);
        // Exports the shown month's year through FarmTask kind 7. It then shows the file name that
        // FileStore.fileName builds from the same base name.
        button(ValueParser.pick("PDF za rok ", "PDF for ") + shown.getYear(), action(() -> {
            new FarmTask(context, data, month, 7).invoke();
            String name = FileStore.fileName(ValueParser.pick("zagroda-", "farmyard-") + shown.getYear(), "pdf");
            viewModel.messages.show(ValueParser.pick("Zapisano " + name + " w Pobranych", name + " saved to Downloads"));
        }), composer);
        button(ValueParser.pick("Udostępnij", "Share"), new ToggleStateAction(sharing, 0), composer);
        end(composer);

        title(ValueParser.pick("Koszty", "Costs"), composer);
        // Only records dated in the shown month are listed. Each row opens its editor or deletes
        // it through FarmTask: kind 3 for costs, 4 for sales and 5 for treatments.
        for (Object item : data.costs) {
            Cost cost = (Cost) item;
            if (FlockUtils.inMonth(cost.date, shown)) {
                String line = ValueParser.formatShortDate(cost.date) + " · " + cost.category.label() + " · " + ValueParser.formatMoney(cost.amount);
                recordRow(line, action(() -> costEdit.setValue(cost)), new FarmTask(store, cost, costEdit, 3), composer);
            }
        }
        button(ValueParser.pick("Dodaj koszt", "Add a cost"), new ToggleStateAction(costEdit, 27), composer);
        title(ValueParser.pick("Sprzedaż", "Sales"), composer);
        for (Object item : data.sales) {
            Sale sale = (Sale) item;
            if (FlockUtils.inMonth(sale.date, shown)) {
                String line = ValueParser.formatShortDate(sale.date) + " · " + sale.category.label() + " · " + ValueParser.formatNumber(sale.quantity) + " " + sale.category.unit() + " · " + ValueParser.formatMoney(sale.amount);
                recordRow(line, action(() -> saleEdit.setValue(sale)), new FarmTask(store, sale, saleEdit, 4), composer);
            }
        }
        button(ValueParser.pick("Dodaj sprzedaż", "Add a sale"), new ToggleStateAction(saleEdit, 28), composer);
        title(ValueParser.pick("Zabiegi weterynaryjne", "Vet treatments"), composer);
        for (Object item : data.treatments) {
            Treatment treatment = (Treatment) item;
            if (FlockUtils.inMonth(treatment.date, shown)) {
                String line = ValueParser.formatShortDate(treatment.date) + " · " + data.labelFor(treatment.herd) + " · " + treatment.kind.label();
                recordRow(line, action(() -> treatmentEdit.setValue(treatment)), new FarmTask(store, treatment, treatmentEdit, 5), composer);
            }
        }
        // A new treatment starts with an empty uuid, so its delete button stays hidden. Its herd
        // is the first flock, or empty when there are no flocks. It also gets today's date, the
        // SZCZEPIENIE kind and zero withdrawal days.
        String firstHerd = data.herds.isEmpty() ? "" : ((Stock) data.herds.get(0)).uuid;
        button(ValueParser.pick("Dodaj zabieg", "Add a treatment"), action(() -> treatmentEdit.setValue(
                new Treatment("", firstHerd, LocalDate.now().toString(), TreatmentKind.SZCZEPIENIE, "", "", 0, ""))), composer);

        composer.S(-1401);
        Cost cost = (Cost) costEdit.getValue();
        if (cost != null) {
            D3.a_2 close = action(() -> costEdit.setValue(null));
            // The editor's delete runs the same FarmTask as the row's delete button. Save stores
            // the edited cost and then closes the editor.
            FlockScreensKt.EntryEditorDialog(cost, data, close, action(() -> new FarmTask(store, cost, costEdit, 3).invoke()), edited -> {
                store.saveCost((Cost) edited);
                return close.a();
            }, composer, 0);
        }
        composer.q(false);
        composer.S(-1402);
        // Each dialog has its own keyed group, and a single state decides whether it is drawn.
        if (saleEdit.getValue() != null) {
            saleDialog(store, saleEdit, composer);
        }
        composer.q(false);
        composer.S(-1403);
        if (treatmentEdit.getValue() != null) {
            treatmentDialog(data, store, treatmentEdit, composer);
        }
        composer.q(false);
        composer.S(-1404);
        if ((Boolean) sharing.getValue()) {
            shareDialog(context, shareText.toString(), new ToggleStateAction(sharing, 1), showMessage, composer);
        }
        composer.q(false);
    }

    /**
     * The egg and milk lines appear only for positive totals, and the lay rate only when it is
     * known. Costs, sales and the result always appear. The result is sales minus costs in grosze,
     * so 150000 in sales and 50000 in costs give 100000.
     */
    static List<String> summaryLines(MonthSummary summary) {
        List<String> lines = new ArrayList<>();
        if (summary.eggs > 0) {
            String rate = summary.layRate != null ? ValueParser.pick(" (nieśność " + summary.layRate + "%)", " (lay rate " + summary.layRate + "%)") : "";
            lines.add(ValueParser.pick("Jaja: ", "Eggs: ") + ValueParser.formatNumber(summary.eggs) + rate);
        }
        if (summary.milk > 0) {
            lines.add(ValueParser.pick("Mleko: ", "Milk: ") + ValueParser.formatNumber(summary.milk) + " l");
        }
        lines.add(ValueParser.pick("Koszty: ", "Costs: ") + ValueParser.formatMoney(summary.costTotal));
        lines.add(ValueParser.pick("Sprzedaż: ", "Sales: ") + ValueParser.formatMoney(summary.salesTotal));
        lines.add(ValueParser.pick("Wynik: ", "Result: ") + ValueParser.formatMoney(summary.salesTotal - summary.costTotal));
        return lines;
    }

    /**
     * The open and delete buttons sit side by side, and the delete label repeats the line after
     * the word for delete.
     */
    private static void recordRow(String line, Function0 open, Function0 delete, V.p_2 composer) {
        row(composer);
        button(line, open, composer);
        button(ValueParser.pick("Usuń ", "Delete ") + line, delete, composer);
        end(composer);
    }

    /**
     * The draft and the text fields are remembered from the sale when the dialog first draws. The
     * total field shows the amount divided by 100, so 1250 grosze shows as formatNumber(12.5). It
     * stays empty for a zero amount.
     */
    private static void saleDialog(FarmStore store, V.Y_2 saleEdit, V.p_2 composer) {
        Sale sale = (Sale) saleEdit.getValue();
        V.Y_2 draft = (V.Y_2) remember(composer, () -> new V.Y_2(sale));
        V.Y_2 quantity = (V.Y_2) remember(composer, () -> new V.Y_2(ValueParser.formatNumber(sale.quantity)));
        V.Y_2 total = (V.Y_2) remember(composer, () -> new V.Y_2(sale.amount > 0 ? ValueParser.formatNumber(sale.amount / 100.0) : ""));
        D3.a_2 close = action(() -> saleEdit.setValue(null));
        // quantity 8 and total 16 come from their fields, the rest is kept
        D3.a_2 save = action(() -> {
            // A quantity or total that does not parse is saved as 0.
            Double count = ValueParser.parseDouble((String) quantity.getValue());
            Long grosze = ValueParser.parseLong((String) total.getValue());
            store.saveSale(Sale.copy((Sale) draft.getValue(), null, null, null, count != null ? count : 0.0d, grosze != null ? grosze : 0L, null, 39));
            close.a();
        });
        MaterialKt.AlertDialog(close, (c, f) -> button(ValueParser.pick("Zapisz", "Save"), save, (V.p_2) c),
                (c, f) -> button(ValueParser.pick("Anuluj", "Cancel"), close, (V.p_2) c),
                new TextContent("Sprzedaż", "Sale"), (c, f) -> {
                    // The delete button appears only for a saved sale, one whose uuid is not
                    // empty.
                    new OrderDetailsContent(draft, quantity, total, 2).d(c, 0);
                    return sale.uuid.isEmpty() ? Unit.INSTANCE : button(ValueParser.pick("Usuń sprzedaż", "Delete sale"), new FarmTask(store, sale, saleEdit, 4), (V.p_2) c);
                }, composer);
    }

    /**
     * The draft holds the record, while withdrawal days and the note have their own text states.
     * The days text is empty when the stored value is 0.
     */
    private static void treatmentDialog(FarmData data, FarmStore store, V.Y_2 treatmentEdit, V.p_2 composer) {
        Treatment treatment = (Treatment) treatmentEdit.getValue();
        V.Y_2 draft = (V.Y_2) remember(composer, () -> new V.Y_2(treatment));
        V.Y_2 days = (V.Y_2) remember(composer, () -> new V.Y_2(treatment.withdrawalDays > 0 ? String.valueOf(treatment.withdrawalDays) : ""));
        V.Y_2 note = (V.Y_2) remember(composer, () -> new V.Y_2(treatment.note));
        D3.a_2 close = action(() -> treatmentEdit.setValue(null));
        // withdrawal 64 and note 128 come from their fields, the rest is kept
        D3.a_2 save = action(() -> {
            String digits = (String) days.getValue();
            // Empty days text saves 0.
            store.saveTreatment(Treatment.copy((Treatment) draft.getValue(), null, null, null, null, null, digits.isEmpty() ? 0 : Integer.parseInt(digits), (String) note.getValue(), 63));
            close.a();
        });
        MaterialKt.AlertDialog(close, (c, f) -> button(ValueParser.pick("Zapisz", "Save"), save, (V.p_2) c),
                (c, f) -> button(ValueParser.pick("Anuluj", "Cancel"), close, (V.p_2) c),
                new TextContent("Zabieg weterynaryjny", "Vet treatment"), (c, f) -> {
                    V.p_2 inner = (V.p_2) c;
                    Treatment current = (Treatment) draft.getValue();
                    A.Q.a(null, A.m_2.g(6), null, 0, 0, null, (scope, c2, f2) -> {
                        for (Object entry : TreatmentKind.entries) {
                            TreatmentKind kind = (TreatmentKind) entry;
                            // Mask 247 keeps every field except the kind, which the tapped chip
                            // replaces. The 0 passed for withdrawal days is ignored because that
                            // field is kept.
                            MaterialKt.FilterChip(current.kind == kind, action(() -> draft.setValue(Treatment.copy((Treatment) draft.getValue(), null, null, kind, null, null, 0, null, 247))), kind.label(), inner);
                        }
                        return Unit.INSTANCE;
                    }, inner, 0);
                    A.Q.a(null, A.m_2.g(6), null, 0, 0, null, d0.f_2.b(-1405, new FlockSelectorContent(data, draft, 2), inner), inner, 0);
                    FormFieldsKt.DateField(current.date, new StateUpdater(draft, 26), ValueParser.pick("Data", "Date"), null, inner, 0, 8);
                    FormFieldsKt.TextInputField(current.preparation, new StateUpdater(draft, 27), ValueParser.pick("Preparat", "Preparation"), null, 0, 0, inner, 0, 48);
                    FormFieldsKt.DateField(current.nextDate, new StateUpdater(draft, 28), ValueParser.pick("Następny termin", "Next date"), null, inner, 0, 8);
                    FlockScreensKt.LabeledTextField((String) days.getValue(), new StateUpdater(days, 29), ValueParser.pick("Karencja", "Withdrawal"), null, ValueParser.pick("dni", "days"), inner, 0, 0);
                    FormFieldsKt.TextInputField((String) note.getValue(), new StateUpdater(note, 12), ValueParser.pick("Notatka", "Note"), null, 0, 0, inner, 0, 48);
                    // The delete button appears only for a saved treatment, one whose uuid is not
                    // empty.
                    return treatment.uuid.isEmpty() ? Unit.INSTANCE : button(ValueParser.pick("Usuń zabieg", "Delete treatment"), new FarmTask(store, treatment, treatmentEdit, 5), inner);
                }, composer);
    }

    /**
     * Shows one tile per messenger app, then e-mail, SMS and copy buttons. Each gets the share
     * text, the close action and showMessage, plus the text to show when no app handles it. For
     * copy, that text is the confirmation instead.
     */
    private static void shareDialog(Context context, String shareText, Function0 close, Function1 showMessage, V.p_2 composer) {
        MaterialKt.AlertDialog(close, new TextButtonContent(action(close::invoke), 2), null, new TextContent("Udostępnij", "Share"), (c, f) -> {
            V.p_2 inner = (V.p_2) c;
            for (Object item : MessengerTargets.apps) {
                MessengerApp messenger = (MessengerApp) item;
                String missing = ValueParser.pick("Brak aplikacji " + messenger.name, "No " + messenger.name + " app");
                app.widgets.ValueParser.renderValue(messenger.color, messenger.name, h0.l_2.a, messenger.letter,
                        new ShareIntentAction(context, messenger, shareText, close, showMessage, missing), inner, 0);
            }
            row(inner);
            button("E-mail", new ShareIntentAction(context, ValueParser.pick("Zagroda — podsumowanie", "Farmyard — summary"), shareText, close, showMessage,
                    ValueParser.pick("Brak aplikacji pocztowej", "No e-mail app")), inner);
            button("SMS", new SmsClipboardAction(context, shareText, close, showMessage, ValueParser.pick("Brak aplikacji SMS", "No SMS app")), inner);
            button(ValueParser.pick("Kopiuj", "Copy"), new SmsClipboardAction(context, shareText, showMessage, ValueParser.pick("Skopiowano do schowka", "Copied to the clipboard"), close), inner);
            return end(inner);
        }, composer);
    }

    /**
     * Shows the theme chooser, then the account line and account button, then link buttons that
     * OpenLinkAction handles by kinds 0 to 4.
     */
    private static void settingsSection(AuthViewModel viewModel, String accountEmail, String accountName, V.p_2 composer) {
        Context context = (Context) composer.l(Z2.a_2.LocalContext);
        Repository repository = viewModel.repository;
        ThemeScreensKt.ThemeScreen(FlockScreensKt.accentColor, (ThemeMode) viewModel.theme.getValue(), new OnThemeChanged(viewModel), composer, 0);
        title(ValueParser.pick("Konto", "Account"), composer);
        if (accountEmail != null) {
            text(ValueParser.pick("Zalogowano: ", "Signed in: ") + accountName + " <" + accountEmail + ">", composer);
        }
        V.Y_2 accountShown = (V.Y_2) remember(composer, () -> new V.Y_2(Boolean.FALSE));
        // The account button toggles accountShown, and its icon depends on whether an account is
        // signed in.
        T2_2.b(new ToggleStateAction(accountShown, 0), null, true, null, null, null, null, null, null, new ButtonIconContent(accountEmail != null), composer, 0, 0);
        title(ValueParser.pick("Informacje", "About"), composer);
        button(ValueParser.pick("Regulamin", "Terms"), new OpenLinkAction(context, repository, 0), composer);
        button(ValueParser.pick("Usuń konto", "Delete the account"), new OpenLinkAction(context, repository, 1), composer);
        button(ValueParser.pick("Polityka prywatności", "Privacy policy"), new OpenLinkAction(context, repository, 2), composer);
        button(ValueParser.pick("Oceń aplikację", "Rate the app"), new OpenLinkAction(context, repository, 3), composer);
        button(ValueParser.pick("Strona twórcy", "The maker's page"), new OpenLinkAction(context, repository, 4), composer);
        // The group key depends on the sign-in state. The dialog is the profile editor when signed
        // in, and the sign-in form otherwise.
        composer.S(accountEmail != null ? -1501 : -1502);
        if ((Boolean) accountShown.getValue()) {
            D3.a_2 close = action(() -> accountShown.setValue(Boolean.FALSE));
            if (accountEmail != null) {
                profileDialog(viewModel, repository, accountEmail, accountName, close, composer);
            } else {
                authDialog(context, repository, close, composer);
            }
        }
        composer.q(false);
    }

    private static void authDialog(Context context, Repository repository, D3.a_2 close, V.p_2 composer) {
        V.Y_2 email = (V.Y_2) remember(composer, () -> new V.Y_2(""));
        // All form state is remembered inside the dialog, and it starts in login mode.
        V.Y_2 mode = (V.Y_2) remember(composer, () -> new V.Y_2(AuthMode.LOGOWANIE));
        V.Y_2 password = (V.Y_2) remember(composer, () -> new V.Y_2(""));
        V.Y_2 username = (V.Y_2) remember(composer, () -> new V.Y_2(""));
        V.Y_2 terms = (V.Y_2) remember(composer, () -> new V.Y_2(Boolean.FALSE));
        V.Y_2 codeSent = (V.Y_2) remember(composer, () -> new V.Y_2(Boolean.FALSE));
        V.Y_2 code = (V.Y_2) remember(composer, () -> new V.Y_2(""));
        V.Y_2 message = (V.Y_2) remember(composer, () -> new V.Y_2(null));
        V.Y_2 error = (V.Y_2) remember(composer, () -> new V.Y_2(null));
        V.Y_2 loading = (V.Y_2) remember(composer, () -> new V.Y_2(Boolean.FALSE));
        // confirm clears the old results and refuses a registration whose terms are not accepted.
        // It then sets loading and captures the e-mail and password at the moment of the click.
        D3.a_2 confirm = action(() -> {
            message.setValue(null);
            error.setValue(null);
            AuthMode current = (AuthMode) mode.getValue();
            if (current == AuthMode.REJESTRACJA && !(Boolean) terms.getValue()) {
                error.setValue(ValueParser.pick("Zaakceptuj regulamin.", "Accept the terms."));
                return;
            }
            loading.setValue(Boolean.TRUE);
            String mail = (String) email.getValue();
            String secret = (String) password.getValue();
            // The repository call runs in a task posted to the main looper, after the click
            // handler has returned. A null result counts as success, and any other result is the
            // refusal text to show.
            new Handler(Looper.getMainLooper()).post(() -> {
                String refusal;
                String done;
                if (current == AuthMode.LOGOWANIE) {
                    refusal = repository.login(mail, secret);
                    done = ValueParser.pick("Zalogowano.", "Signed in.");
                } else if (current == AuthMode.REJESTRACJA) {
                    // The username and the code are read when the task runs, not at the click.
                    refusal = repository.register(mail, secret, (String) username.getValue());
                    done = ValueParser.pick("Konto założone. Możesz się zalogować.", "Account created. You can sign in.");
                } else if (!(Boolean) codeSent.getValue()) {
                    refusal = repository.sendCode(mail);
                    done = ValueParser.pick("Kod wysłany na e-mail.", "The code is on its way to your e-mail.");
                    codeSent.setValue(refusal == null);
                } else {
                    refusal = repository.resetPassword(mail, (String) code.getValue(), secret);
                    done = ValueParser.pick("Hasło zmienione.", "Password changed.");
                }
                // Success shows the mode's done message and clears the error. A refusal clears the
                // message and shows the refusal.
                loading.setValue(Boolean.FALSE);
                message.setValue(refusal == null ? done : null);
                error.setValue(refusal);
            });
        });
        MaterialKt.AlertDialog(close, new TextButtonContent(confirm, 0), new TextButtonContent(close, 1),
                (c, f) -> text(((AuthMode) mode.getValue()).label(), (V.p_2) c),
                new AuthFormContent(email, mode, password, username, terms, context, repository, codeSent, code, message, error, loading), composer);
    }

    private static void profileDialog(AuthViewModel viewModel, Repository repository, String accountEmail, String accountName, D3.a_2 close, V.p_2 composer) {
        // The fields start from the account's name and e-mail. The profile save and the password
        // change each keep their own error state, and each posts a message through
        // viewModel.messages on success.
        V.Y_2 name = (V.Y_2) remember(composer, () -> new V.Y_2(accountName));
        V.Y_2 email = (V.Y_2) remember(composer, () -> new V.Y_2(accountEmail));
        V.Y_2 profileError = (V.Y_2) remember(composer, () -> new V.Y_2(null));
        V.Y_2 current = (V.Y_2) remember(composer, () -> new V.Y_2(""));
        V.Y_2 fresh = (V.Y_2) remember(composer, () -> new V.Y_2(""));
        V.Y_2 passwordError = (V.Y_2) remember(composer, () -> new V.Y_2(null));
        MaterialKt.AlertDialog(close, new TextButtonContent(close, 2), null, (c, f) -> text(Z2.a_2.V(pl.amkbit.zagroda.R.string.my_account, (V.p_2) c), (V.p_2) c), (c, f) -> {
            V.p_2 inner = (V.p_2) c;
            new OrderDetailsContent(name, email, profileError, 0).d(inner, 0);
            button(ValueParser.pick("Zapisz profil", "Save the profile"), action(() -> {
                String refusal = repository.updateProfile((String) name.getValue(), (String) email.getValue());
                profileError.setValue(refusal);
                if (refusal == null) {
                    viewModel.messages.show(ValueParser.pick("Profil zapisany.", "Profile saved."));
                }
            }), inner);
            new OrderDetailsContent(current, fresh, passwordError, 1).d(inner, 0);
            return button(ValueParser.pick("Zmień hasło", "Change the password"), action(() -> {
                String refusal = repository.changePassword((String) current.getValue(), (String) fresh.getValue());
                passwordError.setValue(refusal);
                if (refusal == null) {
                    // A changed password clears both password fields.
                    current.setValue("");
                    fresh.setValue("");
                    viewModel.messages.show(ValueParser.pick("Hasło zmienione.", "Password changed."));
                }
            }), inner);
        }, composer);
    }

    /**
     * Returns the value from composer.I(). Only when that value is the V.l_2.a marker does it run
     * the supplier and pass the new value to composer.c0. Callers cast the result to the state
     * type they created.
     */
    public static Object remember(V.p_2 composer, Supplier<Object> initial) {
        Object value = composer.I();
        if (value == V.l_2.a) {
            value = initial.get();
            composer.c0(value);
        }
        return value;
    }

    /**
     * Wraps a Runnable into the D3.a_2 form that the buttons and dialogs take, and returns
     * Unit.INSTANCE after running it.
     */
    public static D3.a_2 action(Runnable body) {
        return () -> {
            body.run();
            return Unit.INSTANCE;
        };
    }

    /**
     * text, title and button return Unit.INSTANCE, so a lambda can end by returning their call.
     */
    public static Object text(String text, V.p_2 composer) {
        J3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    public static Object title(String text, V.p_2 composer) {
        J3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S.Q3_2) composer.l(S.R3_2.a)).m, composer, 0, 0, 65534);
        return Unit.INSTANCE;
    }

    public static Object button(String label, Function0 onClick, V.p_2 composer) {
        // The label is passed as both texts of the TextContent.
        T2_2.b(onClick, null, true, null, null, null, null, null, null, new TextContent(label, label), composer, 0, 0);
        return Unit.INSTANCE;
    }

    // a Row as its inline code builds it: the node, then its measure policy
    public static void row(V.p_2 composer) {
        composer.W();
        composer.m(F0.j_2.b);
        V.d_2.S(F0.j_2.f, composer, A.p0_2.b(A.m_2.g(8), h0.b_2.v, composer, 0));
    }

    /**
     * Closes the row that row opened, by calling composer.q(true).
     */
    public static Object end(V.p_2 composer) {
        composer.q(true);
        return Unit.INSTANCE;
    }
}
