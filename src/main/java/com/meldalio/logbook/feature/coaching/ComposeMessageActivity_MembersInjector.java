/*
 * Assigns the single retained view-model field of an existing ComposeMessageActivity.
 * injectMembers(Object) casts the target and forwards to the typed overload, which reads the
 * stored Provider and passes the value to the static setter.
 */
package com.meldalio.logbook.feature.coaching;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

public final class ComposeMessageActivity_MembersInjector implements MembersInjector {
  private final Provider retainedViewModelProvider;

  public ComposeMessageActivity_MembersInjector(Provider retainedViewModelProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector create(
      Provider retainedViewModelProvider) {
    return new ComposeMessageActivity_MembersInjector(retainedViewModelProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((ComposeMessageActivity) instance);
  }

  /**
   * The cast to RetainedViewModel<ComposeMessageViewModel> is unchecked, so only the raw
   * RetainedViewModel type is verified here.
   */
  public void injectMembers(ComposeMessageActivity instance) {
    injectRetainedViewModel(instance, (RetainedViewModel<ComposeMessageViewModel>) retainedViewModelProvider.get());
  }

  public static void injectRetainedViewModel(ComposeMessageActivity instance,
      RetainedViewModel<ComposeMessageViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
