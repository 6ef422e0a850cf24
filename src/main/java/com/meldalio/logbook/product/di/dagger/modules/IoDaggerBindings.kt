/*
 * Dagger module that binds AndroidImageFileService as the implementation injected for
 * ImageFileService, adding no scope of its own.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.io.android.AndroidImageFileService
import dagger.Binds
import dagger.Module

@Module
interface IoDaggerBindings {

    @Binds
    fun bindsImageFileService(service: AndroidImageFileService): ImageFileService
}
