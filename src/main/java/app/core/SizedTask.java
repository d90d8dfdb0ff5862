/*
 * Abstract task whose width and height are fixed at construction; subclasses implement apply on a
 * TaskTarget.
 */
package app.core;

import androidx.annotation.NonNull;

public abstract class SizedTask{public final int width;public final int height;public SizedTask(int width,int height){this.width=width;this.height=height;}public abstract void apply(@NonNull final TaskTarget target);}
