package app.time;

import kotlinx.serialization.KSerializer;

/**
 * Companion that returns the shared Timestamp serializer singleton.
 */
public final class TimestampCompanion {
  public final KSerializer serializer() {
    return TimestampSerializer.INSTANCE;
  }
}
