/*
 * Serves as one Function1 class for several callbacks of an OrderFragment. The lambdaId fixed at
 * construction picks which static helper receives the fragment and the argument cast to the type
 * that helper expects. invoke returns whatever that helper returns.
 */
package com.meldalio.logbook.feature.accuchekorder.order;

import com.meldalio.logbook.common.consent.model.ConsentDocument;
import com.meldalio.logbook.feature.accuchekorder.CountryInfo;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class OrderFragmentLambda implements Function1 {
  public final int lambdaId;

  public final OrderFragment fragment;

  public OrderFragmentLambda(OrderFragment orderFragment, int i) {
    this.lambdaId = i;
    this.fragment = orderFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Object unit;
    int i = this.lambdaId;
    OrderFragment orderFragment = this.fragment;
    // Ids 0 to 3 handle a picked glucose unit, a picked country state, a picked title and
    // offline-dialog data. Any other id, such as 4 or a negative value, falls to showing a consent
    // document. An argument of the wrong type for the id fails with ClassCastException.
    switch (i) {
      case 0:
        unit = OrderFragment$bindActions$1.dispatchGlucoseConcentrationUnitPicked(orderFragment, (GlucoseConcentrationUnit) obj);
        break;
      case 1:
        unit = OrderFragment$bindActions$15.dispatchCountryStatePicked(orderFragment, (CountryInfo.CountryState) obj);
        break;
      case 2:
        unit = OrderFragment$bindActions$2.dispatchTitlePicked(orderFragment, (Title) obj);
        break;
      case 3:
        unit = OrderFragment$bindExternalEffects$1.configureOfflineDialog(orderFragment, (AlertDialogData) obj);
        break;
      default:
        unit = OrderFragment$bindState$1.showConsentDocument(orderFragment, (ConsentDocument) obj);
        break;
    }
    return unit;
  }
}
