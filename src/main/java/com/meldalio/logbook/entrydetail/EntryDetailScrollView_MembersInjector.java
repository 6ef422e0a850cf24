/*
 * Fills the injected dataService field of EntryDetailScrollView. injectMembers first runs the
 * FrameLayout injector, then stores a DataService taken from the provider on each call. create
 * builds an instance from the same two arguments.
 */
package com.meldalio.logbook.entrydetail;

import android.widget.FrameLayout;

import com.meldalio.android.database.DataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryDetailScrollView_MembersInjector implements MembersInjector<EntryDetailScrollView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<DataService> dataServiceProvider;

  public EntryDetailScrollView_MembersInjector(MembersInjector<FrameLayout> supertypeInjector,
      Provider<DataService> dataServiceProvider) {
    // These checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public void injectMembers(EntryDetailScrollView instance) {
    if (instance == null) {
      // A null instance fails before either injection step runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.dataService = dataServiceProvider.get();
  }

  public static MembersInjector<EntryDetailScrollView> create(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<DataService> dataServiceProvider) {
    return new EntryDetailScrollView_MembersInjector(supertypeInjector, dataServiceProvider);
  }
}
