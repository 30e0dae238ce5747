/* A veterinary treatment of a herd, with the next due date and withdrawal period in days. */
package app.farm;

import model.TreatmentKind;

public final class Treatment {
    public final String uuid;
    public final String herd;
    public final String date;
    public final TreatmentKind kind;
    public final String preparation;
    public final String nextDate;
    public final int withdrawalDays;
    public final String note;

    public Treatment(String uuid, String herd, String date, TreatmentKind kind, String preparation, String nextDate, int withdrawalDays, String note) {
        this.uuid = uuid;
        this.herd = herd;
        this.date = date;
        this.kind = kind;
        this.preparation = preparation;
        this.nextDate = nextDate;
        this.withdrawalDays = withdrawalDays;
        this.note = note;
    }

    // uuid is always kept; a set mask bit keeps t's field: 2 herd, 4 date, 8 kind, 16 preparation,
    // 32 nextDate, 64 withdrawalDays, 128 note (bit 1 stands for the uuid)
    public static Treatment copy(Treatment t, String herd, String date, TreatmentKind kind, String preparation, String nextDate, int withdrawalDays, String note, int mask) {
        return new Treatment(
                t.uuid,
                (mask & 2) != 0 ? t.herd : herd,
                (mask & 4) != 0 ? t.date : date,
                (mask & 8) != 0 ? t.kind : kind,
                (mask & 16) != 0 ? t.preparation : preparation,
                (mask & 32) != 0 ? t.nextDate : nextDate,
                (mask & 64) != 0 ? t.withdrawalDays : withdrawalDays,
                (mask & 128) != 0 ? t.note : note);
    }
}
