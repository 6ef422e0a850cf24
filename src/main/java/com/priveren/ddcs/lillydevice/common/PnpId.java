package com.priveren.ddcs.lillydevice.common;

import java.io.Serializable;
import java.util.Locale;

/**
 * PnP ID of the Device Information Service: vendor id source, vendor id, product id and product
 * version.
 */
public final class PnpId implements Serializable {

  private static final long serialVersionUID = 1L;

  private final VendorIdSource vendorIdSource;
  private final int vendorId;
  private final int productId;
  private final int productVersion;

  public PnpId(VendorIdSource vendorIdSource, int vendorId, int productId, int productVersion) {
    this.vendorIdSource = vendorIdSource;
    this.vendorId = vendorId;
    this.productId = productId;
    this.productVersion = productVersion;
  }

  public VendorIdSource getVendorIdSource() {
    return vendorIdSource;
  }

  public int getVendorId() {
    return vendorId;
  }

  public int getProductId() {
    return productId;
  }

  public int getProductVersion() {
    return productVersion;
  }

  @Override
  public String toString() {
    // -1 in all three numbers marks a PnP ID that could not be read, as in SystemId.
    if ((vendorId == -1) && (productId == -1) && (productVersion == -1)) {
      return "unavailable";
    }
    return String.format(Locale.getDefault(),
        "%s-%04X-%04X-%04X", vendorIdSource, vendorId, productId, productVersion);
  }
}
