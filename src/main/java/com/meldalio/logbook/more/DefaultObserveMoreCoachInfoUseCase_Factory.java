package com.meldalio.logbook.more;

import Ic.a_2;

import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching.CoachVisibility;

import xc.d_2;

/**
 * Supplies DefaultObserveMoreCoachInfoUseCase. The four providers share one type, so only position
 * links each one to its constructor parameter.
 */
public final class DefaultObserveMoreCoachInfoUseCase_Factory implements d_2 {
  private final a_2 coachServiceProvider;

  private final a_2 coachVisibilityProvider;

  private final a_2 enabledFeatureProvider;

  private final a_2 syncCoordinatorProvider;

  public DefaultObserveMoreCoachInfoUseCase_Factory(a_2 coachServiceProvider,
      a_2 coachVisibilityProvider, a_2 enabledFeatureProvider,
      a_2 syncCoordinatorProvider) {
    this.coachServiceProvider = coachServiceProvider;
    this.coachVisibilityProvider = coachVisibilityProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  /**
   * Every call resolves the coach service, visibility, enabled-feature and sync providers, then
   * constructs a new use case. A wrongly bound provider surfaces here as a ClassCastException.
   */
  @Override
  public DefaultObserveMoreCoachInfoUseCase get() {
    return newInstance((InboundCoachService) coachServiceProvider.get(), (CoachVisibility) coachVisibilityProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get());
  }

  public static DefaultObserveMoreCoachInfoUseCase_Factory create(
      a_2 coachServiceProvider, a_2 coachVisibilityProvider,
      a_2 enabledFeatureProvider, a_2 syncCoordinatorProvider) {
    return new DefaultObserveMoreCoachInfoUseCase_Factory(coachServiceProvider, coachVisibilityProvider, enabledFeatureProvider, syncCoordinatorProvider);
  }

  public static DefaultObserveMoreCoachInfoUseCase newInstance(InboundCoachService coachService,
      CoachVisibility coachVisibility, EnabledFeatureProvider enabledFeatureProvider,
      SyncCoordinator syncCoordinator) {
    return new DefaultObserveMoreCoachInfoUseCase(coachService, coachVisibility, enabledFeatureProvider, syncCoordinator);
  }
}
