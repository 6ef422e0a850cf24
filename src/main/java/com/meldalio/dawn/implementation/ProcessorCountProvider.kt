/*
 * Exposes a processor count; the default implementation reads it from the JVM runtime.
 */
package com.meldalio.dawn.implementation

internal interface ProcessorCountProvider {
    val availableProcessors: Int
}
