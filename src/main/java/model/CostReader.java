/* Receiver of the cost branch of JsonRecordFactory. */
package model;

public final class CostReader {
    public static final CostReader INSTANCE = new CostReader();

    private CostReader() {
    }
}
