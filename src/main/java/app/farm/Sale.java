/* A sale of farm goods: amount in grosze. */
package app.farm;

/**
 * Sales are immutable, so an edit builds a new instance through copy. The sale dialog calls copy
 * with mask 39, which keeps uuid, date, category and customer and takes quantity and amount from
 * its fields.
 */
public final class Sale {
    /**
     * The uuid is empty for a sale not yet saved, and the sale dialog shows no delete button then.
     */
    public final String uuid;
    public final String date;
    public final SaleCategory category;
    /**
     * The quantity is counted in the category's unit, such as pieces for eggs or litres for milk.
     */
    public final double quantity;
    public final long amount;
    public final String customer;

    public Sale(String uuid, String date, SaleCategory category, double quantity, long amount, String customer) {
        this.uuid = uuid;
        this.date = date;
        this.category = category;
        this.quantity = quantity;
        this.amount = amount;
        this.customer = customer;
    }

    // a set mask bit keeps s's field: 1 uuid, 2 date, 4 category, 8 quantity, 16 amount, 32 customer
    public static Sale copy(Sale s, String uuid, String date, SaleCategory category, double quantity, long amount, String customer, int mask) {
        return new Sale(
                (mask & 1) != 0 ? s.uuid : uuid,
                (mask & 2) != 0 ? s.date : date,
                (mask & 4) != 0 ? s.category : category,
                (mask & 8) != 0 ? s.quantity : quantity,
                (mask & 16) != 0 ? s.amount : amount,
                (mask & 32) != 0 ? s.customer : customer);
    }
}
