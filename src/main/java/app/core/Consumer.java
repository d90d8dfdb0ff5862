/*
 * Abstract callback taking one non-null value of type S for each accept call.
 */
package app.core;

import androidx.annotation.NonNull;

public abstract class Consumer<S> {public abstract void accept(@NonNull final S object);}
