/*
 * Supplies multi-device usage detection within the user scope. A default installation-id store and
 * pediatric shared preferences are bound to their interfaces, and a user service that updates the
 * installation id and account usage mode is added to the UserService set. An
 * AccountUsageHttpService is created by the shared factory from the authorized user configuration.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.multidevicedetection.installationid.DefaultInstallationIdStore
import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationIdStore
import com.meldalio.logbook.common.multidevicedetection.installationid.UpdateInstallationIdAndAccountUsageModeUserService
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.DefaultPediatricSharedPrefs
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricSharedPrefs
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface MultiDeviceUsageModule {
    @Binds
    fun bindsInstallationIdStore(installationId: DefaultInstallationIdStore): InstallationIdStore

    @Binds
    @IntoSet
    fun bindsUpdateInstallationIdAndAccountUsageModeUserService(
        service: UpdateInstallationIdAndAccountUsageModeUserService,
    ): UserService

    @Binds
    fun bindsPediatricSharedPrefs(pediatricPrefs: DefaultPediatricSharedPrefs): PediatricSharedPrefs

    companion object {
        @Provides
        @UserScope
        fun providesAccountUsageHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AccountUsageHttpService {
            return httpServiceFactory.create<AccountUsageHttpService>(authorizedHttpServiceConfiguration)
        }
    }
}
