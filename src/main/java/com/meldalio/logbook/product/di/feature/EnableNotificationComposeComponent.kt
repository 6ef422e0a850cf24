/*
 * Compose component for the notification-enabling screen, exposed through a provision method of
 * EnableNotificationComposeInjector. Within one component instance, the screen's fragment-scoped
 * dependencies are shared.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.common.notification.navigation.EnableNotificationComposeInjector
import com.meldalio.logbook.common.notification.navigation.EnableNotificationScreen
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ComposeModule::class])
interface EnableNotificationComposeComponent : EnableNotificationComposeInjector {
    override fun enableNotificationScreen(): EnableNotificationScreen
}
