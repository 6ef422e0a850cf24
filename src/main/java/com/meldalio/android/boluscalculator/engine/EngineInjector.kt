/*
 * Holds one process-wide EngineInjector that is set through init; reading instance before init
 * throws UninitializedPropertyAccessException.
 */
package com.meldalio.android.boluscalculator.engine

interface EngineInjector {
    companion object {
        lateinit var instance: EngineInjector
            private set

        fun init(instance: EngineInjector) {
            EngineInjector.instance = instance
        }
    }
}
