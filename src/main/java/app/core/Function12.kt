package app.core

/**
 * Eleven parameter types plus result R; it declares nothing beyond Function<R>.
 */
public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> : Function<R>

/**
 * Type for functions of twelve parameters; declares nothing beyond Function<R>.
 */
public interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> : Function<R>
