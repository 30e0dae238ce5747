/* A farm cost: amount in grosze, weight in kg, herd = a Stock uuid or "" for the whole farm. */
package app.farm;

public final class Cost {
    public final String uuid;
    public final String date;
    public final ExpenseCategory category;
    public final long amount;
    public final String herd;
    public final double weight;
    public final String note;

    public Cost(String uuid, String date, ExpenseCategory category, long amount, String herd, double weight, String note) {
        this.uuid = uuid;
        this.date = date;
        this.category = category;
        this.amount = amount;
        this.herd = herd;
        this.weight = weight;
        this.note = note;
    }

    // a set mask bit keeps c's field: 1 uuid, 2 date, 4 category, 8 amount, 16 herd, 32 weight, 64 note
    public static Cost copy(Cost c, String uuid, String date, ExpenseCategory category, long amount, String herd, double weight, String note, int mask) {
        return new Cost(
                (mask & 1) != 0 ? c.uuid : uuid,
                (mask & 2) != 0 ? c.date : date,
                (mask & 4) != 0 ? c.category : category,
                (mask & 8) != 0 ? c.amount : amount,
                (mask & 16) != 0 ? c.herd : herd,
                (mask & 32) != 0 ? c.weight : weight,
                (mask & 64) != 0 ? c.note : note);
    }
}
