/*
 * Supplies the same value, fixed at construction, on every get call.
 */
package app.core;

public final class ConstantSupplier<T> implements TypedCallback<T> {
    public final T value;

    public ConstantSupplier(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return value;
    }
}
