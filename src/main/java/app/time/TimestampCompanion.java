package app.time;

public final class TimestampCompanion {
  public final wy.a_2 serializer() {
    // Every caller gets the same serializer and descriptor.
    return TimestampSerializer.INSTANCE;
  }
}
