/*
 * On every invocation, resolves the user-scope component through the Injectors registry, casts it
 * to UserComponent and returns its card refresh dependency.
 */
package com.meldalio.logbook.product.di.userscope.bridge

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.product.di.userscope.UserComponent

class CardRefreshBridge {
    operator fun invoke(): CardRefresh = (Injectors.get(
        InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
    ) as UserComponent).cardRefresh
}
