/*
 * Requests a Kuaishou splash-screen ad for a numeric slot id and, when one loads, keeps it in a
 * static field and starts the XPwa activity. The slot id and loaded ad are static, so every loader
 * instance shares them and each new request overwrites them. Load outcomes go to
 * SplashAd.reportEvent, tagged "kuaishou" with that slot id.
 */
package app.ad.splash;

import android.content.Intent;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.q.o.XPwa;

import ad.splash.model.RootLayoutManager;
import ad.splash.model.SplashAd;

public class SplashAdLoader {

    public String logTag = "KuaiShouSpalsh";
    public static String slotId;

    public static KsSplashScreenAd splashAd;

    public SplashAdLoader(){
    }

    /**
     * The intent uses the application as its context but is launched from RootLayoutManager's
     * current activity. AD_PARAM is attached only for a non-null adparam, and the load callback
     * below always passes null.
     */
    public static void startSplashActivity(KsSplashScreenAd ad, SplashAd adparam){
        splashAd = ad;
        Intent intent = new Intent(RootLayoutManager.getInstance().getApplication(), XPwa.class);
        if (adparam != null){
            intent.putExtra("AD_PARAM",adparam);
        }
        RootLayoutManager.getInstance().getActivity().startActivity(intent);
    }

    public void openSplash(final String id,String appId,String appKey) {
        // the app key is not written to the log in clear text
        Log.i(logTag, "openSplash - id = " + id + " appId = " + appId + "  appKey = "+(appKey != null ? "****" : "null"));
        // Only id and appId must be non-null; appKey is neither checked nor passed on.
        if (id == null || appId == null){
            Log.i(logTag, "appId or code is null");
            return;
        }
        Log.i(logTag, "Start load Splash");
        slotId = id;
        KuaiShouSdk.init(RootLayoutManager.getInstance().getApplication(),appId);
        // Long.parseLong throws NumberFormatException for a non-numeric id such as "abc", and it
        // does so after slotId is set and the SDK is initialised.
        KsScene scene = new KsScene.Builder(Long.parseLong(id)).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.i(logTag, "Splash load failed;errorCode=" + code +",errorMsg=" + msg);
                // Request errors are reported as LOADFAIL, the same state used below when the SDK
                // delivers a null ad.
                SplashAd.reportEvent("kuaishou", SplashAd.AdState.LOADFAIL, slotId);
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.i(logTag, "Splash onRequestResult " + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                // A non-null ad is handed to startSplashActivity right away, and the LOADSUCC
                // report is sent only after that launch call.
                SplashAd.AdState state;
                if (ksSplashScreenAd != null ) {
                    state = SplashAd.AdState.LOADSUCC;
                    Log.i(logTag, "Splash load success");
                    startSplashActivity(ksSplashScreenAd,null);
                }else {
                    state = SplashAd.AdState.LOADFAIL;
                    Log.i(logTag, "Splash loaded,but is not ready");
                }
                SplashAd.reportEvent("kuaishou", state,slotId);
            }
        });

    }
}
