/*
 * Marker trait with no members that flags white-label devices through a type check.
 */
package com.meldalio.logbook.common.device.api.trait

interface WhiteLabelDeviceTrait : DeviceTrait
