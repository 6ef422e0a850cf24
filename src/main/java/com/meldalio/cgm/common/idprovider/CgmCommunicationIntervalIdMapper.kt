/*
 * Turns a measurement id into a communication-interval id that keeps the measurement's physical id
 * and local id, giving the shape <physical id>/communicationInterval/<local id>.
 */
package com.meldalio.cgm.common.idprovider

import com.meldalio.cgm.common.entity.cgm.CgmCommunicationIntervalId
import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.cgm.common.idprovider.CgmIdProvider.Companion.COMMUNICATION_INTERVAL_BASE

fun CgmMeasurementId.toCgmCommunicationIntervalId() =
    CgmCommunicationIntervalId("${physicalCgmId.id}/$COMMUNICATION_INTERVAL_BASE/${localId.value}")
