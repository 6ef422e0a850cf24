/*
 * Joins lifecycle observation with Bluetooth requests. Before requestBluetooth is called, init
 * must supply the result registry, the lifecycle owner and the coroutine scope that the
 * implementation uses.
 */
package com.meldalio.pumpcontrol.common.appobserver

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

interface AppObserver : DefaultLifecycleObserver, ActivityResultHandler {

    fun init(
        registry: ActivityResultRegistry,
        owner: LifecycleOwner,
        lifeCycleScope: CoroutineScope,
    )

    override fun requestBluetooth(callback: ActivityResultCallback)
}
