package com.priveren.ddcs.lillydevice.common;

/**
 * Source of the vendor ID.
 */
public enum VendorIdSource {

  BLUETOOTH_SIG(1),
  USB_IMPLEMENTOR_FORUM(2),
  NOT_AVAILABLE(-1);

  private int value;

  VendorIdSource(int value) {
    this.value = value;
  }

  /**
   * Get {@link VendorIdSource} from an Integer
   * @param value the integer
   * @return the enum
   */
  public static VendorIdSource getInstance(int value) {
    // Linear scan by value. An unmatched value returns null, not NOT_AVAILABLE, which only -1
    // selects.
    for (VendorIdSource instance : VendorIdSource.values()) {
      if(instance.getValue() == value) {
        return instance;
      }
    }
    return null;
  }

  /**
   * Returns the value of the {@link VendorIdSource}
   * @return the vendor source
   */
  public int getValue() {
    return value;
  }

}
