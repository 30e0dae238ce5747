/*
 * Writes the value passed to e into the held state object, applying a rule chosen by id first.
 * Some ids store the text as given, some keep only digit characters, and some pass the text with a
 * number to trim or take. Others rebuild a form object by calling its copy method on the current
 * state value, with the new text in one slot. Every branch returns Unit.INSTANCE, and the id given at
 * construction fixes the rule for the life of the instance.
 */
package ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StateUpdater implements D3.c_2 { // function1

    /**
     * Selects the branch in e. Ids without their own case, such as 29 or any negative value, take
     * the default digit rule.
     */
    public final int id;
    public final V.Y_2 state;

    public StateUpdater(V.Y_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override // D3.c_2
    public final Object e(Object obj) {
        Unit unit = Unit.INSTANCE;
        V.Y_2 state = this.state;
        switch (this.id) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The text goes through trim and the toString of the result is stored. Id 8
                // uses the same rule.
                state.setValue(StringsKt.trim(str).toString());
                return unit;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                state.setValue(str2);
                return unit;
            case 2:
            case 3:
            case 4:
            // Ids 1, 2, 3, 4, 7, 10, 11, 12 and 13 all store the string unchanged, so they have
            // the same effect.
            case 11:
            case 12:
            case 13:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                state.setValue(str3);
                return unit;
            case 5:
                ((Boolean) obj).booleanValue();
                state.setValue(obj);
                return unit;
            case 6:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                StringBuilder sb = new StringBuilder();
                int length = str4.length();
                // Keeps only characters for which Character.isDigit is true, and that includes
                // digits from other Unicode scripts. For "12-34 ab" the builder ends as "1234",
                // and empty or all-letter input gives an empty string.
                for (int i = 0; i < length; i++) {
                    char charAt = str4.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                // The digit string and 6 are passed to take, and its result becomes the new
                // state.
                state.setValue(StringsKt.take(sb2, 6));
                return unit;
            case 7:
            case 10:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                state.setValue(str5);
                return unit;
            case 14:
            case 15:
            case 18:
            case 19:
                String str14 = (String) obj;
                Intrinsics.checkNotNullParameter(str14, "it");
                int formValue1 = app.farm.FlockScreensKt.initialIndex;
                state.setValue(str14);
                return unit;
            case 16:
                String str15 = (String) obj;
                Intrinsics.checkNotNullParameter(str15, "it");
                int formValue2 = app.farm.FlockScreensKt.initialIndex;
                // The current value must be a Cost or the cast fails. The new text goes into
                // the second argument slot of copy, the other slots get null or zero, and 125 is
                // the final argument.
                state.setValue(app.farm.Cost.copy((app.farm.Cost) state.getValue(), null, str15, null, 0L, null, 0.0d, null, 125));
                return unit;
            case 8:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                state.setValue(StringsKt.trim(str6).toString());
                return unit;
            case 9:
                ((Float) obj).floatValue();
                state.setValue(obj);
                return unit;
            case 17:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                int formValue3 = app.farm.FlockScreensKt.initialIndex;
                // Reads the current Cost, passes the text to take with 60, and puts the
                // result in the seventh slot of copy with 63 as the final argument.
                state.setValue(app.farm.Cost.copy((app.farm.Cost) state.getValue(), null, null, null, 0L, null, 0.0d, StringsKt.take(str7, 60), 63));
                return unit;
            case 20:
                String str16 = (String) obj;
                Intrinsics.checkNotNullParameter(str16, "it");
                int formValue4 = app.farm.FlockScreensKt.initialIndex;
                // Ids 20 and 21 do the same for a Sale state: 20 puts the raw text in the
                // second slot, and 21 puts StringsKt.take(text, 40) in the sixth.
                state.setValue(app.farm.Sale.copy((app.farm.Sale) state.getValue(), null, str16, null, 0.0d, 0L, null, 61));
                return unit;
            case 21:
                String str17 = (String) obj;
                Intrinsics.checkNotNullParameter(str17, "it");
                int formValue5 = app.farm.FlockScreensKt.initialIndex;
                state.setValue(app.farm.Sale.copy((app.farm.Sale) state.getValue(), null, null, null, 0.0d, 0L, StringsKt.take(str17, 40), 31));
                return unit;
            case 22:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                int formValue6 = app.farm.FlockScreensKt.initialIndex;
                // The Hatching gets the raw text in its fourth slot. Id 24 instead fills the
                // seventh slot with StringsKt.take(text, 80).
                state.setValue(app.farm.Hatching.copy((app.farm.Hatching) state.getValue(), null, null, null, str8, 0, 0, null, 119));
                return unit;
            case 23:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "it");
                StringBuilder sb3 = new StringBuilder();
                int length2 = str9.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char charAt2 = str9.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        sb3.append(charAt2);
                    }
                }
                String sb4 = sb3.toString();
                Intrinsics.checkNotNullExpressionValue(sb4, "toString(...)");
                int formValue7 = app.farm.FlockScreensKt.initialIndex;
                // Unlike id 6 and the default, this stores the digit-only string without passing
                // it to take, so every digit is kept. Id 25 does the same.
                state.setValue(sb4);
                return unit;
            case 24:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                int formValue8 = app.farm.FlockScreensKt.initialIndex;
                state.setValue(app.farm.Hatching.copy((app.farm.Hatching) state.getValue(), null, null, null, null, 0, 0, StringsKt.take(str10, 80), 63));
                return unit;
            case 25:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "it");
                StringBuilder sb5 = new StringBuilder();
                int length3 = str11.length();
                for (int i3 = 0; i3 < length3; i3++) {
                    char charAt3 = str11.charAt(i3);
                    if (Character.isDigit(charAt3)) {
                        sb5.append(charAt3);
                    }
                }
                String sb6 = sb5.toString();
                Intrinsics.checkNotNullExpressionValue(sb6, "toString(...)");
                int formValue9 = app.farm.FlockScreensKt.initialIndex;
                state.setValue(sb6);
                return unit;
            case 26:
                String str12 = (String) obj;
                Intrinsics.checkNotNullParameter(str12, "it");
                int formValue10 = app.farm.FlockScreensKt.initialIndex;
                // For a Treatment state, ids 26, 27 and 28 write the second, fourth and fifth
                // slots of copy. Id 27 passes its text through take with 60 first.
                state.setValue(app.farm.Treatment.copy((app.farm.Treatment) state.getValue(), null, str12, null, null, null, 0, null, 251));
                return unit;
            case 27:
                String str13 = (String) obj;
                Intrinsics.checkNotNullParameter(str13, "it");
                int formValue11 = app.farm.FlockScreensKt.initialIndex;
                state.setValue(app.farm.Treatment.copy((app.farm.Treatment) state.getValue(), null, null, null, StringsKt.take(str13, 60), null, 0, null, 239));
                return unit;
            case 28:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                int formValue12 = app.farm.FlockScreensKt.initialIndex;
                state.setValue(app.farm.Treatment.copy((app.farm.Treatment) state.getValue(), null, null, null, null, text, 0, null, 223));
                return unit;
            default:
                String raw = (String) obj;
                Intrinsics.checkNotNullParameter(raw, "it");
                StringBuilder digitsOnly = new StringBuilder();
                int rawLength = raw.length();
                for (int i = 0; i < rawLength; i++) {
                    char digit = raw.charAt(i);
                    if (Character.isDigit(digit)) {
                        digitsOnly.append(digit);
                    }
                }
                String result = digitsOnly.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                // Default rule: keep digits only, as in id 6, then call take with 3. For input
                // "a1b2", "12" is what reaches H0.
                String cappedValue = StringsKt.take(result, 3);
                int formValue13 = app.farm.FlockScreensKt.initialIndex;
                state.setValue(cappedValue);
                return unit;
        }
    }
}
