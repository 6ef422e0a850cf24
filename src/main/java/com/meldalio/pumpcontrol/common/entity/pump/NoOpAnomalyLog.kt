/*
 * An AnomalyLog whose log method ignores every anomaly passed to it.
 */
package com.meldalio.pumpcontrol.common.entity.pump

class NoOpAnomalyLog : AnomalyLog {
    override fun log(anomaly: Anomaly) {}
}
