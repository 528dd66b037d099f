/*
 * Launches MainActivity, takes the HomeFragment it places in main_content and checks the home
 * screen against the view model's own HomePageData. The first test covers menu titles in order,
 * with a header between function and recommended items, grid span sizes, content height, toolbar
 * title and the stats event from the switch tap. The second covers a function item's badge
 * clearing on tap. The third walks the data-binding mapper over its layout table, checking the
 * binding class picked for each layout and its answers for wrong tags, several roots and layouts
 * it does not know.
 */
package com.vellafen.vest.blue8wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.data.item.FunctionItem;
import com.app.scene.common.model.HomePageData;
import com.app.wifi.home.R;
import com.app.wifi.home.databinding.WifiFragmentHomeBinding;
import com.stats.sdk.event.SceneItemMenuTitleBinding;
import com.vellafen.vest.blue8wifi.ui.HomeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.module.wifi.res.LayoutIds;
import net.yvandroidoe.utctssquare.fg.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /** The launcher's first tab, Wifi, whose route is the home screen. */
    private static HomeFragment start() {
        // Idling after setup runs work posted during launch, so the home fragment is in place
        // before it is looked up.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        return (HomeFragment) activity.getSupportFragmentManager()
                .findFragmentById(net.yvandroidoe.utctssquare.fg.R.id.main_content);
    }

    @Test
    public void homeShowsItsTitleBarContentAndMenus() {
        HomeFragment home = start();
        WifiFragmentHomeBinding binding = home.getMBinding();
        HomePageData data = home.getViewModel().getHomeData().getValue();
        // Expected order: every function title, then the header text, then every recommended
        // title.
        List<String> expected = new ArrayList<>();
        data.getFunctionList().forEach(item -> expected.add(item.title));
        expected.add("推荐功能");
        data.getRecommendList().forEach(item -> expected.add(item.title));
        RecyclerView recycler = binding.homeRecycler;
        List<String> shown = new ArrayList<>();
        // Only attached children are read and only those holding a menu_title view count, so the
        // comparison assumes every item is laid out at once.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView title = recycler.getChildAt(i).findViewById(R.id.menu_title);
            if (title != null) {
                shown.add(title.getText().toString());
            }
        }
        assertEquals(expected, shown);
        // For example, with 4 function items, positions 0 to 3 each take 2 spans, the header at
        // position 4 takes 6, and every recommended item from position 5 on takes 6.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) recycler.getLayoutManager()).getSpanSizeLookup();
        int functions = data.getFunctionList().size();
        assertEquals(2, spans.getSpanSize(functions - 1));
        assertEquals(6, spans.getSpanSize(functions));
        assertEquals(6, spans.getSpanSize(functions + 1));
        assertEquals(6, spans.getSpanSize(recycler.getAdapter().getItemCount() - 1));
        float density = home.getResources().getDisplayMetrics().density;
        // The content height is 454 dp in pixels, rounded: 454 at density 1.0, 908 at 2.0.
        assertEquals(Math.round(454 * density), binding.contentLayout.getLayoutParams().height);
        assertEquals(home.getString(R.string.app_name), binding.titleLayout.toolbar.getTitle());

        // The switch tap appends a stats event to a shared list, so only the last entry is
        // checked.
        binding.titleSwitchLayout.performClick();
        List<SceneItemMenuTitleBinding.Event> events = SceneItemMenuTitleBinding.INSTANCE.events;
        assertEquals("home_switch_click", events.get(events.size() - 1).name);
    }

    @Test
    public void tappingAFunctionItemReachesOnItemClickAtItsPosition() {
        HomeFragment home = start();
        List<FunctionItem> functions = home.getViewModel().getHomeData().getValue().getFunctionList();
        // The last function item is the one whose data carries the "NEW" badge; tapping its row
        // clears the badge in the data and hides that row's badge view, while the first row's
        // badge stays visible.
        int position = functions.size() - 1;
        FunctionItem item = functions.get(position);
        assertEquals("NEW", item.badge);
        RecyclerView recycler = home.getMBinding().homeRecycler;
        recycler.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(item.badge);
        assertEquals(View.GONE, recycler.getChildAt(position).findViewById(R.id.menu_badge).getVisibility());
        assertEquals(View.VISIBLE, recycler.getChildAt(0).findViewById(R.id.menu_badge).getVisibility());
    }

    @Test
    public void mapperBindsTaggedRootsOfItsLayouts() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.LayoutIdLookup.layoutIds.entrySet()) {
            View root = LayoutInflater.from(context).inflate(layout.getValue(), null);
            // Keys look like "layout/wifi_item_menu_home_0": the prefix and the two-character
            // suffix are cut, then each underscore-separated word is capitalised, giving
            // WifiItemMenuHomeBindingImpl.
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            StringBuilder binding = new StringBuilder();
            for (String word : name.split("_")) {
                binding.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            // For each layout the mapper must bind the inflated root to that Impl class and also
            // map the key back to the same layout id.
            assertEquals(binding + "BindingImpl", mapper.getDataBinder(null, root, layout.getValue()).getClass().getSimpleName());
            assertEquals((int) layout.getValue(), mapper.getLayoutId(layout.getKey()));
        }
        View root = LayoutInflater.from(context).inflate(LayoutIds.wifi_item_menu_home, null);
        // Two roots for a layout with a single root give null rather than a binding.
        assertNull(mapper.getDataBinder(null, new View[] {root, root}, LayoutIds.wifi_item_menu_home));
        // A root tagged with another layout's key throws IllegalArgumentException, and an untagged
        // root throws a RuntimeException.
        root.setTag("layout/wifi_item_menu_recommend_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, LayoutIds.wifi_item_menu_home));
        root.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, LayoutIds.wifi_item_menu_home));
        // main_tab_item is not in the table, so the merged mapper answers null and 0 for it.
        assertNull(mapper.getDataBinder(null, root, R.layout.main_tab_item));
        assertEquals(0, mapper.getLayoutId("layout/main_tab_item_0"));
        // The dependency list holds 24 mappers.
        assertEquals(24, mapper.collectDependencies().size());
    }
}
