/* Receiver of the treatment branch of JsonRecordFactory. */
package app.farm;

public final class TreatmentDefaults {
    public static final TreatmentDefaults INSTANCE = new TreatmentDefaults();

    private TreatmentDefaults() {
    }
}
