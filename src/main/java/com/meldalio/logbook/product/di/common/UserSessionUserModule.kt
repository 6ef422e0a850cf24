/*
 * Provides the authorized token HTTP service inside the user scope, created by HttpServiceFactory
 * from the user-level authorized configuration.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenHttpService

interface UserSessionUserModule {
    companion object {
        /**
         * This provider is marked UserScope and takes AuthorizedHttpServiceUserConfiguration. The
         * token services in UserSessionProductModule carry no scope annotation and use the
         * product-level configuration instead.
         */
        @UserScope
        @JvmName("providesAuthorizedMeldaLioTokenHttpService\$logbook_android_product_logbook_release")
        internal fun providesAuthorizedMeldaLioTokenHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AuthorizedMeldaLioTokenHttpService {
            return httpServiceFactory.create<AuthorizedMeldaLioTokenHttpService>(authorizedHttpServiceConfiguration)
        }
    }
}
