package app.ad.core.load.cache;

import java.util.LinkedList;

/** A thread-safe queue of waiting items, with a head for those that go first. */
public final class AdCache<T> {
    public final LinkedList<T> items = new LinkedList<>();

    public synchronized void add(T item) {
        items.addLast(item);
    }

    public synchronized void addFirst(T item) {
        items.addFirst(item);
    }

    public synchronized T poll() {
        return items.pollFirst();
    }

    public synchronized void remove(T item) {
        items.remove(item);
    }

    public synchronized int size() {
        return items.size();
    }
}
