/*
 * Maps the logout use case and the should-sync-before-logout check to their default
 * implementations. Neither @Binds method adds a scope of its own.
 */
package com.meldalio.logbook.product.di.userscope.common

import com.meldalio.logbook.common.logout.DefaultShouldSyncBeforeLogoutUseCase
import com.meldalio.logbook.common.logout.LogoutUseCase
import com.meldalio.logbook.common.logout.ShouldSyncBeforeLogoutUseCase
import com.meldalio.logbook.product.service.DefaultLogoutUseCase
import dagger.Binds
import dagger.Module

@Module
interface LogoutModule {

    @Binds
    fun bindLogoutUseCase(useCase: DefaultLogoutUseCase): LogoutUseCase

    @Binds
    fun bindShouldSyncBeforeLogoutUseCase(useCase: DefaultShouldSyncBeforeLogoutUseCase): ShouldSyncBeforeLogoutUseCase

}
