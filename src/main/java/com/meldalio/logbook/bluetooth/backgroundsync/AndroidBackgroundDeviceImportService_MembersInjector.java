/*
 * Fills three fields of an existing AndroidBackgroundDeviceImportService with Dagger-provided
 * values: the background import service, an IO coroutine scope and a resource provider.
 * injectMembers resolves each provider and hands the value to a static method that assigns the
 * field directly. Those fields stay unset until injectMembers has run on the instance. The static
 * methods can also be called on their own to set one field.
 */
package com.meldalio.logbook.bluetooth.backgroundsync;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidBackgroundDeviceImportService_MembersInjector implements MembersInjector<AndroidBackgroundDeviceImportService> {
  private final Provider<BackgroundImportService> backgroundImportServiceProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AndroidBackgroundDeviceImportService_MembersInjector(
      Provider<BackgroundImportService> backgroundImportServiceProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.backgroundImportServiceProvider = backgroundImportServiceProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AndroidBackgroundDeviceImportService> create(
      Provider<BackgroundImportService> backgroundImportServiceProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AndroidBackgroundDeviceImportService_MembersInjector(backgroundImportServiceProvider, ioCoroutineScopeProvider, resourceProvider);
  }

  @Override
  public void injectMembers(AndroidBackgroundDeviceImportService instance) {
    injectBackgroundImportService(instance, backgroundImportServiceProvider.get());
    injectIoCoroutineScope(instance, ioCoroutineScopeProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectBackgroundImportService(
      AndroidBackgroundDeviceImportService instance,
      BackgroundImportService backgroundImportService) {
    // A direct field write like this only compiles if the field is not private and is reachable
    // from this package.
    instance.backgroundImportService = backgroundImportService;
  }

  public static void injectIoCoroutineScope(AndroidBackgroundDeviceImportService instance,
      IoCoroutineScope ioCoroutineScope) {
    instance.ioCoroutineScope = ioCoroutineScope;
  }

  public static void injectResourceProvider(AndroidBackgroundDeviceImportService instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
