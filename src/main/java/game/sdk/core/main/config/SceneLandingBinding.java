package game.sdk.core.main.config;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ad.core.util.log.LogUtil;

/**
 * The XYX (cross promotion) configuration (not a data binding): the pages of each panel id, as
 * {"<panel id>":{"panel":"https://...","promotion":"https://..."}}.
 */
public final class SceneLandingBinding {
    public JSONObject config = new JSONObject();

    /** Bad JSON keeps the configuration loaded before. */
    public final void load(String json) {
        try {
            config = new JSONObject(json);
        } catch (JSONException e) {
            LogUtil.d("XyxConfig", "bad XYX config: " + e);
        }
    }

    /** The URL of a page ("panel" or "promotion") of a panel id, or null. */
    public final String getPageUrl(String panelId, String page) {
        JSONObject panel = config.optJSONObject(panelId);
        return panel != null ? panel.optString(page, null) : null;
    }
}
