/*
 * Injects an MSCardViewModel into the msCardViewModel field of an MSCard. injectMembers resolves
 * the provider once per call and writes the field through the static setter.
 */
package com.meldalio.logbook.gridview.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MSCard_MembersInjector implements MembersInjector<MSCard> {
  private final Provider<MSCardViewModel> msCardViewModelProvider;

  public MSCard_MembersInjector(Provider<MSCardViewModel> msCardViewModelProvider) {
    this.msCardViewModelProvider = msCardViewModelProvider;
  }

  public static MembersInjector<MSCard> create(
      Provider<MSCardViewModel> msCardViewModelProvider) {
    return new MSCard_MembersInjector(msCardViewModelProvider);
  }

  @Override
  public void injectMembers(MSCard instance) {
    injectMsCardViewModel(instance, msCardViewModelProvider.get());
  }

  /**
   * The field must be visible from this package for this direct assignment to compile.
   */
  public static void injectMsCardViewModel(MSCard instance, MSCardViewModel msCardViewModel) {
    instance.msCardViewModel = msCardViewModel;
  }
}
