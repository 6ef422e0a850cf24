/*
 * Bundles four untyped captured values with an integer selector so that one View.OnClickListener
 * class can serve two click handlers. onClick casts the captures back to the types that the chosen
 * static handler expects and forwards them along with the clicked view. Callers must pass the
 * captures in the order and types the selected handler needs, because a mismatch only shows up as
 * a ClassCastException when the view is clicked.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose;

import android.view.View;

import androidx.fragment.app.q0_2;

import com.google.android.material.timepicker.j;
import com.meldalio.logbook.common.time.DateTimeFormatProvider;
import com.meldalio.logbook.features.editentry.coordinator.DateTimeInputUseCase;
import com.meldalio.logbook.features.editentry.coordinator.LogbookCoordinatorFactory;
import com.meldalio.logbook.features.editentry.coordinator.TimePickedHandler;

import java.time.LocalDate;
import java.time.OffsetDateTime;

/** Click listener shared by two call sites; lambdaId selects which handler receives the captured values. */
public final class AddVirtualPenDeviceDoseClickListener implements View.OnClickListener {
  /**
   * Selector fixed at construction: 0 routes to the dose fragment's time-picker confirmation, and
   * every other value routes to the coordinator's date-time input handler.
   */
  public final int lambdaId;
  public final Object firstCapture;
  public final Object secondCapture;
  public final Object thirdCapture;
  public final Object fourthCapture;

  public AddVirtualPenDeviceDoseClickListener(Object firstCapture, Object secondCapture,
      Object thirdCapture, Object fourthCapture, int lambdaId) {
    this.lambdaId = lambdaId;
    this.firstCapture = firstCapture;
    this.secondCapture = secondCapture;
    this.thirdCapture = thirdCapture;
    this.fourthCapture = fourthCapture;
  }

  @Override
  public final void onClick(View view) {
    switch (lambdaId) {
      case 0:
        // The casts here define the constructor contract for id 0: a LocalDate first, then j, then
        // an OffsetDateTime, then the fragment itself.
        AddVirtualPenDeviceDoseFragment.onTimePickerConfirmed((LocalDate) firstCapture, (j) secondCapture,
            (OffsetDateTime) thirdCapture, (AddVirtualPenDeviceDoseFragment) fourthCapture, view);
        return;
      // Every id other than 0 lands here, so lambdaId 1 and lambdaId 7 both reach
      // onDateTimeInputClicked.
      default:
        LogbookCoordinatorFactory.onDateTimeInputClicked((DateTimeFormatProvider) firstCapture,
            (DateTimeInputUseCase) secondCapture, (q0_2) thirdCapture, (TimePickedHandler) fourthCapture, view);
        return;
    }
  }
}
