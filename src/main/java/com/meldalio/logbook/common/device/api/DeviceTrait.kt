package com.meldalio.logbook.common.device.api

/**
 * Base interface for all device traits.
 *
 * A [DeviceTrait] represents a specific capability or characteristic of a device.
 */
public interface DeviceTrait
