/*
 * Supplies the JVM's reported processor count, read once at construction.
 */
package com.meldalio.dawn.implementation

internal class DefaultProcessorCountProvider : ProcessorCountProvider {
    override val availableProcessors: Int = Runtime.getRuntime().availableProcessors()
}
