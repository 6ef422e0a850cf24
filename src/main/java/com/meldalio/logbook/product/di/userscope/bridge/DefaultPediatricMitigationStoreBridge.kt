/*
 * Implements PediatricMitigationStoreBridge by fetching the user-scope component from Injectors on
 * each call and returning its pediatric mitigation store.
 */
package com.meldalio.logbook.product.di.userscope.bridge

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStoreBridge
import com.meldalio.logbook.product.di.userscope.UserComponent

class DefaultPediatricMitigationStoreBridge : PediatricMitigationStoreBridge {
    /**
     * Unlike the revocation notifier bridge, a failed lookup or cast here propagates as an
     * exception rather than producing null.
     */
    override fun invoke(): PediatricMitigationStore = (Injectors.get(
        InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
    ) as UserComponent).pediatricMitigationStore
}
