/*
 * Tracks one splash ad through its load, show, click and close life cycle, keeping its data in a
 * string map of params (id, sid, type, status and others) that the getters read. Two progressions
 * run side by side: an integer status moved by updateStatus and setStatus, which push each change
 * to ADNative and ADManager, and an AdState enum that setState only moves forward, sending the
 * JSON from buildReportParams to ADNative on each move. Load callbacks feed both, while show,
 * onClick and close report to AdReporter and ADManager, and destroy takes effect only once. The
 * static reportEvent sends splash tracking events with a load duration measured from a shared
 * static start time.
 */
package ad.splash.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.track.TrackManager;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.ad.core.config.entity.AdHelper;
import sdk.ad.core.util.log.LogUtil;
import sdk.ad.core.util.thread.ThreadHelper;

public class SplashAd implements Serializable {
   /**
    * Status codes, stored as strings under "status" in params; the guards below move them from
    * INIT to LOADED to SHOWN to CLOSED, or from INIT or LOADED to FAILED.
    */
   public static int STATUS_FAILED = 4;
   public static int STATUS_REQUESTED = 2;
   public static int STATUS_LOADED = 3;
   public static int STATUS_DESTROYED = 7;
   public static int STATUS_CLICKED = 8;
   public static int STATUS_SHOWN = 5;
   public static int STATUS_CLOSED = 6;
   public static int STATUS_INIT = 1;
   /**
    * Shared by every instance: set when reportEvent gets DEFAULT and read for the duration of
    * later LOADSUCC and LOADFAIL events; while it is 0 those durations are 0.
    */
   public static long loadStartTime = 0L;
   public int currentStatus;
   public int lastStatus;
   public boolean released = false;
   public boolean shown = false;
   // set once its native data is taken to be shown
   public boolean used = false;
   public boolean selfShown = false;
   /**
    * Elapsed-realtime mark set at construction and reset by accumulatePauseTime; buildReportParams
    * measures load time from it when loadEndTime is 0.
    */
   public long startTime = 0L;
   public int clickCount = 0;
   public HashMap<String, String> params = null;
   public AdErrorInfo lastError = null;
   public int pauseTime = 0;
   public SplashAd.Callback finishCallback;
   public String errorMessage = "";
   public boolean firstClick = true;
   public AdEventListener eventListener;
   public long loadEndTime = 0L;
   /**
    * Extra report keys merged last into buildReportParams, so they override same-named keys; an
    * "ecpm" entry here also takes priority in getEcpm.
    */
   public ArrayMap<String, String> extras = null;
   public SplashAd.AdState state;

   public SplashAd() {
      this.state = SplashAd.AdState.DEFAULT;
      this.startTime = Utils.getElapsedRealtime();
   }

   public SplashAd(HashMap<String, String> params) {
      this.state = SplashAd.AdState.DEFAULT;
      this.params = params;
      // getInt gives -1 when the key is missing, so an ad built without "status" starts at
      // -1, not STATUS_INIT.
      int status = this.getInt("status");
      this.lastStatus = status;
      this.currentStatus = status;
      this.startTime = Utils.getElapsedRealtime();
   }

   // Reports splash load/show/click events, with the elapsed load time where known.
   public static void reportEvent(String configName, SplashAd.AdState state, String positionName) {
        String eventId, eventName;
        long duration;
        // LOADSUCC and LOADFAIL carry the time since the last DEFAULT event; every other state
        // carries 0.
        if (state != SplashAd.AdState.LOADSUCC) {
            if (state == SplashAd.AdState.LOADFAIL) {
                eventName = "reportFail";
                eventId = "dnwx_load_fail";
                if (loadStartTime > 0) {
                    duration = Utils.getElapsedRealtime() - loadStartTime;
                } else {
                    duration = 0L;
                }

            } else {
                if (state == SplashAd.AdState.SHOW) {
                    // A SHOW event first reports SelfSHOW through a recursive call, so each show
                    // sends both a dnwx_self_ad and a dnwx_ad event.
                    reportEvent(configName, SplashAd.AdState.SelfSHOW, positionName);
                    eventName = "show";
                    eventId = "dnwx_ad";
                } else if (state == SplashAd.AdState.SelfSHOW) {
                    eventName = "selfShow";
                    eventId = "dnwx_self_ad";
                } else if (state == SplashAd.AdState.CLICKED) {
                    eventName = "clicked";
                    eventId = "dnwx_clicked_ad";
                } else if (state == SplashAd.AdState.DEFAULT) {
                    loadStartTime = Utils.getElapsedRealtime();
                    eventName = "report";
                    eventId = "dnwx_load_ad";
                } else {
                    // States with no event here, such as CLOSE or LOADDATA, get an empty name and
                    // the check below sends nothing.
                    eventName = "";
                    eventId = "";
                }
                duration = 0L;
            }
        } else {
            eventName = "reportSuccess";
            eventId = "dnwx_loaded_ad";
            if (loadStartTime <= 0) {
                duration = 0L;
            } else {
                duration = Utils.getElapsedRealtime() - loadStartTime;
            }
        }

        LogUtil.d("splashTrack", "eventId : " + eventId + "，eventId2 : " + eventName);
        if (eventName.length() > 0) {
            AdHelper helper = AdSdkManager.obtain().getAdHelper(RootLayoutManager.getInstance().getApplication());
            if (helper != null) {
                AdHelper.SourceItem item = helper.getSourceItem(configName, positionName);
                // Nothing is sent unless the helper finds a source item with a non-empty sid for
                // this config and position.
                if (item != null && !TextUtils.isEmpty(item.getSid())) {
                    HashMap map = new HashMap();
                    String splashType = "splash";
                    map.put("ad_type", splashType);
                    map.put("ad_sid", item.getSid());
                    map.put("open_type", splashType);
                    map.put("ad_pos", splashType);
                    // The duration key is added only when positive and is capped at 100000 ms; for
                    // example a 250000 ms load is sent as 100000 under <agent>_<code>_duration.
                    if (duration > 0) {
                        long maxDuration = 100000L;
                        if (duration > maxDuration) {
                            duration = maxDuration;
                        }

                        map.put(item.getAgent() + "_" + item.getCode() + "_duration", String.valueOf(duration));
                    }

                    TrackManager.getInstance().event(eventId, map);
                    map.put("event_name", eventName);
                    (new SplashEventReporter()).report(item.getSid(), eventName);
                }
            }
        }
   }

   public void setLockStatus(int lockStatus) {
      // Needs a non-null params map; the value is kept as a string and also pushed to ADNative
      // under this ad's id.
      this.params.put("lockStatus", "" + lockStatus);
      ADNative.nativeLockStatusChange(this.getId(), lockStatus);
   }

   public void putParam(String key, String value) {
      this.params.put(key, value);
   }

   /**
    * Adds the time since startTime to pauseTime and restarts startTime, so repeated calls sum the
    * intervals between them; for example startTime 1000 and now 4000 add 3000 ms.
    */
   public void accumulatePauseTime() {
      if(this.startTime != 0L) {
         this.pauseTime = (int)(this.pauseTime + Utils.getElapsedRealtime() - this.startTime);
      }

      this.startTime = Utils.getElapsedRealtime();
   }

   /**
    * The finish callback runs before cleanUp resumes the app and sets STATUS_CLOSED.
    */
   public void close() {
      if(this.finishCallback != null) {
         this.finishCallback.onFinished();
      }

      this.cleanUp();
   }

   /**
    * Compares the parsed "id" params; null gives false, and two ads that both lack an id each
    * yield -1 and so match.
    */
   public boolean isSameAd(SplashAd other) {
      boolean same = false;
      if(other != null) {
         if(this.getId() != other.getId()) {
            return same;
         }

         same = true;
      }

      return same;
   }

   /**
    * Ignored after destroy; the error carries empty code and description, with only the platform's
    * code and message plus this ad's sid, agent, type and id, before going to ADManager's oo0000o.
    */
   public void reportRequestError(String platformCode, String platformMsg) {
      if(!this.released) {
         AdErrorInfo errorInfo = new AdErrorInfo("", "", platformCode, platformMsg);
         errorInfo.fillFields(this.getSid(), this.getAgent(), this.getType(), this.getId());
         ADManager.getInstance().oo0000o(this, errorInfo);
      }

   }

   public AdErrorInfo getLastError() {
      return this.lastError;
   }

   /**
    * && binds tighter than ||, so only the video test excludes "minivideo": "rewardvideo" or
    * anything with "plaque" or "splash" is full screen, "minivideo" alone is not.
    */
   public boolean isFullScreenAd() {
      String type = this.getType().toLowerCase();
      return type.contains("plaque") || type.contains("video") && !type.contains("minivideo") || type.contains("splash");
   }

   public void shareParamsFrom(SplashAd other) {
      // Shares the same map object, so later puts through either ad are seen by both.
      this.params = other.params;
   }

   public void markUsed() {
      this.used = true;
   }

   public void markSelfShown() {
      // Runs once per ad, and setState still ignores SelfSHOW once the state has passed it, for
      // example after SHOW.
      if(!this.selfShown) {
         this.selfShown = true;
         this.setState(SplashAd.AdState.SelfSHOW);
      }

   }

   public void setEventListener(SplashAd.AdEventListener listener) {
      this.eventListener = listener;
   }

   /**
    * All params are replaced only when the parsed JSON has an "id" key; the status fields are
    * resynced from the new "status" without calling setStatus, so ADNative and ADManager are not
    * told. Input that does not parse gives an empty map and returns false.
    */
   public boolean updateFromJson(String json) {
      HashMap<String, String> map = this.parseJsonToMap(json);
      if(map.containsKey("id")) {
         this.params = map;
         int status = this.getInt("status");
         this.lastStatus = status;
         this.currentStatus = status;
         return true;
      }

      return false;
   }

   public void onLoadFailed(String platformCode, String platformMsg) {
      // The status is read before setFailedState; the error is recorded and STATUS_FAILED
      // requested only from INIT or LOADED, so once the status is FAILED a later failure only
      // reaches the listener.
      int status = this.getStatus();
      this.setFailedState(platformCode);
      if(status == STATUS_INIT || status == STATUS_LOADED) {
         this.lastError = new AdErrorInfo("", "", platformCode, platformMsg);
         this.lastError.fillFields(this.getSid(), this.getAgent(), this.getType(), this.getId());
         this.updateStatus(STATUS_FAILED);
         ADManager.getInstance().OooOo0(this, this.lastError);
      }

      if(this.eventListener != null) {
         this.eventListener.onError(platformCode, platformMsg);
      }

   }

   /**
    * The state becomes LOADSUCC whatever the status, but the status moves to LOADED only from
    * INIT; an ad built without a "status" keeps -1.
    */
   public void onLoadSuccess() {
      int status = this.getStatus();
      this.setState(SplashAd.AdState.LOADSUCC);
      if(status == STATUS_INIT) {
         this.updateStatus(STATUS_LOADED);
      }

   }

   public void markShown() {
      if(this.getStatus() == STATUS_LOADED) {
         this.updateStatus(STATUS_SHOWN);
      }

   }

   public void destroy() {
      // The released flag makes this run once and also stops later register and reportRequestError
      // calls; markClosed changes the status only from LOADED or SHOWN.
      if(!this.released) {
         this.released = true;
         this.markClosed();
         ADManager.getInstance().oOOoooO0(this);
      }

   }

   public String getAgent() {
      return this.getParam("agent");
   }

   public final String status() {
      return new JSONObject(this.buildReportParams()).toString();
   }

   /**
    * Copies each top-level key with its getString value; if parsing or a getString throws
    * JSONException, the keys copied so far are returned.
    */
   public HashMap<String, String> parseJsonToMap(String json) {
      HashMap<String, String> map = new HashMap<>();

      try {
         JSONObject object = new JSONObject(json);
         JSONArray names = object.names();
         if(names != null) {
            for(int i = 0; i < names.length(); ++i) {
               map.put(names.getString(i), object.getString(names.getString(i)));
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return map;
   }

   public void show() {
      // Runs once per ad and moves only the AdState to SHOW; the integer status is left to
      // markShown. The app is paused last, after ADManager's o00OoOO0 is told.
      if(!this.shown) {
         this.shown = true;
         AdReporter.getInstance().onAdShow(this.getType());
         this.setState(SplashAd.AdState.SHOW);
         ADManager.getInstance().o00OoOO0(this);
         this.pauseAppForAd();
      }

   }

   public String getCode() {
      return this.getParam("code");
   }

   public HashMap<String, String> buildReportParams() {
      HashMap map = new HashMap();
      map.put("ad_sid", this.getSid());
      map.put("ad_pos", this.getPositionName());
      // For LOADFAIL and LOADSUCC, the time since loadEndTime, or since startTime when that is 0,
      // is capped at 300000 ms and kept at 0 if negative; for example startTime 1000 and now 6000
      // give 5000 under both duration keys.
      if(this.state == SplashAd.AdState.LOADFAIL || this.state == SplashAd.AdState.LOADSUCC) {
         long duration = 0L;
         long since;
         if(this.loadEndTime != 0L) {
            since = this.loadEndTime;
         } else {
            since = this.startTime;
         }

         long elapsed = Utils.getElapsedRealtime() - since;
         if(elapsed >= 0L) {
            if(elapsed > 300000L) {
               duration = 300000L;
            } else {
               duration = elapsed;
            }
         }

         map.put(this.getAgent() + "_" + this.getCode() + "_duration", duration + "");
         map.put("ad_load_duration", duration + "");
      }

      // The AdState ordinal, so reordering that enum changes the reported values.
      map.put("ad_status", this.state.ordinal() + "");
      map.put("ad_type", this.getType());
      map.put("open_type", this.getOpenType());
      map.put("adsource_type", this.getType());
      map.put("strategyType", this.getParam("strategyType"));
      map.put("ecpm", this.getEcpm() + "");
      if(!TextUtils.isEmpty(this.errorMessage)) {
         map.put("err", this.errorMessage);
      }

      if(this.extras != null) {
         map.putAll(this.extras);
      }

      return map;
   }

   public void onClick() {
      // Every click goes to ADManager's o000Oo00, the multi-click report is sent only when the
      // count reaches exactly 3, and only the first click reports onAdClick and sets CLICKED.
      ++this.clickCount;
      if(this.clickCount == 3) {
         HashMap map = new HashMap();
         map.put("sid", this.getSid());
         map.put("pos", this.getPositionName());
         map.put("clickNum", this.clickCount + "");
         map.put("type", this.getType());
         AdReporter.getInstance().onMultiClick(map);
      }

      ADManager.getInstance().o000Oo00(this);
      if(this.firstClick) {
         this.firstClick = false;
         AdReporter.getInstance().onAdClick(this.getType());
         this.setState(SplashAd.AdState.CLICKED);
      }

   }

   /**
    * The listener gets the data before ADManager's oooOO00 runs and before onLoadSuccess updates
    * the state and status.
    */
   public void onNativeAdLoaded(NativeData data) {
      if(this.eventListener != null) {
         this.eventListener.onNativeLoaded(data);
      }

      ADManager.getInstance().oooOO00(this);
      this.onLoadSuccess();
   }

   public int getStatus() {
      return this.currentStatus;
   }

   public int getSessionId() {
      return this.getInt("sessionId");
   }

   /**
    * Unlike setState it sets errorMessage to <agent>_<type>_<platformCode>, for example agent
    * "ag", type "splash" and code "40020" give "ag_splash_40020"; a state at or past LOADFAIL is
    * left unchanged.
    */
   public final void setFailedState(String platformCode) {
      if(this.state.ordinal() < SplashAd.AdState.LOADFAIL.ordinal()) {
         this.state = SplashAd.AdState.LOADFAIL;
         this.errorMessage = this.getAgent() + "_" + this.getType() + "_" + platformCode;
         ADNative.nativeEventChanged(this.status());
      }

   }

   public String getSid() {
      return this.getParam("sid");
   }

   /**
    * Undoes pauseAppForAd under the same conditions: ad pausing enabled and an open type of video,
    * plaque or splash.
    */
   public void resumeAppAfterAd() {
      if(RootLayoutManager.getInstance().isAdPauseEnabled()) {
         String openType = this.getOpenType();
         if(TextUtils.equals("video", openType) || TextUtils.equals("plaque", openType) || TextUtils.equals("splash", openType)) {
            RootLayoutManager.getInstance().resumeApp();
            RootLayoutManager.getInstance().resumeAudio();
         }
      }

   }

   public HashMap<String, String> getParams() {
      return this.params;
   }

   public int getPauseTime() {
      LogUtil.d("onAdCacheStatusChanged", " pauseTime = " + this.pauseTime);
      return this.pauseTime;
   }

   /**
    * extras wins over params; a missing params value gives -1, reported as 0, and a non-numeric
    * value makes parseInt throw NumberFormatException.
    */
   public int getEcpm() {
      int ecpm;
      if(this.extras != null && this.extras.containsKey("ecpm")) {
         ecpm = Integer.parseInt(this.extras.get("ecpm"));
      } else {
         ecpm = this.getInt("ecpm");
         if(ecpm == -1) {
            ecpm = 0;
         }
      }

      return ecpm;
   }

   public String getOpenType() {
      return this.getParam("openType");
   }

   public String getType() {
      return this.getParam("type");
   }

   /**
    * The state only moves forward in enum order; a move clears errorMessage and sends the new
    * report JSON to ADNative, while an equal or earlier state is ignored, so SHOW after CLICKED
    * does nothing.
    */
   public void setState(SplashAd.AdState newState) {
      if(this.state.ordinal() < newState.ordinal()) {
         this.state = newState;
         this.errorMessage = "";
         ADNative.nativeEventChanged(this.status());
      }

   }

   /**
    * Gives "" for a null map or a missing key, so the getters built on it return "" for absent
    * params.
    */
   public String getParam(String key) {
      String value = "";
      if(this.params != null && this.params.containsKey(key)) {
         value = this.params.get(key);
      }

      return value;
   }

   public void register() {
      if(!this.released) {
         ADManager.getInstance().o0ooO(this);
      }

   }

   public void pauseAppForAd() {
      if(RootLayoutManager.getInstance().isAdPauseEnabled()) {
         String openType = this.getOpenType();
         if(TextUtils.equals("video", openType) || TextUtils.equals("plaque", openType) || TextUtils.equals("splash", openType)) {
            RootLayoutManager.getInstance().pauseApp();
            RootLayoutManager.getInstance().pauseAudio();
         }
      }

   }

   public String getStrategyName() {
      return this.getParam("strategyName");
   }

   public void setOpenType(String openType) {
      this.params.put("openType", openType);
   }

   /**
    * currentStatus changes first and lastStatus last, so while ADNative and ADManager's o0OO0O0O
    * are notified the two differ and any nested updateStatus is posted instead of run inline.
    */
   public void setStatus(int status) {
      this.currentStatus = status;
      this.putParam("status", "" + status);
      ADNative.nativeSetSourceItemStatus(this.getId(), status);
      ADManager.getInstance().o0OO0O0O(this);
      this.lastStatus = status;
   }

   public void markClosed() {
      int status = this.getStatus();
      if(status == STATUS_LOADED || status == STATUS_SHOWN) {
         this.updateStatus(STATUS_CLOSED);
      }

   }

   /**
    * A null map or missing key gives -1, which getEcpm and getSubStyle treat as unset; a
    * non-numeric string throws NumberFormatException.
    */
   public int getInt(String key) {
      String value = "";
      if(this.params != null && this.params.containsKey(key)) {
         value = this.params.get(key);
      }

      int result;
      if(value.length() > 0) {
         result = Integer.parseInt(value);
      } else {
         result = -1;
      }

      return result;
   }

   /**
    * Sets the status at once when no setStatus is in progress, otherwise posts it through
    * ThreadHelper to run later instead of nesting it.
    */
   public void updateStatus(final int status) {
      if(this.lastStatus == this.currentStatus) {
         this.setStatus(status);
      } else {
         ThreadHelper.getInstance().post(new Runnable() {
            @Override
            public void run() {
               SplashAd.this.setStatus(status);
            }
         });
      }

   }

   public int getSubStyle() {
      int subStyle = 0;
      int value = this.getInt("subStyle");
      if(value != -1) {
         subStyle = value;
      }

      return subStyle;
   }

   public void setPositionName(String positionName) {
      this.params.put("positionName", positionName);
   }

   public String getPositionName() {
      String positionName = this.getParam("positionName");
      LogUtil.d("ad_skay", "getPositionName pos = " + positionName);
      return positionName;
   }

   public void cleanUp() {
      this.resumeAppAfterAd();
      // The close path ends with status STATUS_CLOSED unless it is already set.
      if(this.getStatus() != STATUS_CLOSED) {
         this.updateStatus(STATUS_CLOSED);
      }

   }

   public void markDataLoading() {
      this.setState(SplashAd.AdState.LOADDATA);
   }

   /**
    * -1 when params has no "id".
    */
   public int getId() {
      return this.getInt("id");
   }

   /**
    * Takes the other ad's map itself and writes this ad's currentStatus into it, so the other ad's
    * "status" param changes while its status fields do not.
    */
   public void copyFrom(SplashAd other) {
      this.params = other.params;
      this.params.put("status", "" + this.currentStatus);
   }

   public void setParams(HashMap<String, String> params) {
      this.params = params;
   }

   /**
    * Declaration order is the progression: setState and setFailedState only move to a later
    * constant.
    */
   public static enum AdState {
      DEFAULT,
      LOADTIMEOUT,
      LOADDATAFAIL,
      LOADDATA,
      LOADFAIL,
      LOADSUCC,
      SelfSHOW,
      SHOW,
      CLICKED,
      CLOSE;

      private AdState() {
      }
   }

   public interface AdEventListener {
      void onError(String platformCode, String platformMsg);

      void onNativeLoaded(NativeData data);

      // a loaded ad that is not native
      default void onLoadSuccess() {}
   }

   /**
    * Called by close just before cleanUp.
    */
   public interface Callback {
      void onFinished();
   }
}
