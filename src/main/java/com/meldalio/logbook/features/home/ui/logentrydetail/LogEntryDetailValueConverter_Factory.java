/*
 * Builds LogEntryDetailValueConverter instances from a ResourceProvider and a PhotoFileService
 * held as Providers. The constructor and create only store the providers; get resolves both and
 * hands them to newInstance, which calls the converter constructor, so each get returns a new
 * converter.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail;

import com.meldalio.logbook.common.logentrytile.PhotoFileService;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryDetailValueConverter_Factory implements Factory<LogEntryDetailValueConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PhotoFileService> photoFileServiceProvider;

  public LogEntryDetailValueConverter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<PhotoFileService> photoFileServiceProvider) {
    this.resourceProvider = resourceProvider;
    this.photoFileServiceProvider = photoFileServiceProvider;
  }

  @Override
  public LogEntryDetailValueConverter get() {
    // Resolved in constructor argument order, resources first; if the first get throws, the photo
    // file service provider is never called.
    return newInstance(resourceProvider.get(), photoFileServiceProvider.get());
  }

  public static LogEntryDetailValueConverter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<PhotoFileService> photoFileServiceProvider) {
    return new LogEntryDetailValueConverter_Factory(resourceProvider, photoFileServiceProvider);
  }

  /**
   * Static and uses no factory state: it takes already resolved dependencies and ignores the
   * stored providers.
   */
  public static LogEntryDetailValueConverter newInstance(ResourceProvider resourceProvider,
      PhotoFileService photoFileService) {
    return new LogEntryDetailValueConverter(resourceProvider, photoFileService);
  }
}
