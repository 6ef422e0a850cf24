/*
 * Fills in a DailyValueGraphView's injected members: it first runs the View-level injector, then
 * sets the userPreferences field from its provider, calling get on each injection.
 */
package com.meldalio.logbook.gridview.view;

import android.view.View;

import com.meldalio.android.domain.user.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyValueGraphView_MembersInjector implements MembersInjector<DailyValueGraphView> {
  private final MembersInjector<View> supertypeInjector;
  private final Provider<UserPreferences> userPreferencesProvider;

  public DailyValueGraphView_MembersInjector(MembersInjector<View> supertypeInjector,
      Provider<UserPreferences> userPreferencesProvider) {
    // The null checks are asserts, which only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public void injectMembers(DailyValueGraphView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first so members declared above this class are set before its own
    // field.
    supertypeInjector.injectMembers(instance);
    instance.userPreferences = userPreferencesProvider.get();
  }

  public static MembersInjector<DailyValueGraphView> create(MembersInjector<View> supertypeInjector,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DailyValueGraphView_MembersInjector(supertypeInjector, userPreferencesProvider);
  }
}
