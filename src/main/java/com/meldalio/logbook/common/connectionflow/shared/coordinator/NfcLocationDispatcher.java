/*
 * Binds one NfcScanner to a Function1 that receives a Location. Index 0 routes to
 * TrackingCoordinator's start-ignoring helper and index 1 to its stop helper. Index 2 routes to
 * the on-active start extension, and any other value to the on-finish stop extension.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.logbook.common.device.nfc.NfcNavigatorExtensionsKt;
import com.meldalio.logbook.common.device.nfc.NfcScanner;

import kotlin.jvm.functions.Function1;

public final class NfcLocationDispatcher implements Function1 {
  // Selects which static call invoke() dispatches to.
  public final int index;

  public final NfcScanner scanner;

  public NfcLocationDispatcher(NfcScanner scanner, int index) {
    this.index = index;
    this.scanner = scanner;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (index) {
      case 0: {
        // Every branch casts the argument to Location, so a non-Location argument fails with
        // ClassCastException.
        return TrackingCoordinator.startIgnoringNfc(scanner, (Location)p0);
      }
      case 1: {
        return TrackingCoordinator.stopIgnoringNfc(scanner, (Location)p0);
      }
      case 2: {
        return NfcNavigatorExtensionsKt.startIgnoringNfcTagsOnActive(scanner, (Location)p0);
      }
      default: {
        return NfcNavigatorExtensionsKt.stopIgnoringNfcTagsOnFinish(scanner, (Location)p0);
      }
    }
  }
}
