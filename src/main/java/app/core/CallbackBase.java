package app.core;

/** Supertype named by TypedCallback: a supplier of T (ConstantSupplier implements its get()). */
public interface CallbackBase<T> extends androidx.core.util.Supplier<T> {
}
