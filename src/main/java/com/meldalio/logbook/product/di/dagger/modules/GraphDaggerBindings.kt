/*
 * Supplies graph styling dependencies: a cache that maps StyleHash to RenderConfig, and default
 * implementations for the limit-line, data-set and indicator style interfaces. Because GraphModule
 * includes GraphBindings, installing GraphModule brings in all three bindings.
 */
package com.meldalio.logbook.product.di.dagger.modules

import androidx.collection.LruCache
import com.meldalio.logbook.common.graph.limitlines.LimitLineStyleProvider
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider
import com.meldalio.logbook.common.graph.style.DefaultDataSetStyleProvider
import com.meldalio.logbook.common.graph.style.DefaultLimitLineStyleProvider
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.IndicatorStyleProvider
import com.meldalio.logbook.feature.home.ui.graph.scrolling.DefaultIndicatorStyleProvider
import com.meldalio.ui.components.graph.android.style.RenderConfig
import com.meldalio.ui.components.graph.android.style.StyleHash
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * This is an entry count. androidx LruCache counts each entry as 1 unless sizeOf is overridden, so
 * the 31st distinct style evicts the least recently used one.
 */
private const val STYLE_CACHE_SIZE = 30

@Module(includes = [GraphModule.GraphBindings::class])
class GraphModule {

    @Provides
    @Reusable
    fun providesStylesCache(): LruCache<StyleHash, RenderConfig> {
        return LruCache(STYLE_CACHE_SIZE)
    }

    @Module
    interface GraphBindings {
        @Binds
        fun bindStyleProvider(defaultLimitLineStyleProvider: DefaultLimitLineStyleProvider): LimitLineStyleProvider

        @Binds
        fun bindDataSetStyleProvider(defaultDatasetStyleProvider: DefaultDataSetStyleProvider): DataSetStyleProvider

        @Binds
        fun bindIndicatorStyleProvider(indicatorStyleProvider: DefaultIndicatorStyleProvider): IndicatorStyleProvider
    }
}
