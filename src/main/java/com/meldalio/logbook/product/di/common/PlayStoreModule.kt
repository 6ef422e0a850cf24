/*
 * Provides the Play in-app review ReviewManager from the application context; the binding is
 * unscoped, so each injection calls ReviewManagerFactory.create again.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

@Module
@InstallIn(SingletonComponent::class)
class PlayStoreModule {

    @Provides
    fun providesReviewManager(
        @ApplicationContext context: Context,
    ): ReviewManager = ReviewManagerFactory.create(context)
}
