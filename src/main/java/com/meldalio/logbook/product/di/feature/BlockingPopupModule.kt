/*
 * Binds the popup action delegate and queue to their default classes and builds the factory for
 * blocking-popup view-model delegates. The queue is user-scoped, so every injection point in a
 * user component reaches the same queue. The delegate and the factory get no scope here. The
 * factory receives Providers rather than instances, so no delegate is built until its get() is
 * called.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup.BGMismatchViewModelDelegate
import com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup.BgUnitChangeBlockedViewModelDelegate
import com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup.DefaultBlockingPopupViewModelDelegateFactory
import com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup.InvalidTargetRangeViewModelDelegate
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegateFactory
import com.meldalio.logbook.ui.component.blockingpopup.DefaultPopupActionDelegate
import com.meldalio.logbook.ui.component.blockingpopup.DefaultPopupActionQueue
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionDelegate
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
interface BlockingPopupModule {

    /**
     * Any scope for this binding comes only from DefaultPopupActionDelegate itself, because this
     * binding adds none.
     */
    @Binds
    fun bindsPopupActionDelegate(
        delegate: DefaultPopupActionDelegate,
    ): PopupActionDelegate

    @UserScope
    @Binds
    fun providesPopupActionQueue(
        actionQueue: DefaultPopupActionQueue,
    ): PopupActionQueue

    companion object {
        /**
         * Each parameter is the provider of one delegate type, handed on to the factory in this
         * order.
         */
        @Provides
        fun providesBlockingPopupViewModelDelegateFactory(
            bgMismatchViewModelDelegateProvider: Provider<BGMismatchViewModelDelegate>,
            invalidTargetRangeViewModelDelegateProvider: Provider<InvalidTargetRangeViewModelDelegate>,
            bgUnitChangeBlockedViewModelDelegateProvider: Provider<BgUnitChangeBlockedViewModelDelegate>
        ): BlockingPopupViewModelDelegateFactory {
            // A new factory is built on every request, and each get() on a Provider goes back to
            // the graph.
            return DefaultBlockingPopupViewModelDelegateFactory(
                bgMismatchViewModelDelegateProvider,
                invalidTargetRangeViewModelDelegateProvider,
                bgUnitChangeBlockedViewModelDelegateProvider
            )
        }
    }
}
