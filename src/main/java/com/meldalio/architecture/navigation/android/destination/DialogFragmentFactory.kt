package com.meldalio.architecture.navigation.android.destination

import androidx.fragment.app.DialogFragment
import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * A factory for the creation of a [DialogFragment].
 */
interface DialogFragmentFactory<Args : DestinationArgs> : FragmentFactory<Args> {
    /**
     * The narrowed return type marks dialog factories. FragmentDestinationProcessor throws when
     * factory kind and fragment kind don't match.
     */
    override fun create(args: Args): DialogFragment
}
