/* Receiver of the stock (herd) branch of JsonRecordFactory. */
package model;

public final class StockReader {
    public static final StockReader INSTANCE = new StockReader();

    private StockReader() {
    }
}
