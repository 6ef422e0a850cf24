/*
 * Registers an injector provider that builds the activity component for each PumpActivity from a
 * pump-aware component. When the activity has no navigation root, a new pump-aware component is
 * created from pumpControlComponent for the activity's attached pump id; otherwise the one held by
 * the root location's context is reused. Either way, that component's pumpId must equal
 * attachedPumpId before the activity component is made from it.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware

import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.getOrNull
import com.meldalio.pumpcontrol.integration.navigation.ActivityInjector
import com.meldalio.pumpcontrol.integration.navigation.PumpActivity
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location.createPumpAwareComponent
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location.pumpAwareLocationContext
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.PumpControlComponent

internal class ActivityIntegration {
    fun registerInjectorProvider(tag: GroupTag, pumpControlComponent: PumpControlComponent) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(ActivityInjector::class, tag) { (activity) ->
                val pumpActivity = activity as PumpActivity
                val attachedPumpId = pumpActivity.attachedPumpId
                val navigationRoot = NavigationRoot.getOrNull(pumpActivity)

                val pumpAwareComponent = if (navigationRoot == null) {
                    pumpControlComponent.createPumpAwareComponent(attachedPumpId)
                } else {
                    val location = navigationRoot.rootLocation
                    val locationContext = location.pumpAwareLocationContext
                    locationContext.pumpAwareComponent
                }
                // Consistency check
                if (pumpAwareComponent.pumpId != attachedPumpId) {
                    throw IllegalStateException(
                        "pumpAwareComponent.pumpId (${pumpAwareComponent.pumpId}) " +
                                "must match pumpActivity.pumpId ($attachedPumpId)"
                    )
                }

                val activityComponent = pumpAwareComponent.activity
                activityComponent.newPumpActivityComponent()
            }
        )
    }
}
