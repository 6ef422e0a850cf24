/*
 * Gives a SensorInformationFragment its args provider and the paired CGM, both taken from
 * providers captured by create. injectMembers pulls one value from each provider and assigns it to
 * the fragment's fields through the static inject methods, which can be used separately to set one
 * field.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.cgm.common.entity.cgm.PairedCgm;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SensorInformationFragment_MembersInjector implements MembersInjector<SensorInformationFragment> {
  private final Provider<DestinationArgsProvider<SensorInformationFragment.Args>> argsProvider;

  /**
   * Yields the PairedCgm value itself; injectMembers reads it once per call, so the fragment keeps
   * whatever instance was current at injection.
   */
  private final Provider<PairedCgm> pairedCgmProvider;

  private SensorInformationFragment_MembersInjector(
      Provider<DestinationArgsProvider<SensorInformationFragment.Args>> argsProvider,
      Provider<PairedCgm> pairedCgmProvider) {
    this.argsProvider = argsProvider;
    this.pairedCgmProvider = pairedCgmProvider;
  }

  public static MembersInjector<SensorInformationFragment> create(
      Provider<DestinationArgsProvider<SensorInformationFragment.Args>> argsProvider,
      Provider<PairedCgm> pairedCgmProvider) {
    return new SensorInformationFragment_MembersInjector(argsProvider, pairedCgmProvider);
  }

  public static void injectArgsProvider(SensorInformationFragment instance,
      DestinationArgsProvider<SensorInformationFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectPairedCgm(SensorInformationFragment instance, PairedCgm pairedCgm) {
    instance.pairedCgm = pairedCgm;
  }

  @Override
  public void injectMembers(SensorInformationFragment instance) {
    injectArgsProvider(instance, argsProvider.get());
    // Runs after the args provider is set; the two assignments do not depend on each other.
    injectPairedCgm(instance, pairedCgmProvider.get());
  }
}
