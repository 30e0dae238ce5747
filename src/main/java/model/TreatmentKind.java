/* Kinds of veterinary treatments. */
package model;

import java.util.List;

import app.farm.FarmDataParser;
import format.ValueParser;

/**
 * Each constant carries a lowercase key and a Polish and an English label; only the key is public,
 * so on-screen text must come from label().
 */
public enum TreatmentKind {
    SZCZEPIENIE("szczepienie", "Szczepienie", "Vaccination"),
    ODROBACZANIE("odrobaczanie", "Odrobaczanie", "Deworming"),
    LECZENIE("leczenie", "Leczenie", "Treatment"),
    WITAMINY("witaminy", "Witaminy", "Vitamins");

    /**
     * Immutable, raw list of the constants in declaration order; readers must cast each element
     * back to TreatmentKind.
     */
    public static final List entries = List.of(values());
    public static final FarmDataParser parser = new FarmDataParser();

    public final String key;
    private final String pl;
    private final String en;

    TreatmentKind(String key, String pl, String en) {
        this.key = key;
        this.pl = pl;
        this.en = en;
    }

    /**
     * Chooses between the two labels with ValueParser.pick; the English-run tests find "Deworming"
     * on screen, so the English text is what they see.
     */
    public String label() {
        return ValueParser.pick(pl, en);
    }
}
