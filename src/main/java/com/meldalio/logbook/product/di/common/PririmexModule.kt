/*
 * Binds the Pririmex wrapper and the voice of customer survey store to their implementations as
 * singletons. It also provides one SharedPreferences file named VoiceOfCustomer. That binding has
 * no qualifier, so another unqualified SharedPreferences provider in the singleton component would
 * be a duplicate binding.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import android.content.SharedPreferences
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper
import com.meldalio.logbook.common.pririmex.core.PririmexWrapperImpl
import com.meldalio.logbook.common.pririmex.voc.DefaultVoiceOfCustomerSurveyStore
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PririmexModule {

    companion object {
        /**
         * MODE_PRIVATE limits the file to this app, and Singleton means every injection shares one
         * SharedPreferences instance.
         */
        @Provides
        @Singleton
        fun providesVoiceOfCustomerSharedPreferences(
            @ApplicationContext context: Context,
        ): SharedPreferences = context.getSharedPreferences("VoiceOfCustomer", Context.MODE_PRIVATE)
    }

    @Binds
    @Singleton
    fun bindsPririmexWrapper(wrapper: PririmexWrapperImpl): PririmexWrapper

    @Binds
    @Singleton
    fun bindsVoiceOfCustomerSurveyStore(store: DefaultVoiceOfCustomerSurveyStore): VoiceOfCustomerSurveyStore
}
