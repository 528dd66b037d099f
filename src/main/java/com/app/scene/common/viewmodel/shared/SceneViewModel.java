package com.app.scene.common.viewmodel.shared;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.app.core.ext.Router;
import com.app.data.item.FunctionItem;

import sdk.ad.core.util.log.LogUtil;

/** The view model that the fragments of one activity share: it opens their menu items. */
public final class SceneViewModel extends ViewModel {
    /** Opens the item's route; from says which screen opened it. */
    public final void openItem(FragmentActivity activity, FunctionItem item, String from) {
        LogUtil.d("SceneViewModel", "open " + item.route + " from " + from);
        Router.navigate(activity, item.route);
    }

}
