/*
 * Immutable debug and banner switches, produced by filling a mutable ConfigBuilder and calling
 * build. The builder starts with debug off and every other flag on. Each disable method switches
 * one flag off and returns the builder, so calls can be chained before build.
 */
package game.sdk.ads;

public final class ConfigFlags {
    public final boolean debugEnabled;
    public final boolean bannerEnabled;

    /**
     * Copies only debug and banner through the static getters; the builder's other flags are not
     * carried into this object.
     */
    public ConfigFlags(ConfigBuilder builder) {
        this.debugEnabled = ConfigBuilder.getDebug(builder);
        this.bannerEnabled = ConfigBuilder.getBanner(builder);
    }

    public boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public boolean isBannerEnabled() {
        return this.bannerEnabled;
    }

    public static final class ConfigBuilder {
        public boolean debug = false;
        public boolean banner = true;
        public boolean autoRefresh = true;
        public boolean cache = true;
        public boolean video = true;
        public boolean interstitial = true;

        /**
         * Static getters read the builder's public fields; video and interstitial have no setter
         * here and change only by assigning those fields directly.
         */
        public static boolean getDebug(ConfigBuilder configBuilder) {
            return configBuilder.debug;
        }

        public static boolean getInterstitial(ConfigBuilder configBuilder) {
            return configBuilder.interstitial;
        }

        public static boolean getBanner(ConfigBuilder configBuilder) {
            return configBuilder.banner;
        }

        public static boolean getVideo(ConfigBuilder configBuilder) {
            return configBuilder.video;
        }

        public ConfigBuilder setDebug(boolean enabled) {
            this.debug = enabled;
            return this;
        }

        public ConfigBuilder disableAutoRefresh() {
            this.autoRefresh = false;
            return this;
        }

        public ConfigBuilder disableBanner() {
            this.banner = false;
            return this;
        }

        public ConfigBuilder disableCache() {
            this.cache = false;
            return this;
        }

        public ConfigFlags build() {
            return new ConfigFlags(this);
        }
    }
}
