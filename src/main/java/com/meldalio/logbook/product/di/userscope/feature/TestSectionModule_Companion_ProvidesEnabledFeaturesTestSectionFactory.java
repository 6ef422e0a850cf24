/*
 * Creates the TestSection for the enabled-features search by passing a BuildType and a navigation
 * destination to TestSectionModule.Companion. The destination is typed with
 * EnabledFeaturesSearchCoordinator and EmptyDestinationArgs, and it is resolved through its
 * provider together with the build type on each get(). The result passes a null check before it is
 * returned.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.testsection.TestSection;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class TestSectionModule_Companion_ProvidesEnabledFeaturesTestSectionFactory implements Factory<TestSection> {
  private final Provider<BuildType> buildTypeProvider;

  /**
   * The full generic type is part of the binding key. A destination bound with different
   * coordinator or argument types would not satisfy this provider.
   */
  private final Provider<CoordinatorDestination<EnabledFeaturesSearchCoordinator, EmptyDestinationArgs>> searchDestinationProvider;

  private TestSectionModule_Companion_ProvidesEnabledFeaturesTestSectionFactory(
      Provider<BuildType> buildTypeProvider,
      Provider<CoordinatorDestination<EnabledFeaturesSearchCoordinator, EmptyDestinationArgs>> searchDestinationProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.searchDestinationProvider = searchDestinationProvider;
  }

  @Override
  public TestSection get() {
    // The build type is resolved before the destination. Both are fetched on every call, and the
    // factory does no caching of its own.
    return providesEnabledFeaturesTestSection(buildTypeProvider.get(), searchDestinationProvider.get());
  }

  public static TestSectionModule_Companion_ProvidesEnabledFeaturesTestSectionFactory create(
      Provider<BuildType> buildTypeProvider,
      Provider<CoordinatorDestination<EnabledFeaturesSearchCoordinator, EmptyDestinationArgs>> searchDestinationProvider) {
    return new TestSectionModule_Companion_ProvidesEnabledFeaturesTestSectionFactory(buildTypeProvider, searchDestinationProvider);
  }

  /**
   * This method only delegates. Any rule tying the section to the build type lives in
   * TestSectionModule.Companion.
   */
  public static TestSection providesEnabledFeaturesTestSection(BuildType buildType,
      CoordinatorDestination<EnabledFeaturesSearchCoordinator, EmptyDestinationArgs> searchDestination) {
    TestSection section = TestSectionModule.Companion.providesEnabledFeaturesTestSection(buildType, searchDestination);
    // If the Companion method returns null, a NullPointerException is thrown here, so the null
    // never reaches the caller.
    Preconditions.checkNotNull(section);
    return section;
  }
}
