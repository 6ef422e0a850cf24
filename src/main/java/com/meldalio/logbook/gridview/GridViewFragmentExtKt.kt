/*
 * Injects a GridViewFragment's dependencies by fetching a FragmentViewComponent for this fragment
 * from Injectors.
 */
package com.meldalio.logbook.gridview

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.objectgraph.FragmentViewComponent

/**
 * The cast throws ClassCastException if the lookup returns another component type.
 */
fun GridViewFragment.inject() {
    (Injectors
        .get(
            InjectorArgs(
                this,
                FragmentViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as FragmentViewComponent)
        .inject(this)
}
