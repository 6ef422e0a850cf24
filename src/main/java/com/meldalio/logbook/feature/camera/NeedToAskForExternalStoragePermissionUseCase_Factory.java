/*
 * Builds NeedToAskForExternalStoragePermissionUseCase objects for Dagger from three providers: an
 * API version provider, a permission check use case and an image file service. On each get() the
 * factory pulls one value from every provider and passes them to newInstance, which calls the use
 * case constructor. The static create and the public constructor are equivalent ways to build the
 * factory. newInstance lets a caller that already holds the three dependencies skip the providers.
 */
package com.meldalio.logbook.feature.camera;

import com.meldalio.logbook.common.io.ImageFileService;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeedToAskForExternalStoragePermissionUseCase_Factory implements Factory {
    private final Provider apiVersionProvider;
    private final Provider checkPermissionUseCaseProvider;
    private final Provider imageFileServiceProvider;

    @Override
    public NeedToAskForExternalStoragePermissionUseCase get() {
        // Each call asks every provider afresh and casts its raw result, so whether the
        // dependencies are shared depends on how the providers are scoped. A provider that yields
        // another type makes this line throw ClassCastException.
        return newInstance((ApiVersionProvider) this.apiVersionProvider.get(), (CheckPermissionUseCase) this.checkPermissionUseCaseProvider.get(), (ImageFileService) this.imageFileServiceProvider.get());
    }

    public NeedToAskForExternalStoragePermissionUseCase_Factory(Provider apiVersionProvider, Provider checkPermissionUseCaseProvider, Provider imageFileServiceProvider) {
        this.apiVersionProvider = apiVersionProvider;
        this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
        this.imageFileServiceProvider = imageFileServiceProvider;
    }

    public static NeedToAskForExternalStoragePermissionUseCase_Factory create(Provider apiVersionProvider, Provider checkPermissionUseCaseProvider, Provider imageFileServiceProvider) {
        return new NeedToAskForExternalStoragePermissionUseCase_Factory(apiVersionProvider, checkPermissionUseCaseProvider, imageFileServiceProvider);
    }

    /**
     * get() goes through this method, so built-from-providers and built-by-hand instances use the
     * same constructor call.
     */
    public static NeedToAskForExternalStoragePermissionUseCase newInstance(ApiVersionProvider apiVersionProvider, CheckPermissionUseCase checkPermissionUseCase, ImageFileService imageFileService) {
        return new NeedToAskForExternalStoragePermissionUseCase(apiVersionProvider, checkPermissionUseCase, imageFileService);
    }
}
