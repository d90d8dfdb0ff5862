/*
 * Holds a mutable link to a ViewHolderOwner, which may be null.
 */
package app.core;

/** The owner ViewInvalidateListener invalidates the content of; the library type behind it is not identified. */
public class ViewHolder implements ViewRef {
    public ViewHolderOwner outer;
}
