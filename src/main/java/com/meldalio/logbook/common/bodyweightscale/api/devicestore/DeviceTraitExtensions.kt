/*
 * Casts a device trait to a body weight scale device, throwing ClassCastException otherwise.
 */
package com.meldalio.logbook.common.bodyweightscale.api.devicestore

import com.meldalio.logbook.common.device.api.trait.DeviceTrait

fun DeviceTrait.bodyWeightScale() = this as BodyWeightScaleDevice
