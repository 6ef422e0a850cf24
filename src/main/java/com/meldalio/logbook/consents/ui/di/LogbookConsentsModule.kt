/*
 * Dagger module that sets up member injection for the consent web activity and the consents view.
 */
package com.meldalio.logbook.consents.ui.di

import com.meldalio.logbook.consents.ui.ConsentWebViewActivity
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsView
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LogbookConsentsModule {
    /**
     * Each abstract method makes Dagger generate an injector subcomponent for its return type.
     */
    @ContributesAndroidInjector
    abstract fun consentWebViewActivity(): ConsentWebViewActivity

    @ContributesAndroidInjector
    abstract fun consentsView(): ConsentsView
}
