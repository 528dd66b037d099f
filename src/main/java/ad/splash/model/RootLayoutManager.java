package ad.splash.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

/**
 * The app's current Application and Activity (set by the activity lifecycle tracker), and the
 * ad-pause switch: when on, a full-screen ad pauses the app and takes the audio focus while it
 * shows, and gives both back when it ends.
 */
public final class RootLayoutManager {
    public static final RootLayoutManager INSTANCE = new RootLayoutManager();
    public Application application;
    public WeakReference<Activity> activity = new WeakReference<>(null);
    public boolean adPauseEnabled = false;
    public boolean appPaused = false;
    public boolean audioPaused = false;

    public static RootLayoutManager getInstance() {
        return INSTANCE;
    }

    public final Application getApplication() {
        return application;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    public final Activity getActivity() {
        return activity.get();
    }

    /** The activity in front; it also gives the Application when none was set. */
    public final void setActivity(Activity current) {
        activity = new WeakReference<>(current);
        if (application == null && current != null) {
            application = current.getApplication();
        }
    }

    public final boolean isAdPauseEnabled() {
        return adPauseEnabled;
    }

    public final void setAdPauseEnabled(boolean enabled) {
        adPauseEnabled = enabled;
    }

    public final void pauseApp() {
        appPaused = true;
    }

    public final void resumeApp() {
        appPaused = false;
    }

    /** Takes the audio focus for a while, so that other playback pauses. */
    public final void pauseAudio() {
        AudioManager audio = audioManager();
        if (audio != null && !audioPaused) {
            audioPaused = true;
            audio.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    public final void resumeAudio() {
        AudioManager audio = audioManager();
        if (audio != null && audioPaused) {
            audioPaused = false;
            audio.abandonAudioFocus(null);
        }
    }

    private AudioManager audioManager() {
        return application == null ? null : (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    }
}
