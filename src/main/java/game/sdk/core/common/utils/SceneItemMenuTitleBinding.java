package game.sdk.core.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import game.sdk.ads.GameSdk;

/** The game SDK's preferences (not a data binding): strings stored for the SDK's application. */
public final class SceneItemMenuTitleBinding {
    public static SharedPreferences prefs() {
        return GameSdk.getInstance().getApplication().getSharedPreferences("game_sdk", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
