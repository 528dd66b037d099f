package sdk.ad.core.config.entity;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Node;

import sdk.ad.core.util.log.LogUtil;

/**
 * The app's ad configuration: source items, each one ad of an agent (ad platform) with its sid,
 * code and type, and the positions (placements) it serves. The app stores it as the text of
 * ConfigAD2 in files/VigamePrefs.xml (GameSdk loads the same), in this JSON:
 * {"items":[{"sid":"101","agent":"kuaishou","code":"4000000042","type":"splash","positions":["4000000042"]}]}
 * Any other string key of an item (a native ad's title, desc, button, icon, image) goes with it.
 */
public final class AdHelper {
    public final ArrayList<SourceItem> items = new ArrayList<>();

    /** The configuration stored in the context's files, or null when none is stored yet. */
    public static AdHelper create(Context context) {
        if (context == null) {
            return null;
        }
        try {
            File file = new File(context.getFilesDir(), "VigamePrefs.xml");
            if (!file.exists()) {
                return null;
            }
            Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                    .getDocumentElement().getElementsByTagName("ConfigAD2").item(0);
            return node == null ? null : parse(node.getTextContent());
        } catch (Exception e) {
            LogUtil.d("AdHelper", "no stored ad config: " + e);
            return null;
        }
    }

    /** Null when the text is not such a JSON object. */
    public static AdHelper parse(String json) {
        try {
            AdHelper helper = new AdHelper();
            JSONArray array = new JSONObject(json).getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                SourceItem item = new SourceItem();
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!key.equals("positions")) {
                        item.params.put(key, object.getString(key));
                    }
                }
                JSONArray positions = object.optJSONArray("positions");
                for (int j = 0; positions != null && j < positions.length(); j++) {
                    item.positions.add(positions.getString(j));
                }
                helper.items.add(item);
            }
            return helper;
        } catch (JSONException e) {
            LogUtil.d("AdHelper", "bad ad config: " + e);
            return null;
        }
    }

    /** The first item of that agent (any agent when configName is null) listing the position. */
    public final SourceItem getSourceItem(String configName, String positionName) {
        for (SourceItem item : items) {
            if ((configName == null || TextUtils.equals(configName, item.getAgent()))
                    && item.positions.contains(positionName)) {
                return item;
            }
        }
        return null;
    }

    public static final class SourceItem {
        public final HashMap<String, String> params = new HashMap<>();
        public final ArrayList<String> positions = new ArrayList<>();

        public final String getSid() {
            return params.get("sid");
        }

        public final String getAgent() {
            return params.get("agent");
        }

        public final String getCode() {
            return params.get("code");
        }
    }
}
