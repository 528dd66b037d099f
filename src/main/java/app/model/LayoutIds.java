package app.model;

/** A holder of one value, which may be null (not layout ids). */
public final class LayoutIds<T> {
    private final T value;

    public LayoutIds(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }
}
