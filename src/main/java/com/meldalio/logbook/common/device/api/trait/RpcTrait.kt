/*
 * Marker trait with no members; a device is tagged simply by implementing it.
 */
package com.meldalio.logbook.common.device.api.trait

interface RpcTrait: DeviceTrait
