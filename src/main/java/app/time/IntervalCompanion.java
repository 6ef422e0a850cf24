package app.time;

public final class IntervalCompanion {
  public static TimeRange createDefault() {
    // Default range spans every representable timestamp, minimum to maximum milliseconds.
    return new TimeRange(Timestamp.MIN_MILLIS, Timestamp.MAX_MILLIS);
  }

  public final wy.a_2 serializer() {
    // Returns the shared instance, so callers never build their own.
    return TimeRangeSerializer.instance;
  }
}
