/*
 * At creation, builds one tab view per NavTab from TabManager into the bar, and each click reports
 * the tab and then calls select with its index. select highlights the matching bar child and swaps
 * that tab's page into main_content.
 */
package net.yvandroidoe.utctssquare.fg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

import app.navigation.tab.NavTab;
import app.navigation.tab.config.TabManager;
import common.provider.ObjectProvider;

/** The launcher: the page of the selected tab above the bar of the available bottom tabs. */
public final class MainActivity extends AppCompatActivity {
    private List<NavTab> tabs;
    private LinearLayout tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tabs);
        tabs = TabManager.getInstance().getTabs();
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < tabs.size(); i++) {
            NavTab tab = tabs.get(i);
            TextView view = (TextView) inflater.inflate(R.layout.main_tab_item, tabBar, false);
            view.setText(tab.getTitle());
            view.setCompoundDrawablesWithIntrinsicBounds(0, tab.getIconRes(), 0, 0);
            // The loop index is copied into an effectively final local so that the click lambda
            // can capture it.
            int index = i;
            view.setOnClickListener(v -> {
                tab.reportClick();
                select(index);
            });
            tabBar.addView(view);
        }
        if (!tabs.isEmpty()) {
            // The first tab is selected on every creation, so after a recreation it replaces
            // whatever page was restored.
            select(0);
        }
    }

    /** Marks the tab selected and shows its page; a tab with no page in this app shows an empty one. */
    private void select(int index) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // Bar children and tabs share indexes, because the loop above adds exactly one view
            // per tab, in order.
            tabBar.getChildAt(i).setSelected(i == index);
        }
        NavTab tab = tabs.get(index);
        ObjectProvider<Fragment> provider = tab.getFragmentProvider();
        // A page comes from the provider first, then from createFragment, then falls back to a
        // blank Fragment, so replace never receives null.
        Fragment page = provider != null ? provider.get() : null;
        if (page == null) {
            page = tab.createFragment();
        }
        if (page == null) {
            page = new Fragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, page).commit();
    }
}
