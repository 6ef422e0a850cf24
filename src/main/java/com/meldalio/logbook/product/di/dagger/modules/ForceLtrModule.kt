/*
 * Adds ForceLtrEnglishAppService as one entry of the multibound Set<AppService>, alongside the
 * other app services contributed by other modules.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishAppService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface ForceLtrModule {
    @Binds
    @IntoSet
    fun bindForceLtrEnglishAppService(
        service: ForceLtrEnglishAppService,
    ): AppService
}
