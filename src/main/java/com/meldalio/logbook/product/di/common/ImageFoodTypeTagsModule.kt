/*
 * Binds the default image food-type tag predictor as the ImageFoodTypeTagPredictor implementation.
 * The module is internal, so only its own Kotlin module can include it.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.ondeviceai.foodtypetagger.DefaultImageFoodTypeTagPredictor
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.ImageFoodTypeTagPredictor
import dagger.Binds
import dagger.Module

@Module
internal interface ImageFoodTypeTagsModule {

    @Binds
    fun bindsImageFoodTypeTagPredictor(impl: DefaultImageFoodTypeTagPredictor): ImageFoodTypeTagPredictor
}
