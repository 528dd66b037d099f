package com.tz.dln.h5play;

import android.content.Context;
import android.content.Intent;

import com.qq.web.dialog.WebDialogActivity;
import com.tz.gg.pipe.h5.H5Play;

import net.yvandroidoe.utctssquare.fg.R;

/**
 * Opens the H5 play page (its URL a setting of the app) in the web dialog.
 */
public final class H5PlayImpl implements H5Play {
    @Override
    public void open(Context context) {
        Intent intent = new Intent(context, WebDialogActivity.class)
                .putExtra("linkUrl", context.getString(R.string.h5_play_url))
                .putExtra("title", context.getString(R.string.h5_play_title))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
