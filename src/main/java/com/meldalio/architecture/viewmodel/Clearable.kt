/*
 * Cleanup hook that InstanceHolderAndroidViewModel invokes when its ViewModel is cleared.
 */
package com.meldalio.architecture.viewmodel

public interface Clearable {
    public fun onCleared()
}
