/*
 * Fills the two injected fields of a TestMainFragment that already exists. injectMembers pulls one
 * value from each stored provider and hands it to a static setter that writes the field directly,
 * so those fields must be visible from this package. create wraps both providers, and the static
 * setters can also be called on their own to set a single field.
 */
package com.meldalio.logbook.feature.testpage;

import com.meldalio.logbook.feature.testsection.usersession.UserSessionInvalidationTestService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TestMainFragment_MembersInjector implements MembersInjector<TestMainFragment> {
  private final Provider<UserSessionInvalidationTestService> userSessionInvalidationTestServiceProvider;

  private final Provider<MoreInterimNavigator> moreInterimNavigatorProvider;

  public TestMainFragment_MembersInjector(
      Provider<UserSessionInvalidationTestService> userSessionInvalidationTestServiceProvider,
      Provider<MoreInterimNavigator> moreInterimNavigatorProvider) {
    this.userSessionInvalidationTestServiceProvider = userSessionInvalidationTestServiceProvider;
    this.moreInterimNavigatorProvider = moreInterimNavigatorProvider;
  }

  public static MembersInjector<TestMainFragment> create(
      Provider<UserSessionInvalidationTestService> userSessionInvalidationTestServiceProvider,
      Provider<MoreInterimNavigator> moreInterimNavigatorProvider) {
    return new TestMainFragment_MembersInjector(userSessionInvalidationTestServiceProvider, moreInterimNavigatorProvider);
  }

  @Override
  public void injectMembers(TestMainFragment instance) {
    // Fields are set one after the other, the session service first; a provider that throws leaves
    // the later field unset.
    injectUserSessionInvalidationTestService(instance, userSessionInvalidationTestServiceProvider.get());
    injectMoreInterimNavigator(instance, moreInterimNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.meldalio.logbook.feature.testpage.TestMainFragment.userSessionInvalidationTestService")
  public static void injectUserSessionInvalidationTestService(TestMainFragment instance,
      UserSessionInvalidationTestService userSessionInvalidationTestService) {
    instance.userSessionInvalidationTestService = userSessionInvalidationTestService;
  }

  @InjectedFieldSignature("com.meldalio.logbook.feature.testpage.TestMainFragment.moreInterimNavigator")
  public static void injectMoreInterimNavigator(TestMainFragment instance,
      MoreInterimNavigator moreInterimNavigator) {
    instance.moreInterimNavigator = moreInterimNavigator;
  }
}
