/*
 * Builds a new HomeViewModel, which reads the home menu, each time the provider asks. The
 * requested class is not checked.
 */
package com.app.wifi.home.page;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new HomeViewModel();
    }
}
