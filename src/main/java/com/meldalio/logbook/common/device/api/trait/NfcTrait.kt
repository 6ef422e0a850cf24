/*
 * Marker trait with no members; a device carrying it is tagged for NFC.
 */
package com.meldalio.logbook.common.device.api.trait

interface NfcTrait : DeviceTrait
