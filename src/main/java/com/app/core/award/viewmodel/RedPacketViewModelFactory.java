/*
 * A ViewModelProvider factory that builds a new RedPacketViewModel whatever class is asked for.
 */
package com.app.core.award.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.client.main.feature.viewmodel.RedPacketViewModel;

/**
 * Makes the shared RedPacketViewModel.
 */
public final class RedPacketViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // cast throws ClassCastException unless modelClass is RedPacketViewModel or a supertype of
        // it.
        return modelClass.cast(new RedPacketViewModel());
    }
}
