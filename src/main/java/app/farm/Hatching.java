/* A hatching (egg layers) or an expected birth (others); hatchedCount -1 = not hatched yet. */
package app.farm;

import java.time.LocalDate;

import format.ValueParser;

public final class Hatching {
    public final String id;
    public final String herd;
    public final AnimalType species;
    public final String start;
    public final int eggCount;
    public final int hatchedCount;
    public final String note;

    public Hatching(String id, String herd, AnimalType species, String start, int eggCount, int hatchedCount, String note) {
        this.id = id;
        this.herd = herd;
        this.species = species;
        this.start = start;
        this.eggCount = eggCount;
        this.hatchedCount = hatchedCount;
        this.note = note;
    }

    // Kotlin default-argument form: hatchedCount is -1 (bit 32), bit 64 gives note ""
    public Hatching(String id, String herd, AnimalType species, String start, int eggCount, String note, int mask) {
        this(id, herd, species, start, eggCount, -1, (mask & 64) != 0 ? "" : note);
    }

    // a set mask bit keeps h's field: 1 id, 2 herd, 4 species, 8 start, 16 eggs, 32 hatched, 64 note
    public static Hatching copy(Hatching h, String id, String herd, AnimalType species, String start, int eggCount, int hatchedCount, String note, int mask) {
        return new Hatching(
                (mask & 1) != 0 ? h.id : id,
                (mask & 2) != 0 ? h.herd : herd,
                (mask & 4) != 0 ? h.species : species,
                (mask & 8) != 0 ? h.start : start,
                (mask & 16) != 0 ? h.eggCount : eggCount,
                (mask & 32) != 0 ? h.hatchedCount : hatchedCount,
                (mask & 64) != 0 ? h.note : note);
    }

    public boolean isHatched() {
        return hatchedCount >= 0;
    }

    public LocalDate dueDate() {
        LocalDate begin = ValueParser.parseDate(start);
        return begin == null ? null : begin.plusDays(species.days);
    }
}
