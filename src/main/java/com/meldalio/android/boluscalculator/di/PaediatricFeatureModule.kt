/*
 * Binds PaediatricClaimFeatureRepository to a no-argument implementation. Being unscoped, each
 * injection gets its own instance, so any state that instance holds is not shared.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.android.boluscalculator.common.paediatricfeature.repository.PaediatricClaimFeatureRepository
import com.meldalio.android.boluscalculator.common.paediatricfeature.repository.PaediatricClaimFeatureRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class PaediatricFeatureModule {

    @Provides
    fun getPaediatricFeatureRepo(): PaediatricClaimFeatureRepository =
        PaediatricClaimFeatureRepositoryImpl()
}
