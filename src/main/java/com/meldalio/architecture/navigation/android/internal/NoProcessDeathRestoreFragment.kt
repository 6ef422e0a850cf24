package com.meldalio.architecture.navigation.android.internal

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentSavedStateHelper
import com.meldalio.architecture.navigation.android.R
import com.meldalio.architecture.navigation.debug.NavigationLog.Event
import com.meldalio.architecture.navigation.debug.NavigationLog.navLog

/**
 * A simple [Fragment] which holds an inner [FragmentContainerView], over which then fragments for
 * navigation transactions can be managed.
 *
 * This fragment tries to detect whether it has been restored after process death.
 * In this case, all of it's child fragments are re-created anyway by its child [FragmentManager]
 * and we tell the containing [FragmentManager] not to restore it.
 */
internal class NoProcessDeathRestoreFragment : Fragment(R.layout.navigation_fragment_container) {

    /**
     * RetainedInfo lives in this fragment's ViewModelStore. After a configuration change it is the
     * old, already read object, so this returns false. In a fresh process it is new, so saved
     * state together with a first read means a restore after process death.
     */
    private fun isRestoreAfterProcessDeath(savedInstanceState: Bundle?): Boolean {
        val retainedInfo = getRetainedInstance(this, KEY_RETAINED_INSTANCE) { RetainedInfo() }
        return retainedInfo.wasJustCreated() && savedInstanceState != null
    }

    /**
     * The restore check has to run before super.onCreate, because it decides which Bundle super
     * receives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (isRestoreAfterProcessDeath(savedInstanceState)) {
            navLog(Event.VIEW_RESTORE_PREVENTED, savedInstanceState)
            FragmentSavedStateHelper.clearSavedState(this)
            // We do not ask for restoring of this fragments parameters as they will not be used.
            // Only the child fragmentManager handles the restore.
            super.onCreate(null)
        } else {
            navLog(Event.VIEW_RESTORE_ALLOWED, savedInstanceState)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * wasJustCreated returns true on its first call and false on every later call on the same
     * object.
     */
    class RetainedInfo {
        private var justCreated = true

        fun wasJustCreated(): Boolean {
            return justCreated.also {
                justCreated = false
            }
        }
    }

    companion object {
        internal val ID_NON_RESTORE_FRAGMENT_CONTAINER: Int
            @IdRes get() = R.id.navigationFrame

        /**
         * The retained key and the tag must stay stable, since lookups across recreation depend on
         * them.
         */
        private const val KEY_RETAINED_INSTANCE = "meldalio.navigation:NoProcessDeathRestoreFragment:RETAINED"
        private const val TAG_FRAGMENT = "meldalio.navigation:NoProcessDeathRestoreFragment:FRAGMENT_TAG"

        /**
         * Adds a [NoProcessDeathRestoreFragment] to the given [fragmentManager] as a child of the given [containerViewId].
         *
         * @param fragmentManager the [FragmentManager] to use for this.
         * @param containerViewId the container view id of the root view where the fragment will be attached.
         * @return the new [NoProcessDeathRestoreFragment] instance
         */
        fun replaceOrGet(fragmentManager: FragmentManager, @IdRes containerViewId: Int): NoProcessDeathRestoreFragment {
            // Reuses a fragment already found under TAG_FRAGMENT. Otherwise it adds a new one and
            // commits at once, so the returned fragment is attached and its child manager usable.
            return (fragmentManager.findFragmentByTag(TAG_FRAGMENT) as? NoProcessDeathRestoreFragment)
                ?: NoProcessDeathRestoreFragment().also { fragment ->
                    val transaction = fragmentManager.beginTransaction()
                    transaction.add(containerViewId, fragment, TAG_FRAGMENT)
                    transaction.commitNow()
                }
        }
    }
}
