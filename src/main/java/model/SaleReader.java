/* Receiver of the sale branch of JsonRecordFactory. */
package model;

public final class SaleReader {
    public static final SaleReader INSTANCE = new SaleReader();

    private SaleReader() {
    }
}
