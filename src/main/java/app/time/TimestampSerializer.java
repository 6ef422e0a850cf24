/*
 * Serializes a Timestamp as a single long element named epochMilli. The descriptor is built once
 * in the static block and shared by serialize and deserialize, so both sides use the same
 * one-element layout.
 */
package app.time;

import az.f0_2;
import az.j0_2;
import az.v0_2;
import kotlinx.serialization.KSerializer;

public final class TimestampSerializer implements f0_2 {
  public static final TimestampSerializer INSTANCE;
  private static final yy.h_2 descriptor;

  static {
    TimestampSerializer timestampSerializer = new TimestampSerializer();
    INSTANCE = timestampSerializer;
    j0_2 classDescriptor = new j0_2(
       "com.quanoto.rmf.dawn.time.Timestamp", timestampSerializer);
    classDescriptor.k("epochMilli", false);
    descriptor = classDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{v0_2.a};
  }

  @Override
  public final Object deserialize(zy.c_2 decoder) {
    long l = decoder.e(descriptor).k();
    // The raw long goes through checkRange before construction, so every decoded Timestamp has
    // passed that check.
    Timestamp.checkRange(l);
    return new Timestamp(l);
  }

  @Override
  public final yy.h_2 getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(zy.d_2 encoder, Object value) {
    long l = ((Timestamp)value).millis;
    encoder.j(descriptor).h(l);
  }
}
