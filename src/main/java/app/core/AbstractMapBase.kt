/*
 * Abstract read-only map base, covariant in values, adding no members.
 */
package app.core

public abstract class AbstractMapBase<K, out V> : Map<K, V>
