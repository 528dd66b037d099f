/*
 * Deletes everything inside the app's cache folders but keeps the folders themselves. Any level
 * clears the internal cache; level 2 or higher also clears the external one.
 */
package app.core.clean;

import android.content.Context;

import java.io.File;

import app.base.context.AppGlobals;

/** Clears the app's cache: level 1 its internal cache folder, level 2 also the external one. */
public final class CacheManager {
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public final void clear(int level) {
        Context context = AppGlobals.Companion.get();
        deleteContents(context.getCacheDir());
        if (level >= 2) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a null folder, a plain file or an unreadable folder, and that
        // ends the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
