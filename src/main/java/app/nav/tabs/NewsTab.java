/*
 * Describes the news tab with type code 4, whose fragment provider is gated by a chain of checks.
 * When the app is in adt mode, or ContentGuard reports a block, restriction or disable state, the
 * provider is null and the reason is recorded and logged. Otherwise a route provider is returned
 * only if CenterRegistry holds key "4".
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.base.context.AppGlobals;
import app.base.log.Logger;
import app.core.common.AdtConfig;
import app.core.common.ContentGuard;
import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.core.route.center.CenterRegistry;
import app.navigation.tab.NavTab;
import app.strings.StringDecoder;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public class NewsTab extends NavTab {
    @Override
    public int getType() {
        return 4;
    }

    @Override
    public String getTitle() {
        return "\u5934\u6761";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_news;
    }

    /**
     * Returns false whatever the checks in getFragmentProvider would decide.
     */
    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * Checks run in a fixed order and the first match returns null, so each call makes at most one
     * record call and writes at most one log line; adt mode only logs under the "tab" tag.
     */
    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        if (AdtConfig.Companion.isAdtMode()) {
            Logger.tag("tab").log("adt, ignore HFP news");
            return null;
        }

        // Each ContentGuard record call in this method passes 13, while VideoTab passes 5 for the
        // same checks.
        if (ContentGuard.isBlockedFor(AppGlobals.Companion.get())) {
            ContentGuard.recordBlocked(13);
            Logger.log("n " + StringDecoder.Companion.decodeText8());
            return null;
        }

        if(ContentGuard.isRestricted()) {
            ContentGuard.recordRestricted(13);
            Logger.log("n " + StringDecoder.Companion.decodeText366());
            return null;
        }

        if(ContentGuard.isDisabled()){
            ContentGuard.recordDisabled(13);
            Logger.log("n " + StringDecoder.Companion.decodeText82());
            return null;
        }
        // When no entry is registered under "4", the result is null, just as in the guarded cases.
        return CenterRegistry.getCenter("4") != null ? new RouteFragmentProvider("/open/tab/news") : null;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public void reportClick() {
        EventReporter.Companion.report("nav_news_click");
    }
}
