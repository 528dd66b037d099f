/*
 * Checks that a ConfigFlags built with no setters has debug off and banner on, and that
 * setDebug(true) together with disableBanner turns debug on and banner off.
 */
package game.sdk.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigFlagsTest {
    @Test
    public void flagsFollowTheirOwnSetters() {
        ConfigFlags defaults = new ConfigFlags.ConfigBuilder().build();
        assertFalse(defaults.isDebugEnabled());
        assertTrue(defaults.isBannerEnabled());
        ConfigFlags changed = new ConfigFlags.ConfigBuilder().setDebug(true).disableBanner().build();
        assertTrue(changed.isDebugEnabled());
        assertFalse(changed.isBannerEnabled());
    }
}
