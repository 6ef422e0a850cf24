/*
 * Dagger members injector for WriteSupportFragment: injectMembers runs the BaseFragment injector
 * first and then sets the two injected fields by calling get once on each provider per injection.
 * create is the static factory that builds it from the supertype injector and the two providers.
 */
package com.meldalio.logbook.support;

import com.meldalio.android.net.BackendUrlStore;
import com.meldalio.android.net.FeedbackHttpService;
import com.meldalio.logbook.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteSupportFragment_MembersInjector implements MembersInjector<WriteSupportFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<BackendUrlStore> backendUrlStoreProvider;
  private final Provider<FeedbackHttpService> feedbackHttpServiceProvider;

  public WriteSupportFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<BackendUrlStore> backendUrlStoreProvider, Provider<FeedbackHttpService> feedbackHttpServiceProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails with a NullPointerException at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert backendUrlStoreProvider != null;
    this.backendUrlStoreProvider = backendUrlStoreProvider;
    assert feedbackHttpServiceProvider != null;
    this.feedbackHttpServiceProvider = feedbackHttpServiceProvider;
  }

  @Override
  public void injectMembers(WriteSupportFragment instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.backendUrlStore = backendUrlStoreProvider.get();
    instance.feedbackHttpService = feedbackHttpServiceProvider.get();
  }

  /**
   * Builds the injector through the constructor and adds no checks of its own.
   */
  public static MembersInjector<WriteSupportFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<BackendUrlStore> backendUrlStoreProvider, Provider<FeedbackHttpService> feedbackHttpServiceProvider) {  
      return new WriteSupportFragment_MembersInjector(supertypeInjector, backendUrlStoreProvider, feedbackHttpServiceProvider);
  }
}
