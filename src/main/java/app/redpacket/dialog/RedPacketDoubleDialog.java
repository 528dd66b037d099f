/*
 * Connects a red-packet list view to a RedPacketViewModel and routes item clicks by item type.
 * Some types navigate to a game screen, and others lead to a double-reward dialog, either directly
 * or after a rewarded ad. When that dialog returns a result, the clicked position is refreshed
 * through the view. The new list is written back into the view model, and the result observer then
 * pushes it to the view again. initialize must run first, since every other method dereferences
 * the fields it sets.
 */
package app.redpacket.dialog;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.base.core.arch.dialog.BaseDialog;
import app.base.core.arch.mvvm.model.LifecycleModel;
import app.client.main.data.source.ads.BubblesModel;
import app.analytics.AnalyticsEvents;
import app.model.RedPacketResult;
import app.client.main.feature.redpacket.dialog.reward.DoubleRewardDialog;
import app.client.main.feature.viewmodel.RedPacketViewModel;
import app.client.main.service.config.remote.RewardConfig;
import app.client.main.service.navigation.RedActivityNavigator;
import app.common.ad.callback.AdCallback;
import app.common.model.ad.bubble.event.action.BubbleAction;
import app.common.util.ui.toast.ToastUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import oOOoo0.oO00OOoO.oO00OOoO.OooOo0.oooooOo_2;

public final class RedPacketDoubleDialog {

    public AdRenderTipWhiteNativeBinding view;
    public RedPacketViewModel viewModel;

    public FragmentManager fragmentManager;
    public LifecycleOwner lifecycleOwner;

    /**
     * Built lazily so that lifecycleOwner, which initialize assigns, is already set when getModel
     * first runs.
     */
    public final Lazy modelLazy = LazyKt.lazy(new ModelFactory());

    private final class ModelFactory extends Lambda<LifecycleModel> implements Function0<LifecycleModel> {

        public ModelFactory() {
            super(0);
        }

        @Override
        public LifecycleModel invoke() {
            return new LifecycleModel(lifecycleOwner);
        }
    }

    /**
     * Registered on the view by attachResultCallback, so each item click arrives here with its
     * position and item.
     */
    public Function2<? super Integer, ? super RedPacketResult.Item, Unit> resultCallback = new ResultCallback();

    private final class ResultCallback extends Lambda<Unit> implements Function2<Integer, RedPacketResult.Item, Unit> {

        public ResultCallback() {
            super(2);
        }

        @Override
        public Unit invoke(Integer position, RedPacketResult.Item data) {
            handleResult(position, data);
            return Unit.INSTANCE;
        }

        /**
         * Dispatches on the item type. For example, a type 2 item at position 3, with rewards
         * enabled, plays the "extra_mfzs" ad for position 3. Any type other than 1, 2, 4, 5 or 8
         * is ignored, and nothing is tracked for it.
         */
        public void handleResult(int position, RedPacketResult.Item data) {
            Intrinsics.checkNotNullParameter(data, "data");

            switch (data.getType()) {
                case 8: {
                    AnalyticsEvents.INSTANCE.trackRedActivityGuagualeClick();

                    RedActivityNavigator.INSTANCE.openScratchCard();
                    break;
                }

                case 5: {
                    AnalyticsEvents.INSTANCE.trackRedActivityIdiomClick();

                    RedActivityNavigator.INSTANCE.openIdiomGame();
                    break;
                }

                case 4: {
                    AnalyticsEvents.INSTANCE.trackRedActivityTurntableClick();

                    RedActivityNavigator.INSTANCE.openTurntable();
                    break;
                }

                case 1: {
                    AnalyticsEvents.INSTANCE.trackRedActivitySignClick();

                    showDoubleDialog(position);
                    break;
                }

                case 2: {
                    AnalyticsEvents.INSTANCE.trackRedActivityVideoClick();

                    // The same reward check guards showDoubleDialog, so a disabled config shows a
                    // toast instead of starting an ad that could never pay out.
                    if (RewardConfig.Companion.getInstance().isRewardEnabled()) {
                        loadAd("extra_mfzs", position);
                    } else {
                        ToastUtils.show("领取失败，请稍后重试。。。");
                    }
                    break;
                }
            }
        }
    };

    public LifecycleModel getModel() {
        return (LifecycleModel) modelLazy.getValue();
    }

    public void showDoubleDialog(final int position) {
        // Fails early with a toast, so neither the dialog nor the later list reload happens while
        // rewards are disabled.
        if (!RewardConfig.Companion.getInstance().isRewardEnabled()) {
            ToastUtils.show("领取失败，请稍后重试。。。");
            return;
        }

        BaseDialog dialog = DoubleRewardDialog.Companion.newInstance();
        // The handler on the dialog's result reloads only the clicked position and ignores the
        // integer it receives.
        dialog.showForResult(fragmentManager, "WeatherRedPacketDoubleDialog")
                .ooOOoO0(
                        new oooooOo_2<Integer>() {
                            @Override
                            public void oOOOO0o0(Integer it) {
                                loadList(position);
                            }
                        }
                );
    }

    public void observeData() {
        viewModel.getResult().observe(lifecycleOwner, new Observer<RedPacketResult>() {
            @Override
            public void onChanged(RedPacketResult result) {
                // A null or empty list leaves the view showing its previous items rather than
                // clearing them.
                boolean isListEmpty = result.getItems() == null || result.getItems().isEmpty();

                if (!isListEmpty) {
                    view.showItems(result.getItems());
                }
            }
        });
    }

    /**
     * The view performs the update and hands the resulting full list to ListCallback.
     */
    public void loadList(int position) {
        view.updateItem(position, new ListCallback());
    }

    private final class ListCallback extends Lambda<Unit> implements Function1<List<RedPacketResult.Item>, Unit> {

        public ListCallback() {
            super(1);
        }

        @Override
        public Unit invoke(List<RedPacketResult.Item> it) {
            handleList(it);
            return Unit.INSTANCE;
        }

        public void handleList(List<RedPacketResult.Item> it) {
            Intrinsics.checkNotNullParameter(it, "it");

            // If the view model holds no result yet, the list from the view is dropped, but
            // refresh is still requested.
            RedPacketResult result = viewModel.getResult().getValue();
            if (result != null) {
                result.setItems(it);
            }

            viewModel.refresh();
        }
    }

    /**
     * The ad callback reports separate events, so the flag carries a REWARD event forward until
     * CLOSE. The dialog opens only when REWARD arrives before CLOSE for this ad.
     */
    public void loadAd(String code, final int position) {
        // set when the reward is granted, checked once the ad is closed
        final Ref.BooleanRef rewardFlag = new Ref.BooleanRef();
        rewardFlag.element = false;

        BubblesModel.INSTANCE.showRewardAd(code, fragmentManager, new AdCallback<BubbleAction>() {
            @Override
            public void onEvent(BubbleAction bubbleAction) {
                Intrinsics.checkNotNullParameter(bubbleAction, "t");

                switch (bubbleAction) {
                    case CLOSE: {
                        // Posted through the lazily built LifecycleModel rather than run inline
                        // inside the ad's close event.
                        getModel().post(new Runnable() {
                            @Override
                            public void run() {
                                if (rewardFlag.element) {
                                    showDoubleDialog(position);
                                }
                            }
                        });

                        break;
                    }

                    case REWARD: {
                        rewardFlag.element = true;
                        break;
                    }

                    case ERROR: {
                        // An error shows a toast and leaves the flag unset, so a later CLOSE opens
                        // nothing.
                        ToastUtils.show("广告加载失败，请检查网络");
                        break;
                    }

                    default:
                        break;
                }
            }
        });
    }

    public void attachResultCallback() {
        view.setOnItemClickListener(resultCallback);
    }

    /**
     * The ViewModel is cast to RedPacketViewModel, which throws ClassCastException for any other
     * type. All four arguments are checked for null before any of them is stored.
     */
    public void initialize(AdRenderTipWhiteNativeBinding view,
                           ViewModel vm, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");

        this.view = view;
        this.viewModel = (RedPacketViewModel) vm;
        this.fragmentManager = fragmentManager;
        this.lifecycleOwner = lifecycleOwner;

        // Must follow the assignments, because both calls dereference view, and observeData also
        // uses viewModel and lifecycleOwner.
        attachResultCallback();
        observeData();
    }
}
