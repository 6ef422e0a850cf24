/*
 * Supplies the Play Core ReviewManager from the graph's Context; the binding is unscoped, so
 * Dagger calls the factory again for each injection.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.Context

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import dagger.Module
import dagger.Provides

@Module
class PlayStoreModule {

    @Provides
    fun providesReviewManager(context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }
}
