/*
 * Builds a dialog fragment by reflection through its class's public no-argument constructor,
 * without passing the args, and takes its name from the class's simple name.
 */
package com.meldalio.architecture.navigation.android.destination

import androidx.fragment.app.DialogFragment
import com.meldalio.architecture.navigation.destination.DestinationArgs
import kotlin.reflect.KClass

internal class ClassDialogFragmentFactory<Args : DestinationArgs>(
    private val fragmentClass: KClass<out DialogFragment>
) : DialogFragmentFactory<Args> {

    override fun create(args: Args): DialogFragment {
        return fragmentClass.java.newInstance()
    }

    override val name: String
        get() = fragmentClass.simpleName.toString()
}
