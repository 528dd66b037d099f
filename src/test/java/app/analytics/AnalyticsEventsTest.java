/*
 * Checks that each of two reporters appends one event with a fixed name to the shared
 * SceneItemMenuTitleBinding list, in call order. The list is static, so it is cleared first, and
 * names are compared literally, spelling included.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import app.tracking.events.PageEventReporter;
import com.stats.sdk.event.SceneItemMenuTitleBinding;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {
    @Test
    public void eachReporterReachesTheSinkWithItsLiteral() {
        List<SceneItemMenuTitleBinding.Event> events = SceneItemMenuTitleBinding.INSTANCE.events;
        events.clear();
        AnalyticsEvents.INSTANCE.trackFifteenDaysNewsSlide();
        PageEventReporter.INSTANCE.onBackgroundCutoutCancelClick();
        assertEquals(2, events.size());
        assertEquals("Z_15days_news_slide", events.get(0).name);
        assertEquals("Z_backgroud_cutout_cannel_click", events.get(1).name);
    }
}
