/*
 * Turns a list of hourly weather wraps into one HourItemData per entry, each tagged with its list
 * index. First it finds the minimum and maximum temperature and writes both onto every wrap, so
 * the input objects are modified. For each index it then finds the inclusive run of adjacent
 * entries that share the current entry's wind level, air quality and skycon. When the previous
 * item's run already covers the current index, that run is reused, so findRange only scans where a
 * value changes.
 */
package weather.hour.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import weather.app.main.home.data.WeatherDisplayWrap;

/**
 * 将小时天气对应的原实体数据封装成HourItemData数据，并为每项设置最低/最高温度
 *
 */
public final class HourItemBuilder {

    /**
     * weatherList must be non-empty, because getTemperatureRange reads index 0 and throws on an
     * empty list.
     */
    public final List<HourItemData> build(List<WeatherDisplayWrap> weatherList, WeatherDisplayWrap weatherDisplayWrap) {

        List<HourItemData> result = new ArrayList<>();
        Pair<Integer, Integer> temperatureRange = getTemperatureRange(weatherList);
        int i = 0;
        HourItemData previousData = null;
        for (final WeatherDisplayWrap weatherWrap : weatherList) {
            if (temperatureRange != null) {
                weatherWrap.setMinTemperature(temperatureRange.getFirst());
                weatherWrap.setMaxTemperature(temperatureRange.getSecond());
            }
            if (previousData != null) {
                final Pair<Integer, Integer> windRange;
                final Pair<Integer, Integer> aqiRange;
                final Pair<Integer, Integer> iconRange;

                // Ranges are inclusive, first to second. If the previous run reaches i, entry i
                // has the same value, so the Pair is reused. Example: wind levels 3,3,5 give item
                // 0 the range (0,1) by scanning, item 1 reuses (0,1), and item 2 falls outside it
                // and scans to get (2,2).
                if (previousData.getWindRange().getFirst() <= i && previousData.getWindRange().getSecond() >= i) {
                    windRange = previousData.getWindRange();
                } else {
                    windRange = findRange(0, i, weatherWrap, weatherList);
                }

                if (previousData.getAirRange().getFirst() <= i && previousData.getAirRange().getSecond() >= i) {
                    aqiRange = previousData.getAirRange();
                } else {
                    aqiRange = findRange(1, i, weatherWrap, weatherList);
                }

                if (previousData.getIconRange().getFirst() <= i && previousData.getIconRange().getSecond() >= i) {
                    iconRange = previousData.getIconRange();
                } else {
                    iconRange = findRange(2, i, weatherWrap, weatherList);
                }
                HourItemData weatherItem = new HourItemData(weatherWrap, i, windRange, aqiRange, iconRange);
                result.add(weatherItem);
                previousData = weatherItem;

            } else {
                // The first entry has no predecessor, so all three runs are computed by scanning.
                HourItemData weatherItem = new HourItemData(weatherWrap, i, findRange(0, i, weatherWrap, weatherList), findRange(1, i, weatherWrap, weatherList), findRange(2, i, weatherWrap, weatherList));
                result.add(weatherItem);
                previousData = weatherItem;
            }
            i++;
        }
        return result;
    }

    /**
     * Each temperature is parsed from the string form of getTemperature, so text that is not an
     * integer, such as "21.5", throws NumberFormatException. The result is (min, max). A single
     * entry t gives (t, t).
     */
    public final Pair<Integer, Integer> getTemperatureRange(List<WeatherDisplayWrap> weatherList) {
        int minTemp = Integer.parseInt(weatherList.get(0).getTemperature().toString());
        int maxTemp = minTemp;
        for (WeatherDisplayWrap weatherWrap : weatherList) {
            int temp = Integer.parseInt(weatherWrap.getTemperature().toString());
            if (temp > maxTemp) {
                maxTemp = temp;
            }
            if (temp < minTemp) {
                minTemp = temp;
            }
        }
        return new Pair<>(minTemp, maxTemp);
    }


    // type: 0 风力, 1 空气质量, 2 天气图标
    public final boolean hasChanged(int type, WeatherDisplayWrap previousData, WeatherDisplayWrap currentData) {
        // Wind level and air quality are compared with !=, while skycon goes through areEqual,
        // which handles null. Any other type counts as changed, so findRange then returns (0,0).
        switch (type) {
            case 0:
                return previousData.getWindLevel() != currentData.getWindLevel();
            case 1:
                return previousData.getAirQuality() != currentData.getAirQuality();
            case 2:
                return !Intrinsics.areEqual(previousData.getSkycon(), currentData.getSkycon());
            default:
                return true;
        }

    }

    // 以当前位置为起点，向两侧查找该类型数据未发生变化的连续区间
    public final Pair<Integer, Integer> findRange(int type, int currentPosition, WeatherDisplayWrap currentData, List<WeatherDisplayWrap> weatherList) {
        int startPosition = 0;
        int endPosition = 0;
        int leftPosition = currentPosition;

        // Walks left while entries match currentData's value and keeps the last matching index. In
        // build, currentData is the entry at currentPosition, so at least that index matches.
        // Example: air quality 1,2,2,2,3 at position 2 gives start 1 here and end 3 below, which
        // yields (1,3).
        while (leftPosition >= 0 && !hasChanged(type, weatherList.get(leftPosition), currentData)) {
            startPosition = leftPosition--;
        }
        int rightPosition = currentPosition;
        // Walks right, bounded by the last index, and stops at the first entry whose value
        // differs.
        while (rightPosition <= weatherList.size() - 1 && !hasChanged(type, weatherList.get(rightPosition), currentData)) {
            endPosition = rightPosition++;
        }
        return new Pair<>(startPosition, endPosition);
    }
}
