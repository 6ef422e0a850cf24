/*
 * Adapts the fragment's static content methods to Kotlin's two-argument function type, picking one
 * of three by lambdaId. invoke unboxes the Composer and the changed-flags integer, then passes
 * both along with the stored fragment.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Routes a composable callback to one of the fragment's content lambdas, chosen by lambdaId. */
public final class AddVirtualPenDeviceDoseComposeLambda implements Function2 {
  public final int lambdaId;
  public final AddVirtualPenDeviceDoseFragment fragment;

  public AddVirtualPenDeviceDoseComposeLambda(AddVirtualPenDeviceDoseFragment fragment, int lambdaId) {
    this.lambdaId = lambdaId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int lambdaId = this.lambdaId;
    Composer composer = (Composer) p0;
    // p1 must be a boxed Integer, because a null would fail on unboxing before any dispatch
    // happens.
    int changed = (Integer) p1;
    AddVirtualPenDeviceDoseFragment fragment = this.fragment;
    switch (lambdaId) {
      case 0:
        return AddVirtualPenDeviceDoseFragment.composeRootContent(fragment, composer, changed);
      case 1:
        return AddVirtualPenDeviceDoseFragment.composeScreenContent(fragment, composer, changed);
      // Any id other than 0 or 1 reaches composeNestedContent, not only id 2.
      default:
        return AddVirtualPenDeviceDoseFragment.composeNestedContent(fragment, composer, changed);
    }
  }
}
