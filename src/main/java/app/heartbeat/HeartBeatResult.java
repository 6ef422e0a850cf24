/*
 * Value pairing an agent string with the list of dates it was used on. Equality, hashing and
 * toString all depend on both fields, and HeartBeatCallable reads the fields through the getters
 * to build its JSON.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
  public final String userAgent;

  public final ArrayList usedDates;

  public HeartBeatResult(
      final String userAgent, final ArrayList usedDates) {
    // userAgent is required, while usedDates is kept exactly as passed, with no copy.
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  public static HeartBeatResult create(
      final String userAgent, final ArrayList usedDates) {
    return new HeartBeatResult(userAgent, usedDates);
  }

  /**
   * Returns the stored list itself, so a caller's changes to it show up in this object.
   */
  public final List getUsedDates() {
    return usedDates;
  }

  public final String getUserAgent() {
    return userAgent;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o != this) {
      if (o instanceof HeartBeatResult) {
        final HeartBeatResult other = (HeartBeatResult) o;
        if (userAgent.equals(other.userAgent) && usedDates.equals(other.usedDates)) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes both field hashes with the multiplier 1000003, so any two objects that equals reports
    // as equal also hash alike.
    final int hash = (userAgent.hashCode() ^ 1000003) * 1000003;
    return usedDates.hashCode() ^ hash;
  }

  @Override
  public final String toString() {
    return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
  }
}
