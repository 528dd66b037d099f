package app.client.main.service.config.remote;

/**
 * Whether rewards may be claimed: a plain setting of the app, on.
 */
public final class RewardConfig {
    public static final Companion Companion = new Companion();

    private static final RewardConfig instance = new RewardConfig();

    public boolean rewardEnabled = true;

    public final boolean isRewardEnabled() {
        return this.rewardEnabled;
    }

    public static final class Companion {
        private Companion() {
        }

        public final RewardConfig getInstance() {
            return instance;
        }
    }
}
