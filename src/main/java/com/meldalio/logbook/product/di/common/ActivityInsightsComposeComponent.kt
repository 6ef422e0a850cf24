/*
 * Exposes the activity type selection screen to the Compose injector contract it extends.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionScreen
import com.meldalio.logbook.features.editentry.activity.typeselection.di.ActivityTypeComposeInjector

interface ActivityInsightsComposeComponent : ActivityTypeComposeInjector {

    override fun activityTypeSelectionScreen(): ActivityTypeSelectionScreen
}
