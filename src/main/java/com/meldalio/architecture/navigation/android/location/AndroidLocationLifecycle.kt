/*
 * Connects a MutableLocation to a fragment's lifecycle. attach marks the location active and
 * stores an AndroidLocationLifecycle in the fragment's ViewModelStore under a fixed key. When that
 * retained instance is cleared, it marks the location finished.
 */
package com.meldalio.architecture.navigation.android.location

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.meldalio.architecture.navigation.android.internal.Clearable
import com.meldalio.architecture.navigation.android.internal.getRetainedInstance
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.location.MutableLocation

@InternalNavigationApi
public class AndroidLocationLifecycle private constructor(
    private val location: MutableLocation,
) : Clearable {

    override fun onCleared() {
        location.setFinished()
    }

    public companion object {

        public fun attach(location: MutableLocation, fragment: Fragment) =
            attachInternal(location, KEY_RETAINED_INSTANCE, fragment)

        private fun attachInternal(
            location: MutableLocation,
            key: String,
            component: ViewModelStoreOwner,
        ) {
            // setActive runs on each attach call, before the retained instance is looked up or
            // created.
            location.setActive()
            component.getRetainedInstance(key) { AndroidLocationLifecycle(location) }
        }

        private const val KEY_RETAINED_INSTANCE =
            "meldalio.navigation:AndroidLocationLifecycle:RETAINED"
    }
}
