/*
 * Holds one hourly entry's values for the hourly list. The temperature text, wind level, air
 * quality and sky code are fixed at construction. The minimum and maximum temperatures are mutable
 * and are set afterwards.
 */
package weather.app.main.home.data;

/** One hourly weather entry as the hourly list shows it. */
public final class WeatherDisplayWrap {
    private final String temperature;
    private final int windLevel;
    private final int airQuality;
    private final String skycon;
    /**
     * Both bounds stay at zero until their setters are called, because the constructor does not
     * set them.
     */
    private int minTemperature;
    private int maxTemperature;

    public WeatherDisplayWrap(String temperature, int windLevel, int airQuality, String skycon) {
        this.temperature = temperature;
        this.windLevel = windLevel;
        this.airQuality = airQuality;
        this.skycon = skycon;
    }

    /** The temperature in whole degrees, as text. */
    public final String getTemperature() {
        return temperature;
    }

    public final int getWindLevel() {
        return windLevel;
    }

    public final int getAirQuality() {
        return airQuality;
    }

    /** The sky condition code, such as "CLEAR_DAY". */
    public final String getSkycon() {
        return skycon;
    }

    public final int getMinTemperature() {
        return minTemperature;
    }

    public final void setMinTemperature(int minTemperature) {
        this.minTemperature = minTemperature;
    }

    public final int getMaxTemperature() {
        return maxTemperature;
    }

    public final void setMaxTemperature(int maxTemperature) {
        this.maxTemperature = maxTemperature;
    }
}
