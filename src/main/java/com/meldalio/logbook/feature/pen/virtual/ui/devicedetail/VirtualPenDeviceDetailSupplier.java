/*
 * Exposes two no-argument actions of the detail fragment as Kotlin Function0 values, each holding
 * the fragment and a selector. invoke returns whatever the chosen static method returns.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicedetail;

import kotlin.jvm.functions.Function0;

/** No-argument callback into the fragment; lambdaId selects the target. */
public final class VirtualPenDeviceDetailSupplier implements Function0 {
  public final int lambdaId;
  public final VirtualPenDeviceDetailFragment fragment;

  public VirtualPenDeviceDetailSupplier(VirtualPenDeviceDetailFragment fragment, int lambdaId) {
    this.lambdaId = lambdaId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int lambdaId = this.lambdaId;
    VirtualPenDeviceDetailFragment fragment = this.fragment;
    // 0 runs the primary action, and any other id runs the secondary one.
    switch (lambdaId) {
      case 0:
        return VirtualPenDeviceDetailFragment.runPrimaryAction(fragment);
      default:
        return VirtualPenDeviceDetailFragment.runSecondaryAction(fragment);
    }
  }
}
