/*
 * Abstract generic subtype of GenericBase with no added members.
 */
package app.core;

public abstract class TypedBase<T> extends GenericBase<T> {
}
