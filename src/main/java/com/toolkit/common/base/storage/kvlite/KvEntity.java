/*
 * An immutable key and value pair that KvLite returns from each put and passes to its changes.
 */
package com.toolkit.common.base.storage.kvlite;

/** One row of KvLite. */
public final class KvEntity {
    private final String key;
    private final String value;

    public KvEntity(String key, String value) {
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
