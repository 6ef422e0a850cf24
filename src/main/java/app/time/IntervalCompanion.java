/*
 * Companion helpers for TimeRange: a default range spanning the whole Timestamp range, and its
 * serializer.
 */
package app.time;

import kotlinx.serialization.KSerializer;

public final class IntervalCompanion {
  public static TimeRange createDefault() {
    return new TimeRange(Timestamp.MIN_MILLIS, Timestamp.MAX_MILLIS);
  }

  public final KSerializer serializer() {
    return TimeRangeSerializer.instance;
  }
}
