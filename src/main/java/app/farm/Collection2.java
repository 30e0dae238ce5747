/* One day's collection of one herd: eggs in pieces or milk in litres. */
package app.farm;

public final class Collection2 {
    public final String id;
    public final String herd;
    public final String date;
    public final double amount;

    public Collection2(String id, String herd, String date, double amount) {
        this.id = id;
        this.herd = herd;
        this.date = date;
        this.amount = amount;
    }
}
