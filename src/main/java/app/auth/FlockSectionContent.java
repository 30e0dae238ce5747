/*
 * Emits one of two composable bodies, selected by the constructor used. Kind 0 draws a single
 * confirm button whose click handler is a FlockPickerCallbacks over the source, name, selection
 * and view states. Kind 1 draws a scrolling hatching editor that reads the Hatching in
 * selectedState on every pass for its start date, due line, note and animal flags. Edits go
 * through StateUpdater instances bound to selectedState, nameState and viewState. The
 * shared Object fields hold different types per kind, and each branch casts them back to what its
 * constructor stored.
 */
package app.auth;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import S.J3_2;
import S.Q3_2;
import S.R3_2;
import S.T2_2;

import android.content.Context;

import com.google.android.gms.internal.ads.E6;

import java.time.LocalDate;

import app.farm.AnimalType;
import app.farm.FarmStore;
import app.farm.FlockScreensKt;
import app.farm.FlockSelectorContent;
import app.farm.FormFieldsKt;
import app.farm.FarmData;
import app.farm.Hatching;
import format.ValueParser;
import ui.StateUpdater;

public final class FlockSectionContent implements D3.e_2 {
    /**
     * Only the constructors set this, to 0 or 1, and d treats any value other than 0 as the
     * editor.
     */
    public final int kind;
    /**
     * Object-typed because kind 0 stores an AnimalType, a Context and a FarmStore in source, context and
     * viewState, while kind 1 stores a Hatching, a FarmData and a V.Y_2 holder for the young
     * count.
     */
    public final Object source;
    public final Object context;
    public final Object viewState;
    public final V.Y_2 selectedState;
    public final V.Y_2 nameState;

    public FlockSectionContent(AnimalType source, V.Y_2 selectedState, V.Y_2 nameState, Context context, FarmStore viewState) {
        this.kind = 0;
        this.source = source;
        this.context = context;
        this.viewState = viewState;
        this.selectedState = selectedState;
        this.nameState = nameState;
    }

    /**
     * The Hatching passed as source is read only for its id; the record that is shown and edited
     * is the one held in selectedState.
     */
    public FlockSectionContent(Hatching source, FarmData context, V.Y_2 selectedState, V.Y_2 nameState, V.Y_2 viewState) {
        this.kind = 1;
        this.source = source;
        this.context = context;
        this.selectedState = selectedState;
        this.nameState = nameState;
        this.viewState = viewState;
    }

    @Override
    public final Object d(Object scope, Object flags) {
        switch (kind) {
            case 0:
                {
        V.p_2 composer = (V.p_2) scope;
        // When flags & 3 equals 2 and composer.z() returns true, only composer.N() runs and
        // nothing is emitted.
        if ((((Number) flags).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            // True while selectedState holds null, and passed as the third argument of T2_2.b.
            boolean hasNoValue = (selectedState.getValue()) == null;
            composer.S(-1937335901);

            AnimalType source1 = (AnimalType) this.source;
            // Because | is used rather than ||, composer.i runs for both source and context and
            // composer.g for viewState on every pass; the handler is rebuilt if any of them
            // returns true or composer.I() gives the sentinel.
            boolean changed = composer.i(source1) | composer.i((Context) context);
            FarmStore viewState1 = (FarmStore) this.viewState;
            boolean anyChanged = changed | composer.g(viewState1);
            Object lambda1 = composer.I();
            if (anyChanged || lambda1 == V.l_2.a) {
                lambda1 = new FlockPickerCallbacks(source1, this.nameState, selectedState, (Context) context, viewState1);
                composer.c0(lambda1);
            }
            D3.a_2 onClick = (D3.a_2) lambda1;
            composer.q(false);
            T2_2.b(onClick, null, hasNoValue, null, null, null, null, null, null, AuthComposables.confirmButtonContent, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
                }
            default:
                {
        V.p_2 composer = (V.p_2) scope;
        if ((((Number) flags).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            // The column's modifier wraps the base modifier with r0.a_2.g(composer), and children
            // are spaced by 6.
            h0.o_2 scrollModifier = r0.a_2.h(h0.l_2.a, r0.a_2.g(composer));
            float smallSpacing = 6;
            A.j_2 spacing = A.m_2.g(smallSpacing);
            A.A_2 columnPolicy = A.y_2.a(spacing, h0.b_2.x, composer, 6);
            int keyHash = composer.P;
            V.i0_2 localMap = composer.n();
            h0.o_2 materialized = h0.a_2.d(composer, scrollModifier);
            F0.k.a.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            V.d_2.S(F0.j_2.f, composer, columnPolicy);
            V.d_2.S(F0.j_2.e, composer, localMap);
            F0.h setKeyHash = F0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                E6.p(keyHash, composer, keyHash, setKeyHash);
            }
            V.d_2.S(F0.j_2.d, composer, materialized);
            String title = ValueParser.pick("Stado", "Flock");
            V.Q0_2 typographyLocal = R3_2.a;
            J3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Q3_2) composer.l(typographyLocal)).m, composer, 0, 0, 65534);
            V.Y_2 hatchingState;
            // hatchingState is assigned inside this argument list, so it is set before the
            // selector content is built and is the holder every later read uses.
            A.Q.a(null, A.m_2.g(smallSpacing), null, 0, 0, null, d0.f_2.b(-1639796058, new FlockSelectorContent((FarmData) context, hatchingState = selectedState, 1), composer), composer, 1572912);
            String startDate = ((Hatching) hatchingState.getValue()).start;
            composer.S(-1386634709);
            Object lambda2 = composer.I();
            V.S_2 empty = V.l_2.a;
            if (lambda2 == empty) {
                lambda2 = new StateUpdater(hatchingState, 22);
                composer.c0(lambda2);
            }
            D3.c_2 onStartDateChange = (D3.c_2) lambda2;
            composer.q(false);
            String polishLabel;
            String englishLabel;
            // The label is chosen again from the current Hatching on each pass, so an animal with
            // a different laysEggs value relabels the same date field.
            if (((Hatching) hatchingState.getValue()).species.layEggs) {
                polishLabel = "Nałożenie jaj";
                englishLabel = "Eggs set";
            } else {
                polishLabel = "Krycie";
                englishLabel = "Mating";
            }
            FormFieldsKt.DateField(startDate, onStartDateChange, ValueParser.pick(polishLabel, englishLabel), null, composer, 48, 8);
            LocalDate date = ((Hatching) hatchingState.getValue()).dueDate();
            // Example: with animal.days 30 and a formatted due date D, the Polish text is "Termin:
            // D (30 dni)" and the English one is "Due: D"; when dueDate() returns null, string
            // concatenation puts the text "null" in place of D.
            String duePolish = "Termin: " + (date != null ? ValueParser.formatDate(date) : null) + " (" + ((Hatching) hatchingState.getValue()).species.days + " dni)";
            LocalDate date1 = ((Hatching) hatchingState.getValue()).dueDate();
            String dueText = ValueParser.pick(duePolish, "Due: " + (date1 != null ? ValueParser.formatDate(date1) : null));
            O0.I_2 bodyStyle = ((Q3_2) composer.l(typographyLocal)).l;
            J3_2.b(dueText, null, FlockScreensKt.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65530);
            composer.S(-1386625007);
            // The eggs field appears only when laysEggs is true; the surrounding composer.S
            // bracket opens and closes either way.
            if (((Hatching) hatchingState.getValue()).species.layEggs) {
                V.Y_2 nameState = this.nameState;
                String value = (String) nameState.getValue();
                composer.S(-1386623788);
                Object lambda3 = composer.I();
                if (lambda3 == empty) {
                    lambda3 = new StateUpdater(nameState, 23);
                    composer.c0(lambda3);
                }
                D3.c_2 onEggsChange = (D3.c_2) lambda3;
                composer.q(false);
                FlockScreensKt.LabeledTextField(value, onEggsChange, ValueParser.pick("Liczba jaj", "Eggs"), androidx.compose.foundation.layout.c_2.a, null, composer, 3120, 16);
            }
            composer.q(false);
            String note = ((Hatching) hatchingState.getValue()).note;
            composer.S(-1386620202);
            Object lambda4 = composer.I();
            V.Y_2 currentHatching;
            if (lambda4 == empty) {
                // currentHatching is bound to the same holder in both branches and is read below
                // to pick the young-count label.
                lambda4 = new StateUpdater(currentHatching = hatchingState, 24);
                composer.c0(lambda4);
            } else {
                currentHatching = hatchingState;
            }
            D3.c_2 onNoteChange = (D3.c_2) lambda4;
            composer.q(false);
            FormFieldsKt.TextInputField(note, onNoteChange, ValueParser.pick("Notatka (inkubator, kwoka, temperatura)", "Note"), null, 0, 0, composer, 48, 56);
            composer.S(-1386616758);
            // The young count is only editable for an already saved record.
            if (!StringsKt.isBlank(((Hatching) this.source).id)) {
                // This cast only holds for kind 1, whose constructor stored a V.Y_2 here; kind 0
                // never reaches it.
                V.Y_2 youngCountState = (V.Y_2) this.viewState;
                String value = (String) youngCountState.getValue();
                composer.S(-1386615531);
                Object lambda5 = composer.I();
                if (lambda5 == empty) {
                    lambda5 = new StateUpdater(youngCountState, 25);
                    composer.c0(lambda5);
                }
                D3.c_2 onYoungChange = (D3.c_2) lambda5;
                composer.q(false);
                String youngPolish;
                String youngEnglish;
                // Like the start-date label, this switches on laysEggs, between a hatched-chicks
                // label and a young-born label.
                if (((Hatching) currentHatching.getValue()).species.layEggs) {
                    youngPolish = "Wyklute pisklęta (po wylęgu)";
                    youngEnglish = "Hatched";
                } else {
                    youngPolish = "Liczba młodych";
                    youngEnglish = "Young born";
                }
                FlockScreensKt.LabeledTextField(value, onYoungChange, ValueParser.pick(youngPolish, youngEnglish), androidx.compose.foundation.layout.c_2.a, null, composer, 3120, 16);
            }
            composer.q(false);
            // Closes the column after every optional field, so all of them are emitted inside it.
            composer.q(true);
        }
        return Unit.INSTANCE;
                }
        }
    }
}
