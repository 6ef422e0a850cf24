/*
 * Supplies the HTTP service for in-app messages and registers the field safety notice sync service
 * into the UserService set; the nested Bindings module is pulled in through the includes list.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.inappmessage.FieldSafetyNoticeSyncUserService
import com.meldalio.logbook.common.inappmessage.network.InAppMessageHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import retrofit2.Retrofit

@Module(includes = [FieldSafetyNoticeModule.Bindings::class])
class FieldSafetyNoticeModule {

    @Provides
    @UserScope
    fun providesInAppMessageHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): InAppMessageHttpService {
        // Built by the shared factory from the authorized user configuration, and user scoped so
        // one instance serves each user.
        return httpServiceFactory.create<InAppMessageHttpService>(authorizedHttpServiceConfiguration)
    }

    @Module
    interface Bindings {
        @Binds
        @IntoSet
        fun bindsFieldSafetyNoticeSyncUserService(service: FieldSafetyNoticeSyncUserService): UserService
    }
}
