/*
 * Turns a layout resource id plus the root view inflated from it into a typed binding object for
 * thirteen layouts of this app, and gives the data binding library the mappers of other modules so
 * their layouts are resolved too. Each resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local code from 1 to 13, which selects a switch branch.
 * That branch then checks the root view's tag against the exact string for that layout before it
 * builds the binding. getLayoutId goes the other way, from such a tag string back to the resource
 * id, through LayoutIdLookup. Both tables are filled in static initializers and are only read by
 * the methods shown, so they must list the same layouts for a round trip to work.
 */
package com.vellafen.vest.blue8wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.wifi.res.LayoutIds;
import app.module.wifi.res.databinding.AdRenderTipWhiteNativeBindingImpl;
import app.module.wifi.res.databinding.ScenesFragmentLandingBindingImpl;
import app.module.wifi.res.databinding.ScenesFragmentLandingHeaderCleanBindingImpl;
import app.module.wifi.res.databinding.ScenesFragmentLandingHeaderNetworkCheckBindingImpl;
import app.module.wifi.res.databinding.ScenesFragmentLandingHeaderSpeedBindingImpl;
import app.module.wifi.res.databinding.ScenesItemMenuTitleBindingImpl;
import app.module.wifi.res.databinding.WifiFragmentHomeBindingImpl;
import app.module.wifi.res.databinding.WifiFragmentWifiHeaderBindingImpl;
import app.module.wifi.res.databinding.WifiIncludeRedEnvelopeHeaderBindingImpl;
import app.module.wifi.res.databinding.WifiItemMenuHomeBindingImpl;
import app.module.wifi.res.databinding.WifiItemMenuHomePlusBindingImpl;
import app.module.wifi.res.databinding.WifiItemMenuRecommendBindingImpl;
import app.module.wifi.res.databinding.WifiToolbarHeaderBindingImpl;

/**
 * Maps the layouts of this app to their generated bindings and collects the mappers of the dependent modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes run from 1 to 13 with no gaps and 0 is never used, because SparseIntArray.get
     * returns 0 for a missing key and getDataBinder treats 0 as not one of this app's layouts. A
     * new layout needs a new unused positive code here, an entry in both lookup tables and a
     * matching switch branch.
     */
    private static final int LAYOUT_ADRENDERTIPWHITENATIVE = 1;

    private static final int LAYOUT_SCENESFRAGMENTLANDING = 2;

    private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN = 3;

    private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERNETWORKCHECK = 4;

    private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED = 5;

    private static final int LAYOUT_SCENESITEMMENUTITLE = 6;

    private static final int LAYOUT_WIFIFRAGMENTHOME = 7;

    private static final int LAYOUT_WIFIFRAGMENTWIFIHEADER = 8;

    private static final int LAYOUT_WIFIINCLUDEREDENVELOPEHEADER = 9;

    private static final int LAYOUT_WIFIITEMMENUHOME = 10;

    private static final int LAYOUT_WIFIITEMMENUHOMEPLUS = 11;

    private static final int LAYOUT_WIFIITEMMENURECOMMEND = 12;

    private static final int LAYOUT_WIFITOOLBARHEADER = 13;

    /**
     * Keyed by resource id and valued by the local codes above. The 13 is only the initial
     * capacity, so further entries would still fit.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // If two of these resource ids were equal, the later put would replace the earlier one and
        // the earlier layout's switch branch could no longer be reached.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ad_render_tip_white_native, LAYOUT_ADRENDERTIPWHITENATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.scenes_fragment_landing, LAYOUT_SCENESFRAGMENTLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.scenes_fragment_landing_header_clean, LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.scenes_fragment_landing_header_network_check, LAYOUT_SCENESFRAGMENTLANDINGHEADERNETWORKCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.scenes_fragment_landing_header_speed, LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.scenes_item_menu_title, LAYOUT_SCENESITEMMENUTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wifi_fragment_home, LAYOUT_WIFIFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wifi_fragment_wifi_header, LAYOUT_WIFIFRAGMENTWIFIHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wifi_include_red_envelope_header, LAYOUT_WIFIINCLUDEREDENVELOPEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wifi_item_menu_home, LAYOUT_WIFIITEMMENUHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wifi_item_menu_home_plus, LAYOUT_WIFIITEMMENUHOMEPLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wifi_item_menu_recommend, LAYOUT_WIFIITEMMENURECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wifi_toolbar_header, LAYOUT_WIFITOOLBARHEADER);
    }

    /**
     * Returns a binding for a single root view, or null when layoutId is not in this app's table,
     * which leaves that id to another mapper. It throws when the view has no tag or when the tag
     * names a different layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, passing LayoutIds.wifi_fragment_home yields 7 and selects the
        // wifi_fragment_home branch. An id from another module yields the default 0, so the method
        // falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this app, so views from
            // other modules are never required to carry a tag here.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every branch either returns or throws, so no case falls through into the next one.
            switch(localizedLayoutId) {
                case  LAYOUT_ADRENDERTIPWHITENATIVE: {
                    // Calling equals on the literal rather than on tag means a tag that is not a
                    // String simply compares unequal instead of failing a cast. The branch then
                    // throws IllegalArgumentException with the received tag in the message.
                    if ("layout/ad_render_tip_white_native_0".equals(tag)) {
                        return new AdRenderTipWhiteNativeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_render_tip_white_native is invalid. Received: " + tag);
                }
                case  LAYOUT_SCENESFRAGMENTLANDING: {
                    if ("layout/scenes_fragment_landing_0".equals(tag)) {
                        return new ScenesFragmentLandingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scenes_fragment_landing is invalid. Received: " + tag);
                }
                case  LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN: {
                    if ("layout/scenes_fragment_landing_header_clean_0".equals(tag)) {
                        return new ScenesFragmentLandingHeaderCleanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_clean is invalid. Received: " + tag);
                }
                case  LAYOUT_SCENESFRAGMENTLANDINGHEADERNETWORKCHECK: {
                    if ("layout/scenes_fragment_landing_header_network_check_0".equals(tag)) {
                        return new ScenesFragmentLandingHeaderNetworkCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_network_check is invalid. Received: " + tag);
                }
                case  LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED: {
                    if ("layout/scenes_fragment_landing_header_speed_0".equals(tag)) {
                        return new ScenesFragmentLandingHeaderSpeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_speed is invalid. Received: " + tag);
                }
                case  LAYOUT_SCENESITEMMENUTITLE: {
                    if ("layout/scenes_item_menu_title_0".equals(tag)) {
                        return new ScenesItemMenuTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scenes_item_menu_title is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIFRAGMENTHOME: {
                    if ("layout/wifi_fragment_home_0".equals(tag)) {
                        return new WifiFragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIFRAGMENTWIFIHEADER: {
                    if ("layout/wifi_fragment_wifi_header_0".equals(tag)) {
                        return new WifiFragmentWifiHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_fragment_wifi_header is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIINCLUDEREDENVELOPEHEADER: {
                    if ("layout/wifi_include_red_envelope_header_0".equals(tag)) {
                        return new WifiIncludeRedEnvelopeHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_include_red_envelope_header is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIITEMMENUHOME: {
                    if ("layout/wifi_item_menu_home_0".equals(tag)) {
                        return new WifiItemMenuHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_item_menu_home is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIITEMMENUHOMEPLUS: {
                    if ("layout/wifi_item_menu_home_plus_0".equals(tag)) {
                        return new WifiItemMenuHomePlusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_item_menu_home_plus is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIITEMMENURECOMMEND: {
                    if ("layout/wifi_item_menu_recommend_0".equals(tag)) {
                        return new WifiItemMenuRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_item_menu_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFITOOLBARHEADER: {
                    if ("layout/wifi_toolbar_header_0".equals(tag)) {
                        return new WifiToolbarHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_toolbar_header is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, since every
        // matched code returns or throws inside the switch.
        return null;
    }

    /**
     * Multi-root variant that returns null for every input. When views is null or empty it returns
     * at once. For a layout id found in the table it first throws when views[0], the only view it
     * inspects, has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method: a missing id gives 0 and skips the tag
        // check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root tag such as "layout/wifi_toolbar_header_0" back to
     * LayoutIds.wifi_toolbar_header. A null or unknown tag gives 0, the same not-found value the
     * id table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The result stays boxed until after the null check, because unboxing a missing entry
        // directly would throw NullPointerException.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Lists one mapper per dependent module so that layouts from those modules are resolved by
     * their own mapper. The list holds 24 entries, matching the initial capacity, and a fresh list
     * of new instances is built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 24 equals the number of add calls below, so the list never grows while
        // it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
        result.add(new com.tz.dln.adhooks.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        result.add(new com.vig.ads.kuaishou.DataBinderMapperImpl());
        result.add(new com.vig.ads.toutiao.news.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keeping the tag table in a nested class means it is initialized on first use of
     * LayoutIdLookup. In this file that is the first getLayoutId call with a non-null tag.
     */
    public static class LayoutIdLookup {
        /**
         * Keyed by the full tag string with its "layout/" prefix and "_0" suffix, and valued by
         * the resource id. A lookup with the bare layout name finds nothing.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(13);

        static {
            // The keys are the same strings that the getDataBinder branches test. So a tag
            // accepted there resolves here to the resource id that selects that very branch.
            layoutIds.put("layout/ad_render_tip_white_native_0", LayoutIds.ad_render_tip_white_native);
            layoutIds.put("layout/scenes_fragment_landing_0", LayoutIds.scenes_fragment_landing);
            layoutIds.put("layout/scenes_fragment_landing_header_clean_0", LayoutIds.scenes_fragment_landing_header_clean);
            layoutIds.put("layout/scenes_fragment_landing_header_network_check_0", LayoutIds.scenes_fragment_landing_header_network_check);
            layoutIds.put("layout/scenes_fragment_landing_header_speed_0", LayoutIds.scenes_fragment_landing_header_speed);
            layoutIds.put("layout/scenes_item_menu_title_0", LayoutIds.scenes_item_menu_title);
            layoutIds.put("layout/wifi_fragment_home_0", LayoutIds.wifi_fragment_home);
            layoutIds.put("layout/wifi_fragment_wifi_header_0", LayoutIds.wifi_fragment_wifi_header);
            layoutIds.put("layout/wifi_include_red_envelope_header_0", LayoutIds.wifi_include_red_envelope_header);
            layoutIds.put("layout/wifi_item_menu_home_0", LayoutIds.wifi_item_menu_home);
            layoutIds.put("layout/wifi_item_menu_home_plus_0", LayoutIds.wifi_item_menu_home_plus);
            layoutIds.put("layout/wifi_item_menu_recommend_0", LayoutIds.wifi_item_menu_recommend);
            layoutIds.put("layout/wifi_toolbar_header_0", LayoutIds.wifi_toolbar_header);
        }
    }
}
