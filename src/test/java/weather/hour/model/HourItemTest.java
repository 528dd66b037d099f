/*
 * Checks HourItemBuilder on four hourly entries. Each row keeps its entry and index, and every
 * entry gets the overall minimum and maximum temperature. Wind, air and icon each give a row the
 * first and last index of the run of equal neighbours it belongs to. The second test checks that a
 * row's background colour follows its wind level, that the sky icon decodes, and that an unknown
 * code maps to the unknown icon.
 */
package weather.hour.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import net.yvandroidoe.utctssquare.fg.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weather.app.main.home.data.WeatherDisplayWrap;
import weather.app.main.home.data.WeatherIconUtil;

@RunWith(RobolectricTestRunner.class)
public class HourItemTest {
    /**
     * A run as (first index, last index), both inclusive.
     */
    private static Pair<Integer, Integer> run(int first, int last) {
        return new Pair<>(first, last);
    }

    @Test
    public void buildSetsTemperatureRangeAndRuns() {
        // Arguments in order: temperature, wind value, air value, sky code.
        List<WeatherDisplayWrap> hours = Arrays.asList(
                new WeatherDisplayWrap("3", 3, 1, "A"),
                new WeatherDisplayWrap("7", 3, 2, "B"),
                new WeatherDisplayWrap("1", 3, 2, "B"),
                new WeatherDisplayWrap("5", 4, 2, "C"));
        List<HourItemData> rows = new HourItemBuilder().build(hours, null);

        // Wind 3,3,3,4 splits into indexes 0 to 2 and then 3; air 1,2,2,2 into 0 and then 1 to 3;
        // icon A,B,B,C into 0, then 1 to 2, then 3.
        List<Pair<Integer, Integer>> wind = Arrays.asList(run(0, 2), run(0, 2), run(0, 2), run(3, 3));
        List<Pair<Integer, Integer>> air = Arrays.asList(run(0, 0), run(1, 3), run(1, 3), run(1, 3));
        List<Pair<Integer, Integer>> icon = Arrays.asList(run(0, 0), run(1, 2), run(1, 2), run(3, 3));
        assertEquals(4, rows.size());
        for (int i = 0; i < 4; i++) {
            HourItemData row = rows.get(i);
            assertEquals(hours.get(i), row.getWeatherDisplayWrap());
            assertEquals(i, row.index);
            // Temperatures 3, 7, 1 and 5 give a minimum of 1 and a maximum of 7, written onto
            // every entry rather than onto the rows.
            assertEquals(1, hours.get(i).getMinTemperature());
            assertEquals(7, hours.get(i).getMaxTemperature());
            assertEquals(wind.get(i), row.getWindRange());
            assertEquals(air.get(i), row.getAirRange());
            assertEquals(icon.get(i), row.getIconRange());
        }
    }

    @Test
    public void backgroundFollowsWindAndIconDecodes() {
        // Wind 1 gives the lighter background and wind 2 the darker one; the other constructor
        // arguments are left null.
        HourItemData calm = new HourItemData(new WeatherDisplayWrap("3", 1, 1, "CLEAR_DAY"), 0, null, null, null);
        HourItemData windy = new HourItemData(new WeatherDisplayWrap("3", 2, 1, "NO_SUCH_CODE"), 1, null, null, null);
        assertEquals(Color.parseColor("#E6E9EB"), calm.getBackgroundColor());
        assertEquals(Color.parseColor("#D4DAE1"), windy.getBackgroundColor());

        Bitmap icon = calm.loadSkyConIcon(RuntimeEnvironment.getApplication());
        assertNotNull(icon);
        // The decoded clear-day icon is 24 pixels wide.
        assertEquals(24, icon.getWidth());
        assertEquals(R.drawable.weather_icon_unknown, WeatherIconUtil.getSkyconIconRes("NO_SUCH_CODE"));
    }
}
