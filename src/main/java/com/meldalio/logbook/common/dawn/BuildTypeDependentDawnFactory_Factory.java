/*
 * Builds BuildTypeDependentDawnFactory objects from three Providers: the build type, an
 * AndroidDawnFactory and a DisabledDawnFactory. Each get call fetches all three values anew and
 * passes them to the constructor, so both dawn factories are obtained whatever the current build
 * type is. No choice between them is made here.
 */
package com.meldalio.logbook.common.dawn;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.dawn.disabled.DisabledDawnFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildTypeDependentDawnFactory_Factory implements Factory<BuildTypeDependentDawnFactory> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<AndroidDawnFactory> androidDawnFactoryProvider;

  private final Provider<DisabledDawnFactory> disabledDawnFactoryProvider;

  public BuildTypeDependentDawnFactory_Factory(Provider<BuildType> buildTypeProvider,
      Provider<AndroidDawnFactory> androidDawnFactoryProvider,
      Provider<DisabledDawnFactory> disabledDawnFactoryProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.androidDawnFactoryProvider = androidDawnFactoryProvider;
    this.disabledDawnFactoryProvider = disabledDawnFactoryProvider;
  }

  @Override
  public BuildTypeDependentDawnFactory get() {
    // Providers are queried in constructor argument order, and nothing is cached, so two get calls
    // yield two separate objects.
    return newInstance(buildTypeProvider.get(), androidDawnFactoryProvider.get(), disabledDawnFactoryProvider.get());
  }

  public static BuildTypeDependentDawnFactory_Factory create(
      Provider<BuildType> buildTypeProvider, Provider<AndroidDawnFactory> androidDawnFactoryProvider,
      Provider<DisabledDawnFactory> disabledDawnFactoryProvider) {
    return new BuildTypeDependentDawnFactory_Factory(buildTypeProvider, androidDawnFactoryProvider, disabledDawnFactoryProvider);
  }

  public static BuildTypeDependentDawnFactory newInstance(BuildType buildType,
      AndroidDawnFactory androidDawnFactory, DisabledDawnFactory disabledDawnFactory) {
    return new BuildTypeDependentDawnFactory(buildType, androidDawnFactory, disabledDawnFactory);
  }
}
