package com.meldalio.bluecandy.android.objectgraph

/**
 * Holds the component that injects the Bluetooth services of this package.
 */
object Injector {
    var timeSyncComponent: TimeSyncComponent = TimeSyncComponent()
}
