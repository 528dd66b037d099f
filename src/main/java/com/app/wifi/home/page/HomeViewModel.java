package com.app.wifi.home.page;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.data.item.FunctionItem;
import com.app.scene.common.model.HomePageData;
import com.app.wifi.home.R;
import com.drakeet.multitype.MultiTypeAdapter;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import app.base.context.AppGlobals;

/** The home screen's data: the menus that ship with the app (res/raw/wifi_home_menu.json). */
public final class HomeViewModel extends ViewModel {
    private final MutableLiveData<HomePageData> homeData;

    public HomeViewModel() {
        Context context = AppGlobals.Companion.get();
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.wifi_home_menu),
                StandardCharsets.UTF_8)) {
            homeData = new MutableLiveData<>(new Gson().fromJson(reader, HomePageData.class));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the home menu", e);
        }
    }

    public final LiveData<HomePageData> getHomeData() {
        return homeData;
    }

    /** An item's badge shows until it is first opened: the tapped item loses it and is drawn again. */
    public final void onItemClick(MultiTypeAdapter adapter, int index, FunctionItem item) {
        if (item.badge != null) {
            item.badge = null;
            adapter.notifyItemChanged(index);
        }
    }
}
