package app.core;

public final class FragmentRefresher {

  public final FragmentHost<?> fragment;

  public FragmentRefresher(androidx.fragment.app.m.a fragment) {
    this.fragment = fragment;
  }

  /**
   * Delegates each call to the host's fragment manager.
   */
  public final void commitPending() {
    fragment.fragmentManager.L();
  }
}
