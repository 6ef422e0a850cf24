/*
 * Registers, under a group tag, an injector provider that builds a CgmAwareActivityInjector for an
 * activity. The provider casts its single argument to CgmAwareActivity and picks a CGM-aware
 * component. It takes that component from the activity's navigation root when there is one, or
 * else creates one from the ground-control component for the activity's attached CGM id. It then
 * checks that the ids agree and returns a new activity component from the chosen component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.getOrNull
import com.meldalio.cgm.integration.navigation.CgmAwareActivity
import com.meldalio.cgm.integration.navigation.CgmAwareActivityInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.createCgmAwareComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.getCgmAwareLocationContext
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmGroundControlComponent

public object CgmAwareActivityIntegration {

    public fun registerInjectorProvider(
        tag: GroupTag,
        cgmGroundControlComponent: CgmGroundControlComponent,
    ) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                CgmAwareActivityInjector::class,
                tag,
                { (activity) ->
                    val cgmAwareActivity = activity as CgmAwareActivity
                    val activityCgmId = cgmAwareActivity.attachedCgmId
                    val navigationRoot = NavigationRoot.getOrNull(cgmAwareActivity)
                    // Without a navigation root a fresh component is created for the activity's CGM
                    val cgmAwareComponent = if (navigationRoot == null) {
                        cgmGroundControlComponent.createCgmAwareComponent(activityCgmId)
                    } else {
                        // An existing navigation root already owns a CGM-aware component, so the
                        // activity shares it instead of building a second one.
                        navigationRoot.rootLocation.getCgmAwareLocationContext().cgmAwareComponent
                    }
                    // Throws IllegalStateException when the root's component was built for a
                    // different CGM than the activity is attached to, so the activity never
                    // receives bindings for another CGM.
                    check(cgmAwareComponent.cgmId == activityCgmId) {
                        "cgmAwareComponent.cgmId (${cgmAwareComponent.cgmId}) must match cgmAwareActivity.cgmId ($activityCgmId)"
                    }
                    cgmAwareComponent.activity.newCgmAwareActivityComponent()
                },
            ),
        )
    }
}
