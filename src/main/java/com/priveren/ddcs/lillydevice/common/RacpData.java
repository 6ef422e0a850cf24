package com.priveren.ddcs.lillydevice.common;

/**
 * One value received while records are transferred through the record access control point:
 * the raw bytes and the characteristic they came from.
 */
public final class RacpData {

  /**
   * The characteristic a value came from.
   */
  public enum RacpDataType {
    DOSE,
    CONTEXT,
    EVENT,
    EVENT_RESPONSE,
    RESPONSE
  }

  private final RacpDataType type;
  private final byte[] data;

  public RacpData(RacpDataType type, byte[] data) {
    this.type = type;
    this.data = data;
  }

  public RacpDataType getType() {
    return type;
  }

  public byte[] getData() {
    return data;
  }
}
