package app.core;

/** Parameter type of SizedTask.apply; the library type behind it is not identified, so it adds nothing. */
public interface TaskTarget {
}
