/*
 * Dagger MembersInjector for InactiveGlucometerElement: it first injects the fields declared for
 * GlucometerElement through the supertype injector, then sets the rocheOrderStateUtil field from
 * its provider.
 */
package com.meldalio.logbook.hardware.hardwaredata;

import com.meldalio.logbook.hardware.ordering.RocheOrderStateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InactiveGlucometerElement_MembersInjector implements MembersInjector<InactiveGlucometerElement> {
  private final MembersInjector<GlucometerElement> supertypeInjector;
  private final Provider<RocheOrderStateUtil> rocheOrderStateUtilProvider;

  public InactiveGlucometerElement_MembersInjector(
      MembersInjector<GlucometerElement> supertypeInjector,
      Provider<RocheOrderStateUtil> rocheOrderStateUtilProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert rocheOrderStateUtilProvider != null;
    this.rocheOrderStateUtilProvider = rocheOrderStateUtilProvider;
  }

  @Override
  public void injectMembers(InactiveGlucometerElement instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    instance.rocheOrderStateUtil = rocheOrderStateUtilProvider.get();
  }

  /**
   * Static factory that passes both arguments unchanged to the constructor.
   */
  public static MembersInjector<InactiveGlucometerElement> create(
      MembersInjector<GlucometerElement> supertypeInjector, 
      Provider<RocheOrderStateUtil> rocheOrderStateUtilProvider) {
    return new InactiveGlucometerElement_MembersInjector(supertypeInjector, rocheOrderStateUtilProvider);
  }
}
