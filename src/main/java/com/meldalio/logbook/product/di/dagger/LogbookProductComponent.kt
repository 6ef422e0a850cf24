/*
 * Dagger subcomponent that exposes the user component factory and switcher, and builds a new
 * activity subcomponent, sharing its bindings, on each newActivityComponent call.
 */
package com.meldalio.logbook.product.di.dagger

import com.meldalio.logbook.common.user.userscope.di.DefaultUserComponentSwitcher
import com.meldalio.logbook.product.di.userscope.UserComponent

import dagger.Subcomponent

@Subcomponent
interface LogbookProductComponent {
    val userComponent: UserComponent.Factory
    val userComponentSwitcher: DefaultUserComponentSwitcher<UserComponent>

    fun newActivityComponent(): LogbookProductActivityComponent
}
