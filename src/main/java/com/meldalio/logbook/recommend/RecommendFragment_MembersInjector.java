/*
 * Fills RecommendFragment's injected connectivityUtil field for Dagger, after the BaseFragment
 * injector has filled the inherited fields. The provider is asked again on every injectMembers
 * call.
 */
package com.meldalio.logbook.recommend;

import com.meldalio.android.util.ConnectivityUtil;
import com.meldalio.logbook.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public RecommendFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ConnectivityUtil> connectivityUtilProvider) {  
    // These asserts check only when Java assertions are enabled. Otherwise a null is stored and
    // surfaces as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert connectivityUtilProvider != null;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // A null fragment is rejected before the supertype injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.connectivityUtil = connectivityUtilProvider.get();
  }

  public static MembersInjector<RecommendFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ConnectivityUtil> connectivityUtilProvider) {  
      return new RecommendFragment_MembersInjector(supertypeInjector, connectivityUtilProvider);
  }
}
