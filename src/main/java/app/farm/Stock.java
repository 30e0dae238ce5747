/* A herd or flock kept on the farm. */
package app.farm;

public final class Stock {
    public final String uuid;
    public final AnimalType species;
    public final String name;
    public final String breed;
    public final int count;
    public final String since;
    public final boolean active;
    public final String notes;

    public Stock(String uuid, AnimalType species, String name, String breed, int count, String since, boolean active, String notes) {
        this.uuid = uuid;
        this.species = species;
        this.name = name;
        this.breed = breed;
        this.count = count;
        this.since = since;
        this.active = active;
        this.notes = notes;
    }

    // Kotlin default-argument form: bit 8 gives breed "", bit 128 notes ""; active is always true
    public Stock(String uuid, AnimalType species, String name, String breed, int count, String since, String notes, int mask) {
        this(uuid, species, name, (mask & 8) != 0 ? "" : breed, count, since, true, (mask & 128) != 0 ? "" : notes);
    }
}
