/*
 * Maps the storage and image-file abstractions to their Android implementations, so any class that
 * injects StorageProvider or ImageFileService receives the Android versions.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.io.android.AndroidImageFileService
import com.meldalio.logbook.common.io.android.AndroidStorageProvider

import dagger.Binds
import dagger.Module

@Module
interface IoModule {

    @Binds
    fun bindsStorageProvider(provider: AndroidStorageProvider): StorageProvider

    @Binds
    fun bindsImageFileService(service: AndroidImageFileService): ImageFileService
}
