/*
 * Maps the single layout of this module to its generated binding. getDataBinder checks the layout
 * id, then checks the root view's tag, and only then builds a WeatherAwardLayoutBinding on that
 * view.
 */
package com.mc.cpyr.lib_common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.award.R;
import com.app.core.award.databinding.WeatherAwardLayoutBinding;

/** The data-binding mapper of this module: its one layout is the weather award view's. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id returns null rather than failing.
        if (layoutId != R.layout.sztq_view_weather_award_layout) {
            return null;
        }
        Object tag = view.getTag();
        // A missing tag, including a null one, throws here, as does any tag other than this exact
        // string.
        if (!"layout/sztq_view_weather_award_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for sztq_view_weather_award_layout is invalid. Received: " + tag);
        }
        return new WeatherAwardLayoutBinding(view);
    }
}
