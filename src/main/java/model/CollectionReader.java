/* Receiver of the collection branch of JsonRecordFactory. */
package model;

public final class CollectionReader {
    public static final CollectionReader INSTANCE = new CollectionReader();

    private CollectionReader() {
    }
}
