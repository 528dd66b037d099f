/*
 * Builds the home screen: a title bar, a fixed-height content area hosting a child fragment, and a
 * grid list of function shortcuts, recommended items and a footer. HomeViewModel's home data feeds
 * bindItems, which flattens it into one ordered list for a MultiTypeAdapter whose binders are
 * keyed by item class. The grid's span lookup reads that same adapter list, so positions in layout
 * and data always match. Clicks on function or recommend items go first to the activity-scoped
 * SceneViewModel to open the item, then back to HomeViewModel with the adapter and index.
 */
package com.vellafen.vest.blue8wifi.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.fragment.BaseBindingFragment;
import com.app.base.ui.listener.OnItemClickListener;
import com.app.base.util.ResourceUtil;
import com.app.base.util.SizeUtil;
import com.app.core.ext.Router;
import com.app.core.ext.ViewExt;
import com.app.core.fragment.FragmentHelper;
import com.app.data.footer.binder.FooterItemBinder;
import com.app.data.item.FunctionItem;
import com.app.data.item.RecommendItem;
import com.app.data.item.TitleItem;
import com.app.scene.common.model.HomePageData;
import com.app.scene.common.track.HomeTracker;
import com.app.scene.common.viewmodel.shared.SceneViewModel;
import com.app.scene.common.viewmodel.shared.SceneViewModelFactory;
import com.app.theme.style.TitleStyle;
import com.app.widget.model.WidgetItem;
import com.app.widget.view.binder.WidgetItemBinder;
import com.app.wifi.home.R;
import com.app.wifi.home.databinding.WifiFragmentHomeBinding;
import com.app.wifi.home.page.HomeContentFragment;
import com.app.wifi.home.page.HomeViewModel;
import com.app.wifi.home.page.HomeViewModelFactory;
import com.app.wifi.home.page.binder.FunctionItemBinder;
import com.app.wifi.home.page.binder.RecommendItemBinder;
import com.app.wifi.home.page.binder.TitleItemBinder;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Route(path = "/v_wi/fragment/home")
public class HomeFragment extends BaseBindingFragment<WifiFragmentHomeBinding, SceneViewModel> {
    public HashMap _$_findViewCache;
    /**
     * Created on first getViewModel call and scoped to the activity, so fragments of the same
     * activity that use this factory get the same instance; first use must happen while the
     * fragment is attached, since requireActivity throws otherwise.
     */
    public final Lazy homeViewModel;
    /**
     * Built on first getAdapter call, from bindItems or the span lookup; it holds the item binders
     * and the click wiring.
     */
    public final Lazy homeAdapter;

    public HomeFragment() {
        final class HomeViewModelInit extends Lambda<HomeViewModel> implements Function0<HomeViewModel> {
            public HomeViewModelInit() {
                super(0);
            }

            @Override
            public final HomeViewModel invoke() {
                return new ViewModelProvider(HomeFragment.this.requireActivity(), new HomeViewModelFactory())
                        .get(HomeViewModel.class);
            }
        }
        homeViewModel = LazyKt.lazy(new HomeViewModelInit());
        final class HomeAdapterInit extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
            public HomeAdapterInit() {
                super(0);
            }

            @Override
            public final MultiTypeAdapter invoke() {
                final MultiTypeAdapter adapter = new MultiTypeAdapter();
                // Each click first asks the shared scene model to open the item with the source
                // tag "home", then hands the adapter, position and item to the home model.
                OnItemClickListener functionListener = new OnItemClickListener<FunctionItem>() {
                    @Override
                    public void onItemClick(View view, int index, FunctionItem t) {
                        SceneViewModel sharedViewModel = getSharedViewModel();
                        FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                        sharedViewModel.openItem(requireActivity, t, "home");
                        getViewModel().onItemClick(adapter, index, t);
                    }
                };
                adapter.register(FunctionItem.class, new FunctionItemBinder(functionListener));
                OnItemClickListener recommendListener = new OnItemClickListener<RecommendItem>() {
                    @Override
                    public void onItemClick(View view, int index, RecommendItem t) {
                        SceneViewModel sharedViewModel = getSharedViewModel();
                        FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                        sharedViewModel.openItem(requireActivity, t, "home");
                        getViewModel().onItemClick(adapter, index, t);
                    }
                };
                adapter.register(RecommendItem.class, new RecommendItemBinder(recommendListener));
                adapter.register(WidgetItem.class, new WidgetItemBinder());
                // The title binder receives the activity itself, so this lazy block must also
                // first run while attached.
                FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                adapter.register(TitleItem.class, new TitleItemBinder(requireActivity, null));
                // The footer is stored in the list as a plain Integer, so this binder is picked by
                // that class alone; any other Integer added to the items would render as a footer
                // too.
                adapter.register(Integer.class, new FooterItemBinder());
                return adapter;
            }
        }
        homeAdapter = LazyKt.lazy(new HomeAdapterInit());
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Receives a pixel height and applies it straight to the content container's layout
        // params.
        final class ContentHeightBlock extends Lambda implements Function1 {
            public ContentHeightBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int height) {
                FrameLayout frameLayout = getMBinding().contentLayout;
                frameLayout.getLayoutParams().height = height;
            }
        }
        // Puts the child content fragment in place and fixes the container height before any home
        // data arrives.
        addContentHeightListener(R.id.content_layout, new ContentHeightBlock());
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
        // added again if the view is recreated.
        getViewModel().getHomeData().observe(getViewLifecycleOwner(), new Observer<HomePageData>() {
            @Override
            public final void onChanged(HomePageData it) {
                bindItems(it);
            }
        });
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.homeAdapter.getValue();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.homeViewModel.getValue();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void setupTitleBar() {
        LinearLayout headerLayout = getMBinding().titleLayout.headerLayout;
        oOOoooO0.o0OO0O0O.oO00OOoO.oOOOO0o0_2.oO00OOoO(headerLayout, Color.parseColor("#FCFDFF"));
        Toolbar toolbar = getMBinding().titleLayout.toolbar;
        // Removing the navigation icon leaves the home toolbar with no back button; it shows only
        // the app name.
        toolbar.setNavigationIcon(null);
        ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
        toolbar.setTitleTextColor(resourceUtil.getColor(R.color.OpenColorTextBlack));
        toolbar.setTitle(resourceUtil.getString(R.string.app_name));
        LinearLayout titleSwitchLayout = getMBinding().titleSwitchLayout;
        final class TitleSwitchClick extends Lambda implements Function1 {
            public TitleSwitchClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            /**
             * Records the tap through the tracker before routing to the wifi list screen.
             */
            public final void invoke(View it) {
                HomeTracker.INSTANCE.trackSwitchClick();
                FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                Router.navigate(requireActivity, "/wi/fragment/wifi_list");
            }
        }
        ViewExt.setOnClick(titleSwitchLayout, new TitleSwitchClick());
    }

    @Override
    public void setupRecycler() {
        oo0O0o0.oOoOo0O0.oO00OOoO.oOOOO0o0.o00OoOO0.o00OoOO0.oo0ooOO0.OooOo0(requireActivity(), true);
        RecyclerView recyclerView = getMBinding().homeRecycler;
        // Six spans let one layout hold rows of three (2 spans each) or one full-width item (6
        // spans).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        // Function items take a third of the row, all other items the whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position indexes the adapter's current list, so this must run against the list
                // bindItems last set; for items [F, F, F, F, Title, R, R, Footer] the spans are 2,
                // 2, 2, 2, 6, 6, 6, 6, giving a row of three, a lone fourth function item, then
                // full-width rows.
                Object o = getAdapter().getItems().get(position);
                return !(o instanceof RecommendItem) && o instanceof FunctionItem ? 2 : 6;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the parent tears the view down, so no cached views outlive it.
        _$_clearFindViewByIdCache();
    }

    /**
     * The child fragment is replaced into the given container, then the block runs at once with
     * 454 dp converted to pixels; the height is fixed, not measured.
     */
    public void addContentHeightListener(int containerId, Function1<? super Integer, Unit> block) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentHelper.INSTANCE.replace(childFragmentManager, new HomeContentFragment(), containerId);
        block.invoke(SizeUtil.INSTANCE.dp2px(454.0F));
    }

    @Override
    public SceneViewModel createViewModel() {
        // Scoped to the activity, so this scene model is the one other screens of that activity
        // share.
        return new ViewModelProvider(requireActivity(), new SceneViewModelFactory())
                .get(SceneViewModel.class);
    }

    /**
     * Rebuilds the whole list on each emission, in a fixed order: function items, then a heading
     * and recommend items, then the footer.
     */
    public final void bindItems(HomePageData state) {
        RecyclerView recyclerView = getMBinding().homeRecycler;
        // The adapter is attached only on first data, so an empty screen never has an adapter
        // until a state arrives.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(getAdapter());
        }
        List arrayList = new ArrayList<>();
        List<FunctionItem> functionList = state.getFunctionList();
        // A null function list adds nothing, but an empty non-null list adds nothing too; the two
        // cases look the same.
        if (functionList != null) {
            arrayList.addAll(functionList);
        }
        List<RecommendItem> recommendList = state.getRecommendList();
        // The heading is added only when the recommend list is non-null, so an empty but non-null
        // list still shows a heading with no items under it.
        if (recommendList != null) {
            arrayList.add(new TitleItem("推荐功能", "title_msg", new TitleStyle()));
            arrayList.addAll(recommendList);
        }
        // The footer is always last; with 4 function items and 2 recommends the list holds 4 + 1 +
        // 2 + 1 = 8 entries.
        arrayList.add(Integer.valueOf(state.getFooterValue()));
        getAdapter().setItems(arrayList);
        // A full refresh redraws every row, since the new list is not compared with the old one.
        getAdapter().notifyDataSetChanged();
    }
}
