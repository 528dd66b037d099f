package game.sdk.core.main.config;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ad.core.util.log.LogUtil;

/**
 * The MM channel configuration: page URLs and other values by key, as one flat JSON object, e.g.
 * {"bonus":"https://...","activity":"https://...","headline":"https://..."}.
 */
public final class MmChannel {
    public final HashMap<String, String> values = new HashMap<>();

    /** Null when the text is not a JSON object. */
    public static MmChannel parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            MmChannel channel = new MmChannel();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                channel.values.put(key, object.getString(key));
            }
            return channel;
        } catch (JSONException e) {
            LogUtil.d("MmChannel", "bad MM channel: " + e);
            return null;
        }
    }

    public final String getValue(String key) {
        return values.get(key);
    }
}
