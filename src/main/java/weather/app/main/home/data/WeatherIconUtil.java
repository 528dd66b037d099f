/*
 * Maps sky condition codes to drawable ids, grouping codes where the app has one icon for several
 * of them. All three haze levels share one icon. Light and moderate rain share another, heavy and
 * storm rain a third, and all four snow levels a fourth. Any code that is not listed gets the
 * unknown icon.
 */
package weather.app.main.home.data;

import net.yvandroidoe.utctssquare.fg.R;

/** Sky condition codes to the app's weather icons. */
public final class WeatherIconUtil {
    private WeatherIconUtil() {
    }

    public static final int getSkyconIconRes(String skycon) {
        // Matching is exact and case-sensitive, so "clear_day" gets the unknown icon. A null
        // skycon throws NullPointerException at the switch.
        switch (skycon) {
            case "CLEAR_DAY":
                return R.drawable.weather_icon_clear_day;
            case "CLEAR_NIGHT":
                return R.drawable.weather_icon_clear_night;
            case "PARTLY_CLOUDY_DAY":
                return R.drawable.weather_icon_partly_cloudy_day;
            case "PARTLY_CLOUDY_NIGHT":
                return R.drawable.weather_icon_partly_cloudy_night;
            case "CLOUDY":
                return R.drawable.weather_icon_cloudy;
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE":
                return R.drawable.weather_icon_haze;
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
                return R.drawable.weather_icon_rain;
            case "HEAVY_RAIN":
            case "STORM_RAIN":
                return R.drawable.weather_icon_heavy_rain;
            case "FOG":
                return R.drawable.weather_icon_fog;
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "HEAVY_SNOW":
            case "STORM_SNOW":
                return R.drawable.weather_icon_snow;
            case "DUST":
            case "SAND":
                return R.drawable.weather_icon_dust;
            case "WIND":
                return R.drawable.weather_icon_wind;
            default:
                return R.drawable.weather_icon_unknown;
        }
    }
}
