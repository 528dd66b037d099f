/*
 * Renders the task items as a vertical column of text rows built in code, one row per item, and
 * reports a tapped row's position and item to the listener. showItems rebuilds all rows and keeps
 * the given list itself. updateItem advances one item, redraws its row and hands the whole list to
 * its callback so the caller can store it. Rows and items are matched only by position.
 */
package app.redpacket.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.RedPacketResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The red-packet list (a view, not a binding): one row per task, each row reporting its taps.
 */
public final class AdRenderTipWhiteNativeBinding extends LinearLayout {
    public List<RedPacketResult.Item> items = new ArrayList<>();
    public Function2<? super Integer, ? super RedPacketResult.Item, Unit> onItemClick;

    public AdRenderTipWhiteNativeBinding(Context context) {
        this(context, null);
    }

    public AdRenderTipWhiteNativeBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setOnItemClickListener(Function2<? super Integer, ? super RedPacketResult.Item, Unit> listener) {
        this.onItemClick = listener;
    }

    public final void showItems(List<RedPacketResult.Item> items) {
        this.items = items;
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        // The item is read from the list at tap time rather than captured, so the
                        // listener sees any changes made by updateItem.
                        onItemClick.invoke(position, AdRenderTipWhiteNativeBinding.this.items.get(position));
                    }
                }
            });
            addView(row);
            bindRow(position);
        }
    }

    /** The task at position is done once more: "任务 (2/3)" reads "任务 (3/3)", unavailable at the target. */
    public final void updateItem(int position, Function1<? super List<RedPacketResult.Item>, Unit> callback) {
        RedPacketResult.Item item = this.items.get(position);
        // Progress is capped at the target, so at 3/3 another call stays 3/3. With a target of 0,
        // progress stays 0 and the item is marked done at once.
        item.setProgress(Math.min(item.getProgress() + 1, item.getTargetProgress()));
        if (item.getProgress() >= item.getTargetProgress()) {
            item.setAvailable(false);
        }
        int index = item.getText().indexOf("(");
        if (index != -1) {
            item.setText(item.getText().substring(0, index).trim() + " (" + item.getProgress() + "/" + item.getTargetProgress() + ")");
        }
        bindRow(position);
        callback.invoke(this.items);
    }

    private void bindRow(int position) {
        // The child at this position must already exist, so this works only after showItems has
        // added it. "已完成" is added to the shown text only, not to the stored text.
        RedPacketResult.Item item = this.items.get(position);
        ((TextView) getChildAt(position)).setText(item.isAvailable() ? item.getText() : item.getText() + "  已完成");
    }
}
