/*
 * Unscoped subcomponent with no modules that performs injection through NotificationInjector's
 * inherited methods.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.notification.NotificationInjector

import dagger.Subcomponent

@Subcomponent
interface NotificationComponent : NotificationInjector
