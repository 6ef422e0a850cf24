/*
 * Makes ForceLtrEnglishAppService the implementation handed out wherever the graph asks for a
 * single AppService.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishAppService
import dagger.Binds
import dagger.Module

@Module
interface ForceLtrModule {
    @Binds
    fun bindForceLtrEnglishAppService(
        service: ForceLtrEnglishAppService,
    ): AppService
}
