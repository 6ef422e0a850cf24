/*
 * Registers with the shared Injectors registry a provider keyed by the MessageFragmentInjector
 * type. Its lambda builds a new fragment component from the MessageViewComponent passed to
 * registerProvider. The provider can only answer injection requests after registerProvider has
 * been called.
 */
package com.meldalio.ui.components.messageview.android.di.integration

import com.meldalio.architecture.injector.EagerLambdaInjectorProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.ui.components.messageview.android.di.MessageViewComponent
import com.meldalio.ui.components.messageview.android.di.injector.MessageFragmentInjector

object MessageFragmentIntegration {

    internal fun registerProvider(messageViewComponent: MessageViewComponent) {
        Injectors.addProvider(
            EagerLambdaInjectorProvider(
                MessageFragmentInjector::class,
                null,
                {
                    messageViewComponent.newFragmentComponent()
                },
            ),
        )
    }
}
