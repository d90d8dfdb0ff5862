package app.core;

/**
 * Equality and hashing use all three clock readings; it equals any Firebase StartupTime whose
 * getters return the same three values.
 */
public final class StartupTime extends com.google.firebase.StartupTime {
  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public final long getElapsedRealtime() {
    return elapsedRealtime;
  }

  @Override
  public final long getEpochMillis() {
    return epochMillis;
  }

  @Override
  public final long getUptimeMillis() {
    return uptimeMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Firebase StartupTime can compare equal, not only this class, because the comparison
    // goes through its getters.
    if (o instanceof com.google.firebase.StartupTime) {
      com.google.firebase.StartupTime that = (com.google.firebase.StartupTime) o;
      return epochMillis == that.getEpochMillis()
          && elapsedRealtime == that.getElapsedRealtime()
          && uptimeMillis == that.getUptimeMillis();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each long is folded to 32 bits by XOR of its halves, with a multiply between fields, so
    // swapping two field values changes the hash.
    int h = 1000003;
    h ^= (int) (epochMillis ^ (epochMillis >>> 32));
    h *= 1000003;
    h ^= (int) (elapsedRealtime ^ (elapsedRealtime >>> 32));
    h *= 1000003;
    h ^= (int) (uptimeMillis ^ (uptimeMillis >>> 32));
    return h;
  }

  @Override
  public final String toString() {
    return (new StringBuilder("StartupTime{epochMillis=").append(epochMillis)
        .append(", elapsedRealtime=").append(elapsedRealtime)
        .append(", uptimeMillis=")).append(uptimeMillis).append("}").toString();
  }
}
