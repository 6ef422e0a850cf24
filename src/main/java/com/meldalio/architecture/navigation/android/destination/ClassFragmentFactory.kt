/*
 * Creates a fragment by reflection through its class's public no-argument constructor, without
 * passing the args, and takes its name from the class's simple name.
 */
package com.meldalio.architecture.navigation.android.destination

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.DestinationArgs
import kotlin.reflect.KClass

internal class ClassFragmentFactory<Args : DestinationArgs>(
    private val fragmentClass: KClass<out Fragment>
) : FragmentFactory<Args> {

    override fun create(args: Args): Fragment {
        return fragmentClass.java.newInstance()
    }

    override val name: String get() = fragmentClass.simpleName.toString()
}
