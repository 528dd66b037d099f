/*
 * Boots the app the way a device launcher would. It finds the launcher activity through the
 * package manager, creates the manifest's content providers and starts the activity. It then
 * prints the visible texts and renders the decor view to target/app-screen.png. installProviders
 * is also called by AppStartTest before it starts MainActivity. Native graphics mode lets the draw
 * call produce real pixels.
 */
package app.start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The README's start command: boots the launcher activity, prints its texts and saves a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Restricting the query to this package keeps other packages' launcher activities out.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("The manifest declares no launcher activity.");
            throw new AssertionError("no launcher activity");
        }
        // Providers are installed before the activity is built, so their initializers have run by
        // the time it starts.
        installProviders();
        // If several activities match, the first is used.
        String name = launchers.get(0).activityInfo.name;
        main.setComponent(new ComponentName(context, name));
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + name + "; texts on screen:");
        printTexts(root);
        // A view that was never laid out has zero size; Math.max(1, ...) keeps createBitmap from
        // rejecting a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        File png = new File("target/app-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * Creates the manifest's content providers as Android does at start (Robolectric's runner does
     * not), with androidx.startup as fresh as in a new process (a test JVM starts several apps).
     */
    static void installProviders() throws Exception {
        // Clears AppInitializer's static instance by reflection, so the next startup provider
        // builds a fresh initializer and reruns the initializers instead of reusing state from an
        // earlier app in the same JVM.
        java.lang.reflect.Field startup = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        android.content.Context context = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        // A null providers array is treated as empty.
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            // Passing the manifest's ProviderInfo to create keeps each provider's authority and
            // meta-data as declared.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /**
     * Depth-first walk. An invisible or gone view hides its whole subtree, and TextViews with
     * empty text are skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
