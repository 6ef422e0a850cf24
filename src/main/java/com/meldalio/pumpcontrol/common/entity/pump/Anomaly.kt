package com.meldalio.pumpcontrol.common.entity.pump

/**
 * Something unexpected in the pump communication that is recoverable and only logged through an
 * [AnomalyLog], e.g. a frame header with a wrong preamble. [name] tells the kinds apart.
 */
abstract class Anomaly(val name: String) {
    override fun toString() = name
}
