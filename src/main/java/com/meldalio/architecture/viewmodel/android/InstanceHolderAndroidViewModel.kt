/*
 * Wraps any instance in an AndroidX ViewModel and passes the ViewModel's clearing on to that
 * instance when it implements Clearable.
 */
package com.meldalio.architecture.viewmodel.android

import androidx.lifecycle.ViewModel
import com.meldalio.architecture.viewmodel.Clearable

internal class InstanceHolderAndroidViewModel<out T>(val instance: T) : ViewModel() {
    public override fun onCleared() {
        super.onCleared()
        // Instances that do not implement Clearable get no callback.
        if (instance is Clearable) {
            instance.onCleared()
        }
    }
}
