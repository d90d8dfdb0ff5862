/*
 * Makes the fragment manager of a FragmentHostCallback run its queued actions now, by reflectively
 * calling execPendingActions with true.
 */
package app.core;

public final class FragmentRefresher {

  public final androidx.fragment.app.FragmentHostCallback<?> fragment;

  public FragmentRefresher(androidx.fragment.app.FragmentHostCallback<?> fragment) {
    this.fragment = fragment;
  }

  public final void commitPending() {
    Internals.call(Internals.get(fragment, "mFragmentManager"), "execPendingActions", true);
  }
}
