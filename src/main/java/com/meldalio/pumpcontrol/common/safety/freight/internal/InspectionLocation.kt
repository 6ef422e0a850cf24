package com.meldalio.pumpcontrol.common.safety.freight.internal

/**
 * Internally used to keep track of where in the HashedList we are.
 */
enum class InspectionLocation {
  /**
   * updateLocation never assigns INVALID, and both handlers throw on it.
   */
  BEFORE_TARGET_SECTION, IN_TARGET_SECTION, AFTER_TARGET_SECTION, INVALID
}
