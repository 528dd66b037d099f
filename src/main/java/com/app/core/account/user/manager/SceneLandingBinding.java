package com.app.core.account.user.manager;

/**
 * The user manager (not a binding). The sign-in service behind it is not rebuilt: the app's user is
 * a local one, signed in unless loggedIn is cleared.
 */
public final class SceneLandingBinding {
    private static final SceneLandingBinding instance = new SceneLandingBinding();

    public boolean loggedIn = true;

    public static SceneLandingBinding getInstance() {
        return instance;
    }

    public final boolean isLoggedIn() {
        return this.loggedIn;
    }
}
