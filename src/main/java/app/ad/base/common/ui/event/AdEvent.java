package app.ad.base.common.ui.event;

import app.common.model.ad.bubble.event.action.BubbleAction;

/** An ad event for a page: whose ad it is, what happened and why. */
public final class AdEvent<T> {
    public final T item;
    public final BubbleAction action;
    public final String desc;

    public AdEvent(T item, BubbleAction action, String desc) {
        this.item = item;
        this.action = action;
        this.desc = desc;
    }
}
