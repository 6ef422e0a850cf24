/*
 * Binds the two logout use-case interfaces to their default classes, so Dagger supplies those
 * classes wherever the interfaces are requested. Both classes must themselves be obtainable from
 * the graph.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.common.logout.LogoutUseCase
import com.meldalio.logbook.common.logout.ShouldSyncBeforeLogoutUseCase
import com.meldalio.logbook.logout.DefaultLogoutUseCase
import com.meldalio.logbook.logout.DefaultShouldSyncBeforeLogoutUseCase

import dagger.Binds
import dagger.Module

@Module
public interface LogoutModule {

    @Binds
    public fun bindLogoutUseCase(useCase: DefaultLogoutUseCase): LogoutUseCase

    @Binds
    public fun bindShouldSyncBeforeLogoutUseCase(useCase: DefaultShouldSyncBeforeLogoutUseCase): ShouldSyncBeforeLogoutUseCase
}
