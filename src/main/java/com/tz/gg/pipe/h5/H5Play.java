package com.tz.gg.pipe.h5;

import android.content.Context;

/**
 * The H5 play page, registered under "/h5/play".
 */
public interface H5Play {
    void open(Context context);
}
