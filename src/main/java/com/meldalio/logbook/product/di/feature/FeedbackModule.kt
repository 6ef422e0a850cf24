/*
 * Wires the feedback feature: an abstract binding maps ActivityAskSupportNavigator onto
 * AskSupportNavigator, and a companion provider creates FeedbackHttpService through
 * HttpServiceFactory with the authorized user configuration, one instance per @UserScope.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.feedback.service.FeedbackHttpService
import com.meldalio.logbook.feature.feedback.ui.ActivityAskSupportNavigator

interface FeedbackModule {

    fun bindsAskSupportNavigator(navigator: ActivityAskSupportNavigator): AskSupportNavigator

    companion object {

        @UserScope
        @JvmName("providesFeedbackHttpService\$logbook_android_product_logbook_release")
        internal fun providesFeedbackHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): FeedbackHttpService {
            return httpServiceFactory.create<FeedbackHttpService>(authorizedHttpServiceConfiguration)
        }
    }
}
