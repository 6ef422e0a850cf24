/*
 * Fills two fields of an existing SetupAuthenticationFragment with values from Dagger instead of
 * constructing the fragment. injectMembers asks the args provider and the authenticator provider
 * for one value each. It writes them through the two static inject methods, args first. Those
 * methods can also be called directly with values already at hand.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.authentication;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.authentication.android.Authenticator;





@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetupAuthenticationFragment_MembersInjector implements dagger.MembersInjector<SetupAuthenticationFragment> {
  private final dagger.internal.Provider<DestinationArgsProvider<SetupAuthenticationFragment.Args>> argsProvider;

  private final dagger.internal.Provider<Authenticator> authenticatorProvider;

  // Private, so instances come only from create. The constructor keeps both providers and calls
  // neither.
  private SetupAuthenticationFragment_MembersInjector(
      dagger.internal.Provider<DestinationArgsProvider<SetupAuthenticationFragment.Args>> argsProvider,
      dagger.internal.Provider<Authenticator> authenticatorProvider) {
    this.argsProvider = argsProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public void injectMembers(SetupAuthenticationFragment instance) {
    // The fragment must already exist, and these writes overwrite whatever the two fields held
    // before.
    injectArgsProvider(instance, argsProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  public static dagger.MembersInjector<SetupAuthenticationFragment> create(
      dagger.internal.Provider<DestinationArgsProvider<SetupAuthenticationFragment.Args>> argsProvider,
      dagger.internal.Provider<Authenticator> authenticatorProvider) {
    return new SetupAuthenticationFragment_MembersInjector(argsProvider, authenticatorProvider);
  }

  public static void injectArgsProvider(SetupAuthenticationFragment instance,
      DestinationArgsProvider<SetupAuthenticationFragment.Args> argsProvider) {
    // Assigns the field directly, so argsProvider must be accessible from this package; a private
    // field would not compile here.
    instance.argsProvider = argsProvider;
  }

  public static void injectAuthenticator(SetupAuthenticationFragment instance,
      Authenticator authenticator) {
    // No null check is made, so whatever value is passed in becomes the fragment's authenticator.
    instance.authenticator = authenticator;
  }
}
