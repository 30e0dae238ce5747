/* Receiver of the hatching branch of JsonRecordFactory. */
package model;

public final class HatchingReader {
    public static final HatchingReader INSTANCE = new HatchingReader();

    private HatchingReader() {
    }
}
