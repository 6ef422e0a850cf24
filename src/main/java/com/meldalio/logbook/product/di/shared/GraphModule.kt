/*
 * Gathers the style providers used for graph drawing. Three abstract methods map the default
 * activity-section, data-set and indicator providers onto their interfaces. The companion builds
 * the limit-line provider and a render-config cache keyed by StyleHash. The interface is internal,
 * so only code in the same Kotlin module can refer to it.
 */
package com.meldalio.logbook.product.di.shared

import androidx.collection.LruCache
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider
import com.meldalio.logbook.common.graph.style.DefaultDataSetStyleProvider
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.IndicatorStyleProvider
import com.meldalio.logbook.feature.home.ui.graph.scrolling.DefaultIndicatorStyleProvider
import com.meldalio.ui.components.therapygraph.activity.ActivitySectionStyleProvider
import com.meldalio.ui.components.therapygraph.activity.DefaultActivitySectionStyleProvider
import com.meldalio.ui.components.therapygraph.limitlines.DefaultLimitLineStyleProvider
import com.meldalio.ui.components.therapygraph.limitlines.LimitLineStyleProvider
import com.meldalio.ui.components.graph.android.style.RenderConfig
import com.meldalio.ui.components.graph.android.style.StyleHash

internal interface GraphModule {

    fun bindActivitySectionStyleProvider(
        defaultActivitySectionStyleProvider: DefaultActivitySectionStyleProvider
    ): ActivitySectionStyleProvider

    fun bindDataSetStyleProvider(defaultDatasetStyleProvider: DefaultDataSetStyleProvider): DataSetStyleProvider

    fun bindIndicatorStyleProvider(indicatorStyleProvider: DefaultIndicatorStyleProvider): IndicatorStyleProvider

    companion object {
        /**
         * Creates DefaultLimitLineStyleProvider directly with no arguments, unlike the three style
         * providers above, which arrive as parameters already built.
         */
        fun providesLimitLineStyleProvider(): LimitLineStyleProvider = DefaultLimitLineStyleProvider()

        /**
         * Each call returns a new LruCache built with 30. This provider does no
         * caching of its own.
         */
        fun providesStylesCache(): LruCache<StyleHash, RenderConfig> = LruCache(30)
    }

}
