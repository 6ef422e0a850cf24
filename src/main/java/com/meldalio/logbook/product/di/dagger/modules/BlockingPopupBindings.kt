/*
 * Binds the default popup action delegate and queue implementations to their interfaces. The queue
 * is bound as a singleton and the delegate is not.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.ui.component.blockingpopup.DefaultPopupActionDelegate
import com.meldalio.logbook.ui.component.blockingpopup.DefaultPopupActionQueue
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionDelegate
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface BlockingPopupBindings {

    @Binds
    fun bindsPopupActionDelegate(delegate: DefaultPopupActionDelegate): PopupActionDelegate

    @Binds
    @Singleton
    fun providesPopupActionQueue(actionQueue: DefaultPopupActionQueue): PopupActionQueue
}
