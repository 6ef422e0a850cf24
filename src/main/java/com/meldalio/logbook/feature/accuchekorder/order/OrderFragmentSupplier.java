/*
 * A Function0 counterpart for OrderFragment callbacks that take no argument: lambdaId picks
 * loading consents, closing, or running the fragment action, and invoke returns the helper's
 * result.
 */
package com.meldalio.logbook.feature.accuchekorder.order;

import kotlin.jvm.functions.Function0;

public final class OrderFragmentSupplier implements Function0 {
  public final int lambdaId;

  public final OrderFragment fragment;

  public OrderFragmentSupplier(OrderFragment orderFragment, int i) {
    this.lambdaId = i;
    this.fragment = orderFragment;
  }

  @Override
  public final Object invoke() {
    Object loadConsents;
    int i = this.lambdaId;
    OrderFragment orderFragment = this.fragment;
    // Only 0 and 1 are matched; every other id, such as 2, calls OrderFragment.runFragmentAction.
    switch (i) {
      case 0:
        loadConsents = OrderFragment$bindExternalEffects$1.loadConsents(orderFragment);
        break;
      case 1:
        loadConsents = OrderFragment$bindExternalEffects$1.close(orderFragment);
        break;
      default:
        loadConsents = OrderFragment.runFragmentAction(orderFragment);
        break;
    }
    return loadConsents;
  }
}
