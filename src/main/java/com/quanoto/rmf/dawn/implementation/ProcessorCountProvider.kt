/*
 * Exposes a processor count; DefaultProcessorCountProvider fills it from the JVM runtime.
 */
package com.quanoto.rmf.dawn.implementation

interface ProcessorCountProvider {
    val availableProcessors: Int
}
