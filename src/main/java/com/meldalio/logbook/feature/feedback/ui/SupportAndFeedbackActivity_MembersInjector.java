/*
 * Sets the rootDestination field of a SupportAndFeedbackActivity that already exists.
 * injectMembers takes one CoordinatorDestination, typed by SupportCoordinator and SupportArgs,
 * from the stored provider. It writes that value through injectRootDestination, a static helper
 * that can also set the field directly.
 */
package com.meldalio.logbook.feature.feedback.ui;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.feature.feedback.SupportArgs;
import com.meldalio.logbook.feature.feedback.SupportCoordinator;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SupportAndFeedbackActivity_MembersInjector implements MembersInjector<SupportAndFeedbackActivity> {
  private final Provider<CoordinatorDestination<SupportCoordinator, SupportArgs>> rootDestinationProvider;

  private SupportAndFeedbackActivity_MembersInjector(
      Provider<CoordinatorDestination<SupportCoordinator, SupportArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  @Override
  public void injectMembers(SupportAndFeedbackActivity instance) {
    // A new value is read from the provider on each call, so a second injection overwrites the
    // field instead of keeping the first destination.
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static MembersInjector<SupportAndFeedbackActivity> create(
      Provider<CoordinatorDestination<SupportCoordinator, SupportArgs>> rootDestinationProvider) {
    return new SupportAndFeedbackActivity_MembersInjector(rootDestinationProvider);
  }

  public static void injectRootDestination(SupportAndFeedbackActivity instance,
      CoordinatorDestination<SupportCoordinator, SupportArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
