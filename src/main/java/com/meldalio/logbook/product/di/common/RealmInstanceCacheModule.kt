/*
 * Adds the realm instance cache service to the Dagger-collected set of AppService implementations,
 * so it is injected wherever that set is.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.realminstancecache.RealmInstanceCacheAppService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface RealmInstanceCacheModule {
    @Binds
    @IntoSet
    fun bindsRealmInstanceCacheAppService(service: RealmInstanceCacheAppService): AppService
}
