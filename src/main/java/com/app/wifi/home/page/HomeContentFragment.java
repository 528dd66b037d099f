/*
 * Inflates the Wi-Fi header and keeps its connection text in step with the connect info that
 * ConnectMonitor publishes.
 */
package com.app.wifi.home.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.wifi.home.R;

import app.module.wifi.res.databinding.WifiFragmentWifiHeaderBindingImpl;
import sdk.core.net.connect.state.ConnectMonitor;

/** The Wi-Fi header of the home screen: the connection that ConnectMonitor reports. */
public final class HomeContentFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WifiFragmentWifiHeaderBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.wifi_fragment_wifi_header,
                container, false);
        // The info is observed with the view's lifecycle owner, so updates stop once the view is
        // destroyed and the captured binding is not touched afterwards. When connected, the text
        // is connect_on filled with the network name; otherwise it is connect_off.
        ConnectMonitor.Companion.getInstance().getConnectInfo().observe(getViewLifecycleOwner(), info ->
                binding.connectState.setText(info.connected ? getString(R.string.connect_on, info.name)
                        : getString(R.string.connect_off)));
        return binding.getRoot();
    }
}
