/*
 * Builds the SyncService for AvatarSyncSubject from four dependencies: an ImageHttpService,
 * SharedPreferences, a FileService and an ImageLoaderHelper. Each is pulled from its own provider
 * when get() runs and passed in that order to SyncModule.providesAvatarSyncSubjectSyncService. The
 * result is returned only if it is non-null. Nothing is cached between calls, so two get() calls
 * resolve all four providers twice.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.net.ImageHttpService;
import com.meldalio.android.sync.service.SyncService;
import com.meldalio.android.sync.subject.AvatarSyncSubject;
import com.meldalio.android.util.FileService;
import com.meldalio.android.util.ImageLoaderHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncModule_ProvidesAvatarSyncSubjectSyncServiceFactory implements Factory<SyncService<AvatarSyncSubject>> {
  private final Provider<ImageHttpService> imageHttpServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ImageLoaderHelper> imageLoaderHelperProvider;

  /**
   * The four providers are kept in the same order as the module method's parameters. The asserts
   * guard against null only when assertions are enabled.
   */
  public SyncModule_ProvidesAvatarSyncSubjectSyncServiceFactory(Provider<ImageHttpService> imageHttpServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FileService> fileServiceProvider, Provider<ImageLoaderHelper> imageLoaderHelperProvider) {  
    assert imageHttpServiceProvider != null;
    this.imageHttpServiceProvider = imageHttpServiceProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert fileServiceProvider != null;
    this.fileServiceProvider = fileServiceProvider;
    assert imageLoaderHelperProvider != null;
    this.imageLoaderHelperProvider = imageLoaderHelperProvider;
  }

  @Override public SyncService<AvatarSyncSubject> get() {  
    // Providers are called left to right. For example, if the file service provider throws, the
    // image HTTP service and preferences have already been resolved but the image loader helper
    // has not.
    SyncService<AvatarSyncSubject> provided = SyncModule.providesAvatarSyncSubjectSyncService(imageHttpServiceProvider.get(), sharedPreferencesProvider.get(), fileServiceProvider.get(), imageLoaderHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SyncService<AvatarSyncSubject>> create(Provider<ImageHttpService> imageHttpServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FileService> fileServiceProvider, Provider<ImageLoaderHelper> imageLoaderHelperProvider) {  
    return new SyncModule_ProvidesAvatarSyncSubjectSyncServiceFactory(imageHttpServiceProvider, sharedPreferencesProvider, fileServiceProvider, imageLoaderHelperProvider);
  }
}
