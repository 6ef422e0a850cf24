package com.meldalio.architecture.navigation.android.internal

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.meldalio.architecture.navigation.android.root.NavigationHost

/**
 * Wraps delegate so navigation fragments live in the child manager of a
 * NoProcessDeathRestoreFragment, which controls restoring after process death.
 */
class NoProcessDeathRestoreNavigationHost(
    private val delegate: NavigationHost,
) : NavigationHost() {

    override val containerViewId: Int
    override val fragmentManager: FragmentManager

    init {
        // In case the given navigation host is restored already, this fragment is not created and this has no impact.
        val noProcessDeathRestoreFragment = NoProcessDeathRestoreFragment.replaceOrGet(delegate.fragmentManager, delegate.containerViewId)
        // This id refers to a view inside the inner fragment's layout, not to the delegate's
        // container.
        containerViewId = NoProcessDeathRestoreFragment.ID_NON_RESTORE_FRAGMENT_CONTAINER
        // The child manager is taken right away: replaceOrGet returns an attached fragment.
        fragmentManager = noProcessDeathRestoreFragment.childFragmentManager

        // This host detaches whenever the delegate detaches.
        delegate.addOnDetachListener { onDetach() }
    }

    override fun finish() {
        delegate.finish()
    }

    override val activity: AppCompatActivity get() = delegate.activity

    override fun toString(): String = "NoProcessDeathRestoreNavigationHost($delegate)"
}
