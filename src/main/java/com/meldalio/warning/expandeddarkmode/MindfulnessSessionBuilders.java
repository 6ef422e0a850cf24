/*
 * Static helpers around the platform's Health Connect MindfulnessSessionRecord.Builder. One helper
 * constructs a builder from its required values and the others set optional fields on an existing
 * builder. The setters return nothing, and their effect is on the builder passed in. doNothing has
 * an empty body.
 */
package com.meldalio.warning.expandeddarkmode;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.MindfulnessSessionRecord;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class MindfulnessSessionBuilders {

  public static void setSessionTitle(MindfulnessSessionRecord.Builder builder, String title) {
    builder.setTitle(title);
  }


  public static MindfulnessSessionRecord.Builder createSessionBuilder(Metadata metadata, Instant startTime, Instant endTime, int mindfulnessSessionType) {
    // Metadata, start and end times and the session type go to the builder's constructor. Title,
    // notes and zone offsets are set afterward through the helpers in this class.
    return new MindfulnessSessionRecord.Builder(metadata, startTime, endTime, mindfulnessSessionType);
  }

  public static void setSessionStartZoneOffset(MindfulnessSessionRecord.Builder builder, ZoneOffset zoneOffset) {
    builder.setStartZoneOffset(zoneOffset);
  }

  public static void setSessionEndZoneOffset(MindfulnessSessionRecord.Builder builder, ZoneOffset zoneOffset) {
    builder.setEndZoneOffset(zoneOffset);
  }

  public static void setSessionNotes(MindfulnessSessionRecord.Builder builder, String notes) {
    builder.setNotes(notes);
  }

  public static void doNothing() {
    // Do nothing
  }
}
