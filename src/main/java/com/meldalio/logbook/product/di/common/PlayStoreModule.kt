package com.meldalio.logbook.product.di.common

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import review.DelegatingFunction0
import app.compat.AppUtils

@Module
@InstallIn(SingletonComponent::class)
class PlayStoreModule {

    /**
     * Not scoped: each injection creates a new review manager from the application context.
     */
    @Provides
    fun providesReviewManager(
        @ApplicationContext context: Context,
    ): DelegatingFunction0 = AppUtils.createReviewManager(context)
}
