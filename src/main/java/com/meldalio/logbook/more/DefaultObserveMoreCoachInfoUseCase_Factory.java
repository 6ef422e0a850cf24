/*
 * Builds DefaultObserveMoreCoachInfoUseCase from four providers: an inbound coach service, a coach
 * visibility source, the enabled-feature provider and a sync coordinator. Construction only
 * records the providers; get reads all four on each call, casts them and passes them by position
 * to newInstance, which runs the use case constructor. Because every field is a raw Provider,
 * swapping two of them at the constructor compiles and fails only when get casts.
 */
package com.meldalio.logbook.more;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching.CoachVisibility;

public final class DefaultObserveMoreCoachInfoUseCase_Factory implements Factory {
  private final Provider coachServiceProvider;

  private final Provider coachVisibilityProvider;

  private final Provider enabledFeatureProvider;

  private final Provider syncCoordinatorProvider;

  public DefaultObserveMoreCoachInfoUseCase_Factory(Provider coachServiceProvider,
      Provider coachVisibilityProvider, Provider enabledFeatureProvider,
      Provider syncCoordinatorProvider) {
    this.coachServiceProvider = coachServiceProvider;
    this.coachVisibilityProvider = coachVisibilityProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  /**
   * Every call produces a new use case object; whether the four dependencies are shared is left to
   * the providers.
   */
  @Override
  public DefaultObserveMoreCoachInfoUseCase get() {
    return newInstance((InboundCoachService) coachServiceProvider.get(), (CoachVisibility) coachVisibilityProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get());
  }

  public static DefaultObserveMoreCoachInfoUseCase_Factory create(
      Provider coachServiceProvider, Provider coachVisibilityProvider,
      Provider enabledFeatureProvider, Provider syncCoordinatorProvider) {
    return new DefaultObserveMoreCoachInfoUseCase_Factory(coachServiceProvider, coachVisibilityProvider, enabledFeatureProvider, syncCoordinatorProvider);
  }

  /**
   * Lets callers that already have the four values skip the providers.
   */
  public static DefaultObserveMoreCoachInfoUseCase newInstance(InboundCoachService coachService,
      CoachVisibility coachVisibility, EnabledFeatureProvider enabledFeatureProvider,
      SyncCoordinator syncCoordinator) {
    return new DefaultObserveMoreCoachInfoUseCase(coachService, coachVisibility, enabledFeatureProvider, syncCoordinator);
  }
}
