package com.meldalio.logbook.feature.search.domain;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.location.UserLocationUseCase;

import dagger.internal.Factory;

import zt.g_2;

/**
 * Dagger factory for the nested SearchUseCase.AddFilterOption. It needs the active filter
 * repository, the user location use case and a dispatcher provider.
 */
public final class SearchUseCase_AddFilterOption_Factory implements Factory<SearchUseCase.AddFilterOption> {
  private final g_2 activeFilterRepositoryProvider;

  private final g_2 userLocationUseCaseProvider;

  private final g_2 dispatcherProvider;

  private SearchUseCase_AddFilterOption_Factory(
      g_2 activeFilterRepositoryProvider,
      g_2 userLocationUseCaseProvider,
      g_2 dispatcherProvider) {
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchUseCase.AddFilterOption get() {
    // Builds a fresh use case on every call. A value of the wrong type given to create fails only
    // here, at the cast.
    return newInstance((ActiveFilterRepository) activeFilterRepositoryProvider.get(), (UserLocationUseCase) userLocationUseCaseProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static SearchUseCase_AddFilterOption_Factory create(
      g_2 activeFilterRepositoryProvider,
      g_2 userLocationUseCaseProvider,
      g_2 dispatcherProvider) {
    // All three parameters share one type, so their order is not checked by the compiler.
    return new SearchUseCase_AddFilterOption_Factory(activeFilterRepositoryProvider, userLocationUseCaseProvider, dispatcherProvider);
  }

  public static SearchUseCase.AddFilterOption newInstance(
      ActiveFilterRepository activeFilterRepository, UserLocationUseCase userLocationUseCase,
      DispatcherProvider dispatcherProvider) {
    return new SearchUseCase.AddFilterOption(activeFilterRepository, userLocationUseCase, dispatcherProvider);
  }
}
