package base.localdata;

/**
 * The base of the entities kept per day in local data: stamped when made or reset; a stamp from
 * another day makes LocalDataManager call initialize().
 */
public abstract class LocalDataEntity {
    private long timestamp = System.currentTimeMillis();

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Starts today afresh; subclasses reset their daily state and call this. */
    public void initialize() {
        this.timestamp = System.currentTimeMillis();
    }
}
