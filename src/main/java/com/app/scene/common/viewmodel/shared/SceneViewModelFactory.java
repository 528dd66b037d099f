/*
 * Returns a new SceneViewModel for any requested class. The cast is unchecked, so a wrong type
 * fails only where the caller uses the result.
 */
package com.app.scene.common.viewmodel.shared;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SceneViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SceneViewModel();
    }
}
