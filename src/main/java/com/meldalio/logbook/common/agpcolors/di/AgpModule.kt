/*
 * Dagger module that binds the IsAgpEnabledUseCase interface to DefaultIsAgpEnabledUseCase, so any
 * injection of the interface receives that implementation.
 */
package com.meldalio.logbook.common.agpcolors.di

import com.meldalio.logbook.common.agpcolors.DefaultIsAgpEnabledUseCase
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import dagger.Binds
import dagger.Module

@Module
interface AgpModule {

    @Binds
    fun bindsIsAgpEnabledUseCaseProvider(
        defaultIsAgpEnabledUseCase: DefaultIsAgpEnabledUseCase,
    ): IsAgpEnabledUseCase
}
