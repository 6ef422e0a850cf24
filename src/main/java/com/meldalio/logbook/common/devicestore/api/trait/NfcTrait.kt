package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.DeviceTrait

/**
 * A trait that marks a NFC device.
 */
public interface NfcTrait : DeviceTrait {
}
