/*
 * Singleton bridge between the Android lifecycle, a native core reached through CoreNative, and
 * game listeners. The host app calls applicationAttachBaseContext first, which stores the
 * Application that readPref needs. It then calls init, which loads the native library, replays a
 * deferred net MMC request and restores cached AD, XYX and MM configs from a prefs XML file.
 * Afterwards onConfigResult receives integer type and result codes, refreshes the matching config
 * and passes the outcome to every AdResultListener. Buy-channel values are kept in key/value
 * storage, optionally reported as an analytics event, and pushed to a single BuyChannelListener.
 */
package game.sdk.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qq.e.base.IStart;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.MmChnlManager;
import com.vimedia.core.kinetic.jni.UmengNative;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import ad.sdk.common.util.base.SdkBaseManager;
import sdk.ad.core.util.log.LogUtil;
import game.sdk.core.common.utils.SceneItemMenuTitleBinding;
import sdk.ad.core.util.thread.ThreadHelper;
import game.sdk.core.common.web.WebDialogManager;
import sdk.ad.core.config.entity.AdHelper;
import game.sdk.core.main.config.MmChannel;
import game.sdk.core.main.config.SceneLandingBinding;
import game.sdk.core.main.config.SdkSettings;
import game.sdk.core.main.page.PageLauncher;
import game.sdk.core.main.page.PopupDialog;
import game.sdk.core.main.panel.PanelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GameSdk extends SdkBaseManager {

    /**
     * Filled by load from cached or fresh XYX config text; being final, reloads update this same
     * object instead of replacing it.
     */
    public final SceneLandingBinding xyxConfig = new SceneLandingBinding();

    public Application application = null;
    /**
     * Most recently created or resumed activity; getContext, dialogs and page launches use it.
     */
    public Activity activity = null;

    /**
     * Set at the start of init, before the native load is attempted, so it stays true even if
     * loading throws; pause, resume and requestNetMmc test it.
     */
    public boolean initialized = false;

    /**
     * Records a net MMC request made before init, so init can replay it once the native core is
     * up.
     */
    public boolean needNetMMC = false;

    /**
     * True only when the library load and CoreNative.init both finished without an exception.
     */
    public boolean bCoreLoaded = false;

    /**
     * No method here removes listeners and no duplicate check is made, so a listener added twice
     * is notified twice.
     */
    public ArrayList<AdResultListener> listeners = new ArrayList<>();

    public AdHelper adConfig = null;

    public MmChannel mmChannel = null;

    public BuyChannelListener buyChannelListener = null;

    /**
     * Casts the per-class instance the base manager keeps for GameSdk.
     */
    public static GameSdk getInstance(){
        return (GameSdk) SdkBaseManager.getInstance(GameSdk.class);
    }

    public String getGameConfig(){
        return CoreNative.nativeGetGameCfg();
    }

    /**
     * Shows the URL in a full-screen dialog that closes itself automatically, attached to the
     * current activity.
     */
    public void openWebDialog(String strUrl){
        WebDialogManager manager = WebDialogManager.getInstance(getActivity());
        WebDialogManager.WebDialogConfig config = new WebDialogManager.WebDialogConfig(strUrl);
        config.setAutoClose(true);
        config.setFullScreen(true);
        manager.showDialog(config);
    }


    /**
     * Only activities implementing IStart trigger the net MMC request, and before init that
     * request is only recorded.
     */
    public void activityOnCreate(Activity activity) {
        this.activity = activity;
        if(activity instanceof IStart){
            requestNetMmc();
        }
    }
    /**
     * Native active state is toggled only after init, so pauses and resumes before then are not
     * forwarded.
     */
    public void activityOnPause(Activity activity) {
        if (initialized) {
            CoreNative.nativeSetActive(0);
        }
    }
    public void activityOnResume(Activity activity) {
        LogUtil.log("qqqqq", "activityOnResume :"+activity.getLocalClassName());
        // Resume also updates the stored activity, so returning to an earlier activity makes it
        // current again.
        this.activity = activity;
        if (initialized) {
            CoreNative.nativeSetActive(1);
        }
    }

    public void applicationOnCreate(Application app){

    }
    /**
     * Must run before readPref or init, because readPref dereferences application to find the
     * files directory.
     */
    public void applicationAttachBaseContext(Application app, Context base){
        application = app;
        Utils.setContext(app);
        SdkSettings.getInstance().attach(application);
    }

    public Activity getActivity() {
        return activity;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Runs once; later calls return immediately. Exceptions from the library load or native init
     * are swallowed, leaving bCoreLoaded false while initialized is true.
     */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;

        try{
            SdkSettings settings = SdkSettings.getInstance();
            if(settings.shouldLoadLibrary()){
                System.loadLibrary("vigame");
            }
            CoreNative.init();
            bCoreLoaded = true;

            if (needNetMMC) {
                CoreNative.nativeInitNetMMC();
            }
        }catch (Exception e){

        }

        // Runs after the native block, so cached configs are restored even when native init
        // failed.
        loadConfigs();

        Utils.delaySetBuyChannel();

    }
    public void openPage(String url,String title){
        if(getActivity() != null){
            PageLauncher pageLauncher = PageLauncher.getInstance();
            pageLauncher.launch(getActivity(), url, title, "");
        }
    }

    /**
     * Uses getContext rather than getActivity, so without an activity the page is launched from
     * the Application.
     */
    public void showRanking(){

        PageLauncher pageLauncher = PageLauncher.getInstance();
        pageLauncher.launch(getContext(), MmChnlManager.getValueForKey("bonus"), "【最新排名】", "Bonus");

    }

    /**
     * A new listener is told SUCCESS at once for any AD or MM config already held, so late
     * registration still learns of them; XYX state is not replayed.
     */
    public void addListener(AdResultListener listener) {
        listeners.add(listener);
        if (adConfig != null) {
            listener.onAdResult(ChannelType.CTYPE_AD, TaskStatus.SUCCESS);
        }
        if (mmChannel != null) {
            listener.onAdResult(ChannelType.CTYPE_MM, TaskStatus.SUCCESS);
        }
    }

    public void registerListener(AdResultListener listener){
        this.addListener(listener);
    }

    /**
     * Prefers the activity and falls back to the Application; null if neither has been set.
     */
    public Context getContext(){
        if(this.activity != null){
            return this.activity;
        }
        return this.application;
    }

    public void requestNetMmc(){
        if(initialized){
            CoreNative.nativeInitNetMMC();
        }else{
            needNetMMC = true;
        }
    }

    /**
     * ThreadHelper runs the dialog code later. getActivity is read again at that point, so the
     * dialog shows on whatever activity is current then. Actions other than giveReward and jumpTo
     * are ignored.
     */
    public void showActivityDialog(final String name,final String deepLink){
        if(getActivity() != null){
            ThreadHelper.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    PopupDialog dialog = new PopupDialog(getActivity(), deepLink, name);
                    dialog.setListener(new PopupDialog.PopupListener() {
                        @Override
                        public void onAction(String type, String param) {
                            if(type.equals("giveReward")){
                                CoreNative.nativeRewardFunc(param);
                            }else if(type.equals("jumpTo")){
                                CoreNative.nativeJumpFunc(param);
                            }
                        }

                        @Override
                        public void onClose(PopupDialog dialog) {

                        }

                    });
                    dialog.show();
                }
            });
        }

    }

    /**
     * Parses files/VigamePrefs.xml anew on each call and returns the text of the first element
     * named key anywhere under the root, since getElementsByTagName searches all descendants. A
     * missing file, parse error or absent element gives null.
     */
    public final String readPref(String key){
        String path = application.getFilesDir().getAbsolutePath()
                + File.separator
                + "VigamePrefs.xml";
        File f = new File(path);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

        try (FileInputStream infile = new FileInputStream(f)) {

            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(infile);
            Element root = doc.getDocumentElement();
            NodeList nodes = root.getElementsByTagName(key);
            Node node = nodes.item(0);
            if(node != null){
                return node.getTextContent();
            }
        }
        catch (Exception ex){

        }

        return null;
    }

    public void updateMmChannel(){
        CoreNative.nativeUpdateMMChl();
    }

    /**
     * Stores notMatch as both channel values and passes code along as the flag, which
     * setBuyChannel reports as error_flag.
     */
    public void reportNotMatch(int code) {

        setBuyChannel("notMatch", "notMatch", code);

    }

    /**
     * type and result are enum ordinals: type 1 with result 0 means CTYPE_AD succeeded, so the AD
     * config is fetched from native and parsed. Failures and CTYPE_GAME leave stored configs
     * untouched but still reach every listener. A code outside either enum's range throws when
     * indexing values().
     */
    public void onConfigResult(int type, int result) {

        if(result == TaskStatus.SUCCESS.ordinal()) {
            if (type == ChannelType.CTYPE_AD.ordinal()) {
                adConfig = AdHelper.parse(CoreNative.nativeGetADCfg());
            } else if (type == ChannelType.CTYPE_XYX.ordinal()) {
                xyxConfig.load(CoreNative.nativeGetXYXCfg());
            } else if(type == ChannelType.CTYPE_MM.ordinal()){
                mmChannel = MmChannel.parse(CoreNative.nativeGetMMChl());
            }
        }
        Iterator<AdResultListener> itr = listeners.iterator();
        while (itr.hasNext()) {
            AdResultListener listener = itr.next();
            listener.onAdResult(ChannelType.values()[type], TaskStatus.values()[result]);
        }
    }

    public void updateAdConfig(){
        CoreNative.nativeUpdateADCfg();
    }

    public void showLatestActivity() {

        openPage(MmChnlManager.getValueForKey("activity"), "最新活动");

    }

    public void showMmPanel() {

        PanelManager.getInstance().showPanel(getActivity(), SdkSettings.getInstance().getPanelId());

    }

    public void setBuyChannel( String key, String value, int flag ){

        LogUtil.log("qqqqq", "setBuyChannel   channel :"+key+"  , flag = "+flag);
        // Read before any write, so the event is sdk_b_ch when no key was stored yet and sdk_b_ch1
        // otherwise. An empty key or value leaves the stored one unchanged.
        String old = SceneItemMenuTitleBinding.getString("buy_channel_key", "");
        if(!TextUtils.isEmpty(key))
            SceneItemMenuTitleBinding.putString("buy_channel_key", key);
        if(!TextUtils.isEmpty(value))
            SceneItemMenuTitleBinding.putString("buy_channel_key_2", value);
        if(SdkSettings.getInstance().isUmengEnabled()){
            String pid = Utils.get_prjid();

            Map<String, String> params = new HashMap<String, String>();
            params.put("pid", pid);
            // Checks the stored key, not the argument, so after an earlier notMatch a call with an
            // empty key still adds error_flag.
            if (TextUtils.equals(SceneItemMenuTitleBinding.getString("buy_channel_key", ""), "notMatch")) {
                params.put("error_flag", flag + "");
            }

            if (TextUtils.isEmpty(old)) {
                UmengNative.event("sdk_b_ch", params);
            } else {
                UmengNative.event("sdk_b_ch1", params);
            }

        }
        if (buyChannelListener != null) {
            // Passes the stored values; value is used only as the fallback when a key has never
            // been stored.
            buyChannelListener.onBuyChannelSet(SceneItemMenuTitleBinding.getString("buy_channel_key", value), SceneItemMenuTitleBinding.getString("buy_channel_key_2", value));
        }
    }

    public void showLink(String link) {
        if (getActivity() != null) {
            PageLauncher.getInstance().openLink(getActivity(), link);
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent so the system picks a handler; nothing happens
     * without an activity.
     */
    public void openBrowser(String url){
        if(getActivity() != null){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            getActivity().startActivity(intent);
        }

    }

    public boolean isCoreReady() {
        return bCoreLoaded;
    }

    public MmChannel getMmChannel() {
        return mmChannel;
    }

    /**
     * Restores configs cached in the prefs file; missing or empty entries keep whatever is already
     * held. Listeners hear SUCCESS for AD and MM only.
     */
    public void loadConfigs() {
        {
            String adConfigString = readPref("ConfigAD2");
            if (adConfigString != null && adConfigString.length() > 0) {
                adConfig = AdHelper.parse(adConfigString);
            }
            String xyxConfigString = readPref("XYXCfg");
            if (xyxConfigString != null && xyxConfigString.length() > 0) {
                xyxConfig.load(xyxConfigString);
            }
            String mmChannelString = readPref("MMChnl");

            if (mmChannelString != null && mmChannelString.length() > 0) {
                mmChannel = MmChannel.parse(mmChannelString);
            }
            Iterator<AdResultListener> itr = listeners.iterator();
            while (itr.hasNext()) {
                AdResultListener listener = itr.next();
                if (adConfig != null) {
                    listener.onAdResult(ChannelType.CTYPE_AD, TaskStatus.SUCCESS);
                }
                if (mmChannel != null) {
                    listener.onAdResult(ChannelType.CTYPE_MM, TaskStatus.SUCCESS);
                }
            }
        }

    }

    public void showPromotion() {
        PanelManager.getInstance().showPromotion(getActivity(), SdkSettings.getInstance().getPanelId());
    }

    /**
     * Replaces any earlier listener and, if a channel key is already stored, reports the stored
     * pair to it at once.
     */
    public void setBuyChannelListener(BuyChannelListener listener) {

        buyChannelListener = listener;
        if (listener != null && !TextUtils.isEmpty(SceneItemMenuTitleBinding.getString("buy_channel_key", ""))) {
            buyChannelListener.onBuyChannelSet(SceneItemMenuTitleBinding.getString("buy_channel_key", ""), SceneItemMenuTitleBinding.getString("buy_channel_key_2", ""));
        }
    }

    public void showLatestNotice() {

        openPage(MmChnlManager.getValueForKey("headline"), "最新公告");

    }

    public AdHelper getAdConfig() {
        return adConfig;
    }

    /**
     * Gets the stored channel key and second value on each setBuyChannel call, and once on
     * registration if a key exists.
     */
    public interface BuyChannelListener {
        public void onBuyChannelSet(String channelKey, String channelValue);
    }

    /**
     * Called with each onConfigResult outcome, and with replayed SUCCESS from addListener and
     * loadConfigs.
     */
    public interface AdResultListener {
        public void onAdResult(ChannelType type, TaskStatus status);
    }

}
