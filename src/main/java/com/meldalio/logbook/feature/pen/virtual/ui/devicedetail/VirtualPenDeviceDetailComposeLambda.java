/*
 * Wraps the detail fragment's two static compose methods in Kotlin's two-argument function type so
 * that they can be handed over as composable content. invoke unboxes the Composer and the
 * changed-flags integer, then dispatches on lambdaId with the stored fragment.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicedetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Routes a composable callback to one of the fragment's content lambdas, chosen by lambdaId. */
public final class VirtualPenDeviceDetailComposeLambda implements Function2 {
  public final int lambdaId;
  public final VirtualPenDeviceDetailFragment fragment;

  public VirtualPenDeviceDetailComposeLambda(VirtualPenDeviceDetailFragment fragment, int lambdaId) {
    this.lambdaId = lambdaId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int lambdaId = this.lambdaId;
    Composer composer = (Composer) p0;
    // The unboxing requires p1 to be a non-null Integer.
    int changed = (Integer) p1;
    VirtualPenDeviceDetailFragment fragment = this.fragment;
    // Id 0 builds the root content, and every other id, not only 1, builds the screen content.
    switch (lambdaId) {
      case 0:
        return VirtualPenDeviceDetailFragment.composeRootContent(fragment, composer, changed);
      default:
        return VirtualPenDeviceDetailFragment.composeScreenContent(fragment, composer, changed);
    }
  }
}
