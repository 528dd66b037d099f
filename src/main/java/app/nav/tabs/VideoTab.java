/*
 * Describes the video tab with type code 801, which overrides only its type and fragment provider.
 * The provider goes through the same ordered chain as NewsTab: adt mode, then ContentGuard block,
 * restriction and disable checks, each returning null after recording and logging. If none match,
 * a route provider is returned only when CenterRegistry holds key "3".
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.base.context.AppGlobals;
import app.base.log.Logger;
import app.core.common.AdtConfig;
import app.core.common.ContentGuard;
import app.core.route.RouteFragmentProvider;
import app.core.route.center.CenterRegistry;
import app.navigation.tab.NavTab;
import app.strings.StringDecoder;
import common.provider.ObjectProvider;

public final class VideoTab extends NavTab {

    @Override
    public int getType() {
        return 801;
    }

    /**
     * The first matching check wins, so only one record call and one log line happen per call; the
     * adt branch records nothing.
     */
    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        if (AdtConfig.Companion.isAdtMode()) {
            Logger.tag("tab").log("adt, ignore HFP video");
            return null;
        }

        // Every ContentGuard record call here passes 5, which separates these records from
        // NewsTab's 13.
        if (ContentGuard.isBlockedFor(AppGlobals.Companion.get())) {
            ContentGuard.recordBlocked(5);
            Logger.log("v " + StringDecoder.Companion.decodeText8());
            return null;
        }

        if(ContentGuard.isRestricted()) {
            ContentGuard.recordRestricted(5);
            Logger.log("v " + StringDecoder.Companion.decodeText366());
            return null;
        }

        if(ContentGuard.isDisabled()){
            ContentGuard.recordDisabled(5);
            Logger.log("v " + StringDecoder.Companion.decodeText82());
            return null;
        }
        // The provider depends on a registered entry under key "3"; without one the tab gets null.
        return CenterRegistry.getCenter("3") != null ? new RouteFragmentProvider("/dazibao/fragment/video") : null;
    }

}
