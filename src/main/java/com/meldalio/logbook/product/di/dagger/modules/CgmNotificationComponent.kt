/*
 * A Dagger subcomponent whose injection methods all come from CgmNotificationInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.features.cgm.notification.CgmNotificationInjector
import dagger.Subcomponent

@Subcomponent
internal interface CgmNotificationComponent : CgmNotificationInjector
