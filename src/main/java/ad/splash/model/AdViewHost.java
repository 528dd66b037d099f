package ad.splash.model;

import android.app.Activity;
import android.view.View;

/**
 * Host of an ad view. It receives named clicks and supplies its Activity.
 */
public interface AdViewHost {
   void onClick(View view, String name);

   Activity getActivity();
}
