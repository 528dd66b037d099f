package app.model;

/** One record written to local data: its key and stored JSON. */
public final class LocalDataRecord {
    private final String key;
    private final String value;

    public LocalDataRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
