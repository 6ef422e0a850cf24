/*
 * Holds four pattern-feature dependencies passed in at construction and exposes each one through a
 * provides method that returns the stored instance unchanged, so every caller of the same method
 * receives the same object.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns

import com.meldalio.cgm.feature.pattern.android.list.current.WeeklySummaryNotificationCardStorage
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.therapygraph.limitlines.LimitLineStyleProvider

/**
 * No provides method builds or wraps anything, so changing a dependency means passing a different
 * instance to this constructor.
 */
class PatternModule(
    private val patternRepository: PatternRepository,
    private val pixelConverter: PixelConverter,
    private val limitLineStyleProvider: LimitLineStyleProvider,
    private val weeklySummaryNotificationCardStorage: WeeklySummaryNotificationCardStorage,
) {

    fun providesLimitLineStyleProvider(): LimitLineStyleProvider {
        return limitLineStyleProvider
    }

    fun providesPatternRepository(): PatternRepository {
        return patternRepository
    }

    fun providesPixelConverter(): PixelConverter {
        return pixelConverter
    }

    fun providesWeeklySummaryNotificationCardStorage(): WeeklySummaryNotificationCardStorage {
        return weeklySummaryNotificationCardStorage
    }
}
