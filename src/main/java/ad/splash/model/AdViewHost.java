package ad.splash.model;

import android.app.Activity;
import android.view.View;

/**
 * Host of an ad view. It takes a named ad view and supplies its Activity.
 */
public interface AdViewHost {
   void addAdView(View view, String name);

   Activity getActivity();
}
