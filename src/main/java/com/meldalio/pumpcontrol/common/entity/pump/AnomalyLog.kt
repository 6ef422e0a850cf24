/*
 * Declares a sink that receives Anomaly values through its single log method.
 */
package com.meldalio.pumpcontrol.common.entity.pump

interface AnomalyLog {
    fun log(anomaly: Anomaly)
}
