/*
 * Stores the red-packet tasks as a LocalDataEntity. Each Item holds a type, a label with an
 * optional "(done/target)" count, its progress, its target and an availability flag. The
 * no-argument constructor starts with an empty list. The other keeps the given list itself, so a
 * caller's changes to that list show here. items() and getItems() return the same live list.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import base.localdata.LocalDataEntity;

/**
 * The red-packet task list, kept per day in local data (the one class behind every RedPacketResult
 * import).
 */
public final class RedPacketResult extends LocalDataEntity {
    private List<Item> items;

    public RedPacketResult() {
        this(new ArrayList<>());
    }

    public RedPacketResult(List<Item> items) {
        this.items = items;
    }

    public final List<Item> getItems() {
        return items;
    }

    public final List<Item> items() {
        return items;
    }

    public final void setItems(List<Item> items) {
        this.items = items;
    }

    /** A new day: every task starts again with no progress, "任务 (3/3)" reads "任务 (0/3)". */
    @Override
    public void initialize() {
        super.initialize();
        // A record stored with no list is left as it is, instead of failing in the loop.
        if (items == null) {
            return;
        }
        for (Item item : items) {
            item.progress = 0;
            item.available = true;
            // Everything from the first "(" on is replaced, so a label with "(" inside its own
            // name is cut at that point. Text with no "(", such as the game names, keeps its
            // wording and only has its progress and availability reset.
            int index = item.text == null ? -1 : item.text.indexOf("(");
            if (index != -1) {
                item.text = item.text.substring(0, index).trim() + " (0/" + item.targetProgress + ")";
            }
        }
    }

    public static final class Item {
        private int type;
        private String text;
        private int progress;
        private int targetProgress;
        private boolean available;

        public Item(int type, String text, int progress, int targetProgress, boolean available) {
            this.type = type;
            this.text = text;
            this.progress = progress;
            this.targetProgress = targetProgress;
            this.available = available;
        }

        public final int getType() {
            return type;
        }

        public final String getText() {
            return text;
        }

        public final void setText(String text) {
            this.text = text;
        }

        public final int getProgress() {
            return progress;
        }

        public final void setProgress(int progress) {
            this.progress = progress;
        }

        public final int getTargetProgress() {
            return targetProgress;
        }

        public final boolean isAvailable() {
            return available;
        }

        public final void setAvailable(boolean available) {
            this.available = available;
        }
    }
}
