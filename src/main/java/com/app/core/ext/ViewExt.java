/*
 * Sets a view's click listener to run the given Kotlin function on the clicked view.
 */
package com.app.core.ext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewExt {
    public static void setOnClick(View view, Function1<? super View, Unit> block) {
        view.setOnClickListener(block::invoke);
    }
}
