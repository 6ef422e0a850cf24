/*
 * Supplies the JVM's available processor count, read once when this provider is constructed.
 */
package com.quanoto.rmf.dawn.implementation

internal class DefaultProcessorCountProvider : ProcessorCountProvider {
    override val availableProcessors: Int = Runtime.getRuntime().availableProcessors()
}
