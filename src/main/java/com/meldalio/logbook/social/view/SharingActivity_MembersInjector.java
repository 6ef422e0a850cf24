/*
 * Fills the injected fields of a SharingActivity: it first runs the BaseActivity injector on the
 * instance, then sets connectivityUtil from its provider.
 */
package com.meldalio.logbook.social.view;

import com.meldalio.android.util.ConnectivityUtil;
import com.meldalio.logbook.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingActivity_MembersInjector
    implements MembersInjector<SharingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public SharingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ConnectivityUtil> connectivityUtilProvider) {  
    // These asserts only check for null when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert connectivityUtilProvider != null;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public void injectMembers(SharingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, then the one field of this class; the provider is
    // asked again on each call.
    supertypeInjector.injectMembers(instance);
    instance.connectivityUtil = connectivityUtilProvider.get();
  }

  public static MembersInjector<SharingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ConnectivityUtil> connectivityUtilProvider) {  
    return new SharingActivity_MembersInjector(supertypeInjector, connectivityUtilProvider);
  }
}
