/*
 * Wraps three no-argument value suppliers of OffsetTimeFragment as Kotlin Function0 objects and
 * picks one by dispatchId. An id of 0 calls provideLazyValue, 1 calls provideFirstIntValue, and
 * any other id calls provideSecondIntValue.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime;

import kotlin.jvm.functions.Function0;

public final class OffsetTimeFragmentProvider implements Function0 {
  public final int dispatchId;

  public final OffsetTimeFragment fragment;

  public OffsetTimeFragmentProvider(OffsetTimeFragment fragment, int dispatchId) {
    this.dispatchId = dispatchId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (this.dispatchId) {
      case 0: {
        return OffsetTimeFragment.provideLazyValue(fragment);
      }
      case 1: {
        return OffsetTimeFragment.provideFirstIntValue(fragment);
      }
      // Ids of 2 and above, and negative ids, all fall through to the second int value.
      default: {
        return OffsetTimeFragment.provideSecondIntValue(fragment);
      }
    }
  }
}
