package app.common.util.ui.toast;

import android.app.Application;
import android.widget.Toast;

import ad.splash.model.RootLayoutManager;

/**
 * Shows a short toast on the app's context (the one toast helper behind ToastUtils and ToastUtil).
 */
public final class ToastUtils {
    public static void show(CharSequence text) {
        Application application = RootLayoutManager.getInstance().getApplication();
        if (application != null) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        }
    }
}
