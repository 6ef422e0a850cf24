/*
 * Base dialog fragment that allows at most one shown instance per fragmentTag in a
 * FragmentManager, and gives subclasses an injected EventBus.
 */
package com.meldalio.logbook.ui

import androidx.fragment.app.FragmentManager
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import javax.inject.Inject

public abstract class DialogFragment : androidx.fragment.app.DialogFragment() {

    public abstract val fragmentTag: String

    @Inject
    internal lateinit var eventBus: EventBus

    /**
     * Does nothing if a fragment with this tag is already present; calls super.show directly so
     * the throwing two-argument override below is bypassed.
     */
    public fun show(supportFragmentManager: FragmentManager) {
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            super.show(supportFragmentManager, fragmentTag)
        }
    }

    /**
     * Blocks direct calls, which would skip the duplicate-tag check.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        throw IllegalStateException(
            "Do not use this function. Please use show(supportFragmentManager: FragmentManager) " +
                "instead to avoid having multiple dialogs" +
                "of the same type one upon the other."
        )
    }
}
