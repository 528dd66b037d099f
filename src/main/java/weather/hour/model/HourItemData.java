/*
 * Pairs one hour's weather wrap with its list index and three inclusive index ranges. The ranges
 * mark the run of neighbouring hours sharing its wind level, air quality and skycon, as produced
 * by HourItemBuilder. It also maps the entry to an icon bitmap and a background colour. Equality
 * and hashing cover all five fields.
 */
package weather.hour.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import weather.app.main.home.data.WeatherDisplayWrap;
import weather.app.main.home.data.WeatherIconUtil;

/**
 * 小时天气实体整合为的数据项
 */
public final class HourItemData {

    /**
     * The fields are public and mutable. Items in one run share the same range Pair instance;
     * kotlin's Pair is immutable, so that sharing cannot leak changes.
     */
    public WeatherDisplayWrap weatherDisplayWrap;
    public int index;
    public Pair<Integer, Integer> windRange;
    public Pair<Integer, Integer> airRange;
    public Pair<Integer, Integer> iconRange;

    public HourItemData(WeatherDisplayWrap weatherDisplayWrap, int index, Pair<Integer, Integer> windRange, Pair<Integer, Integer> airRange, Pair<Integer, Integer> iconRange) {
        super();
        this.weatherDisplayWrap = weatherDisplayWrap;
        this.index = index;
        this.windRange = windRange;
        this.airRange = airRange;
        this.iconRange = iconRange;
    }


    public final WeatherDisplayWrap getWeatherDisplayWrap() {
        return this.weatherDisplayWrap;
    }

    public final Pair<Integer, Integer>  getWindRange() {
        return this.windRange;
    }

    public final Pair<Integer, Integer> getAirRange() {
        return this.airRange;
    }

    public final Pair<Integer, Integer> getIconRange() {
        return this.iconRange;
    }

    //加载一小时天气图标
    public final Bitmap loadSkyConIcon(Context context) {
        // getSkycon() must not be null, since toString is called on it directly. Its text is
        // mapped to a drawable id, and each call decodes a new Bitmap from resources.
        String iconStr = weatherDisplayWrap.getSkycon().toString();
        int iconRes = WeatherIconUtil.getSkyconIconRes(iconStr);
        return BitmapFactory.decodeResource(context.getResources(), iconRes);
    }

    //获取一小时天气背景颜色
    public final int getBackgroundColor() {
        // Wind levels below 2 select "#E6E9EB" and levels of 2 or more select "#D4DAE1". For
        // example, level 1 gives the first colour and level 3 the second.
        return Color.parseColor(weatherDisplayWrap.getWindLevel() < 2 ? "#E6E9EB" : "#D4DAE1");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof HourItemData) {
            HourItemData other = (HourItemData) o;
            // areEqual compares with equals but treats two nulls as equal, so items with null
            // fields can still match.
            return Intrinsics.areEqual(weatherDisplayWrap, other.weatherDisplayWrap)
                    && index == other.index
                    && Intrinsics.areEqual(windRange, other.windRange)
                    && Intrinsics.areEqual(airRange, other.airRange)
                    && Intrinsics.areEqual(iconRange, other.iconRange);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each null field contributes 0, and the fields are folded with 31 in
        // declaration order.
        int result = (weatherDisplayWrap != null ? weatherDisplayWrap.hashCode() : 0) * 31 + index;
        result = result * 31 + (windRange != null ? windRange.hashCode() : 0);
        result = result * 31 + (airRange != null ? airRange.hashCode() : 0);
        return result * 31 + (iconRange != null ? iconRange.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HourItemData(weatherDisplayWrap=" + weatherDisplayWrap + ", index=" + index + ", windRange=" + windRange + ", airRange=" + airRange + ", iconRange=" + iconRange + ")";
    }
}
