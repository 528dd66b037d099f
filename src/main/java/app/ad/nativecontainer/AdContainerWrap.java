/*
 * Adapts an AdContainer to the AdViewHost role. It puts one ad view at a time into the container's
 * parent ViewGroup, can clear that parent again, and resolves the Activity or Context that hosts
 * the parent. Activity lookup tries the container's own Activity first, then falls back to the
 * parent's Context, unwrapping at most one ContextWrapper layer. A string tag, held in an
 * AtomicReference that starts empty, lets callers label the wrapper and test that label with
 * isTag.
 */
package app.ad.nativecontainer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.ad.common.base.log.AdLogger;
import com.adsdk.api.core.ad.container.AdContainer;
import ad.splash.model.AdViewHost;

public final class AdContainerWrap implements AdViewHost {
    /**
     * Starts as the empty string and is never set to null, because setTag rejects null.
     */
    public final AtomicReference<String> tag;
    public final AdContainer container;

    public AdContainerWrap(AdContainer iAdContainer) {
        Intrinsics.checkNotNullParameter(iAdContainer, "iAdContainer");
        this.container = iAdContainer;
        this.tag = new AtomicReference<>("");
    }

    /**
     * Checks only the context itself and its direct base context. A wrapper around another wrapper
     * gives null rather than being unwrapped further.
     */
    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        Activity activity = null;
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                activity = (Activity) baseContext;
            }
        }
        return activity;
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag.set(tag);
    }

    public final String getTag() {
        String tag = this.tag.get();
        Intrinsics.checkNotNullExpressionValue(tag, "mTag.get()");
        return tag;
    }

    @Override
    public void addAdView(View adView, String name) {
        if (adView == null) {
            AdLogger.log(AdLogger.DEFAULT, "AdContainerWrap", "addADView error: view is null[" + name + ']');
            return;
        }
        ViewGroup parentGroup = getParentGroup();
        if (parentGroup == null) {
            AdLogger.log(AdLogger.DEFAULT, "AdContainerWrap", "addADView error: parent is null[" + name + ']');
            return;
        }
        // Clearing first leaves this ad view as the parent's only child. A null view or missing
        // parent returns early with a log line and leaves the parent untouched.
        parentGroup.removeAllViews();
        parentGroup.addView(adView);
    }

    /**
     * The view argument is only null-checked. When the parent exists, every child is removed, not
     * just this view.
     */
    public final void removeAdView(View adView, String name) {
        if (adView == null) {
            AdLogger.log(AdLogger.DEFAULT, "AdContainerWrap", "removeView error: view is null[" + name + ']');
            return;
        }
        ViewGroup parentGroup = getParentGroup();
        if (parentGroup != null) {
            parentGroup.removeAllViews();
            return;
        }
        AdLogger.log(AdLogger.DEFAULT, "AdContainerWrap", "removeView error: parent is null[" + name + ']');
    }

    public final ViewGroup getParentGroup() {
        return this.container.getParent();
    }

    @Override
    public Activity getActivity() {
        // The parent's Context is used only when the container reports no Activity. It gives null
        // unless that Context is an Activity or directly wraps one.
        Activity activity = this.container.getActivity();
        if (activity == null) {
            ViewGroup parentGroup = getParentGroup();
            Context context = null;
            if (parentGroup != null) {
                context = parentGroup.getContext();
            }
            if (context != null) {
                activity = findActivity(context);
            } else {
                activity = null;
            }
        }
        return activity;
    }

    /**
     * Unlike getActivity, this returns the parent's Context as it is, so the result may be a
     * non-Activity context. It is null when there is neither an Activity nor a parent.
     */
    public final Context getContext() {
        Context context = this.container.getActivity();
        if (context == null) {
            ViewGroup parentGroup = this.container.getParent();
            if (parentGroup != null) {
                context = parentGroup.getContext();
            } else {
                context = null;
            }
        }
        return context;
    }

    public final boolean isTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return Intrinsics.areEqual(tag, getTag());
    }

    /**
     * Null unless the resolved Activity is a ComponentActivity.
     */
    public final LifecycleOwner getHostActivity() {
        Activity activity = getActivity();
        if (!(activity instanceof ComponentActivity)) {
            activity = null;
        }
        return (LifecycleOwner) activity;
    }
}
