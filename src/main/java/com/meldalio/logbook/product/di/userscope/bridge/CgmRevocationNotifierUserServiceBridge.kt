/*
 * Looks up the user-scope component through Injectors and returns its CGM revocation notifier
 * service, giving null instead of throwing.
 */
package com.meldalio.logbook.product.di.userscope.bridge

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserService
import com.meldalio.logbook.product.di.userscope.UserComponent

class CgmRevocationNotifierUserServiceBridge {
    /**
     * runCatching turns any exception from the lookup, the cast or the property read into null, so
     * callers must handle a missing service.
     */
    operator fun invoke(): CgmRevocationNotifierUserService? = runCatching {
        (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).cgmRevocationNotifierUserService
    }.getOrNull()
}
