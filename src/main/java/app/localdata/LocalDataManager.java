/*
 * Stores LocalDataEntity objects in KvLite as Gson JSON under a string key, and reads them back
 * through KvLite's async getter, with QueryMapper turning the JSON into a requested Type. Both
 * directions apply the same daily reset: when DateUtils reports that the entity's timestamp lies
 * on a different day, initialize() is called before the entity is written or returned. Gson comes
 * from the shared GsonProvider, and all log output goes to a logger scoped "LocalDataFactory".
 */
package app.localdata;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import oOOoo0.oO00OOoO.oO00OOoO.OooOo0.OooO0oO_2;
import oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0.oO0o0O0o;

import app.util.DateUtils;
import base.localdata.LocalDataEntity;
import com.toolkit.common.base.logging.vlog.VLog;
import com.toolkit.common.base.storage.kvlite.KvEntity;
import com.toolkit.common.base.storage.kvlite.KvLite;
import com.toolkit.common.base.util.json.GsonProvider;

/**
 * Writes data to and reads data from KvLite.
 */
public final class LocalDataManager {
    public static final LocalDataManager INSTANCE;

    static {
        INSTANCE = new LocalDataManager();
    }

    public LocalDataManager() {
        super();
    }

    public final Gson getGson() {
        return GsonProvider.Companion.getInstance().getGson();
    }

    public final VLog.ScopedLogger getLogger() {
        return VLog.scoped("LocalDataFactory");
    }

    // Returns null when data is not a LocalDataEntity; stale entities are reset before being stored.
    public final oO0o0O0o<KvEntity> saveData(String key, Object data) {
        String json;

        // Non-entities become null here so the cast below cannot throw; they are then never
        // written.
        if (!(data instanceof LocalDataEntity)) {
            data = null;
        }
        LocalDataEntity entity = (LocalDataEntity) data;
        if (entity != null) {
            if (DateUtils.INSTANCE.isDifferentDay(entity.getTimestamp())) {
                getLogger().info("initialize " + data.getClass().getSimpleName() + " data");
                // Logs the stored timestamp beside the current time, so a reset can be traced to
                // the day comparison.
                getLogger().info(new StringBuilder().append("timestamp: ").append(entity.getTimestamp()).append(" > curtimestamp: ").append(System.currentTimeMillis()).append("  ").toString());
                entity.initialize();
            }
            // Serialization happens after any reset, so the stored JSON holds the reset state
            // rather than the stale one.
            json = getGson().toJson(entity);
            return KvLite.Companion.getAsync().putKv(key, json);
        }
        return null;
    }

    public final <T extends LocalDataEntity> oO0o0O0o<T> queryAsync(final String key, final Type type) {
        // Passes the string that KvLite returns through QueryMapper. The cast to T is unchecked,
        // so the caller's type argument must match the Type it passes.
        return KvLite.Companion.getAsync().getKv(key).oOOoo0(new LocalDataManager.QueryMapper<T, Object>(key, type));
    }

    /**
     * Parses the stored JSON into the requested type and resets stale data.
     */
    private static final class QueryMapper<T, R> implements OooO0oO_2<String, T> {
        private final String key;
        private final Type type;

        QueryMapper(String key, Type type) {
            super();
            this.key = key;
            this.type = type;
        }

        @Override
        public final T apply(String json) {
            LocalDataEntity result = null;
            String entityText = null;
            try {
                if (json != null) {
                    if (json.length() != 0) {
                        // The cast happens before result is assigned. If the Type does not produce
                        // a LocalDataEntity, the ClassCastException is caught below and null is
                        // returned.
                        LocalDataEntity entity = (LocalDataEntity) LocalDataManager.INSTANCE.getGson().fromJson(json, this.type);
                        result = entity;
                        // Gson yields null for a JSON literal null. That passes a null timestamp,
                        // which DateUtils answers with false, so no reset is attempted.
                        if (DateUtils.INSTANCE.isDifferentDay(result != null ? Long.valueOf(entity.getTimestamp()) : null)) {
                            if (result != null) {
                                entity.initialize();
                            }
                        }

                        LocalDataManager.INSTANCE.getLogger().info(new StringBuilder().append("queryDB suc ").append(result != null ? result.getClass().getSimpleName() : "LocalDataEntity").append(" -> ").append(result != null ? Long.valueOf(entity.getTimestamp()) : entityText).toString());
                        VLog.ScopedLogger logger = LocalDataManager.INSTANCE.getLogger();
                        if (result != null) {
                            entityText = result.toString();
                        }

                        logger.debug("db -> " + entityText);
                        return (T) result;
                    }
                }

                VLog.ScopedLogger logger = LocalDataManager.INSTANCE.getLogger();
                // A null string and an empty string are both treated as a missing key and give
                // null.
                logger.warn("kvLite key = " + this.key + ": Not found in database");
                return null;
            }
            catch(Exception e) {
                LocalDataManager.INSTANCE.getLogger().warn("gson fromJson fail -> " + e.getMessage());
                // Returns whatever result held when the exception occurred: null if parsing
                // failed, or the parsed entity if initialize() or logging threw afterwards.
                return (T) result;
            }
        }
    }
}
