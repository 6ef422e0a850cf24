package com.meldalio.logbook.feature.coaching;

import Ic.a_2;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import wc.b_2;

public final class ComposeMessageActivity_MembersInjector implements b_2 {
  private final a_2 retainedViewModelProvider;

  public ComposeMessageActivity_MembersInjector(a_2 retainedViewModelProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static b_2 create(
      a_2 retainedViewModelProvider) {
    return new ComposeMessageActivity_MembersInjector(retainedViewModelProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((ComposeMessageActivity) instance);
  }

  /**
   * The ComposeMessageViewModel type argument is not checked at runtime. A mismatch surfaces only
   * where the activity uses the view model.
   */
  public void injectMembers(ComposeMessageActivity instance) {
    injectRetainedViewModel(instance, (RetainedViewModel<ComposeMessageViewModel>) retainedViewModelProvider.get());
  }

  /**
   * Direct assignment requires the field to stay visible from this package.
   */
  public static void injectRetainedViewModel(ComposeMessageActivity instance,
      RetainedViewModel<ComposeMessageViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
