/*
 * Declares the product-level component's entry points: three shared sub-objects, a factory for
 * per-user components, and injection into the product activity.
 */
package com.meldalio.logbook.product.di

import com.meldalio.logbook.common.user.userscope.di.DefaultUserComponentSwitcher
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.LogbookProductInjector
import com.meldalio.logbook.product.di.common.CommonReminderComponent
import com.meldalio.logbook.product.di.common.ValueChangedHandlerComponent
import com.meldalio.logbook.product.di.userscope.UserComponent

interface LogbookProductComponent : LogbookProductInjector {

    val commonReminderComponent: CommonReminderComponent
    val valueChangedHandlerComponent: ValueChangedHandlerComponent
    val userComponentSwitcher: DefaultUserComponentSwitcher<UserComponent>

    /**
     * Exposed as a factory rather than an instance, so a new UserComponent can be created each
     * time one is needed.
     */
    val userComponent: UserComponent.Factory

    /**
     * Overrides the inject contract from LogbookProductInjector, so callers can use either type.
     */
    override fun inject(activity: LogbookProductActivity)
}
