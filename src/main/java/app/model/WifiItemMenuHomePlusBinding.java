package app.model;

import base.localdata.LocalDataEntity;

/**
 * The red-packet reward status kept per day in local data (a stored entity, not a binding): the
 * double-reward chances left today.
 */
public final class WifiItemMenuHomePlusBinding extends LocalDataEntity {
    public static final int DAILY_CHANCES = 3;

    private int remaining = DAILY_CHANCES;

    public final int getRemaining() {
        return remaining;
    }

    public final void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public final boolean isReady() {
        return remaining > 0;
    }

    @Override
    public void initialize() {
        super.initialize();
        this.remaining = DAILY_CHANCES;
    }
}
