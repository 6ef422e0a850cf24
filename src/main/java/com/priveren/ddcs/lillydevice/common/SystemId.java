/*
 * Holds a system identifier as a manufacturer part and an organization part, and formats the pair
 * as hyphenated hex text.
 */
package com.priveren.ddcs.lillydevice.common;

import java.io.Serializable;
import java.util.Locale;

public final class SystemId implements Serializable {

  private static final long serialVersionUID = -973246452032884459L;

  /* 5-octets manufacturer identifier */
  private long manufacturerId;
  /* 3-octets organization unique id */
  private int organizationId ;

  /**
   * Constructor
   * @param manufacturerId BD_ADDR
   * @param organizationId  IEEE OUI provided by IEEE/RAC
   */
  public SystemId(long manufacturerId , int organizationId ) {
    this.manufacturerId = manufacturerId;
    this.organizationId = organizationId;
  }

  public long getManufacturerId() {
    return manufacturerId;
  }

  public int getOrganizationId() {
    return organizationId;
  }

  @Override
  public String toString() {
    // Only both parts equal to -1 give the placeholder; if just one is -1, the value still formats
    // as hex.
    if((organizationId == -1) && (manufacturerId == -1)) {
      return "unavailable";
    }

    // Prints the organization id as at least 6 uppercase hex digits and the manufacturer id as at
    // least 10, so 0x1A2B3C and 0x42 give 1A2B3C-0000000042.
    return String.format(Locale.getDefault(),
        "%06X-%010X", organizationId, manufacturerId);

  }
}
