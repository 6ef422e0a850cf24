/*
 * Adapts a one-argument Kotlin function to one of two static date handlers on
 * LogbookCoordinatorFactory, chosen by the variant fixed at construction. Every instance holds the
 * same views, formatters, entry, location provider, validity listener and callback. On each call
 * it passes all of them, plus the picked value, to the chosen handler. Variant 0 expects a
 * DatePickerData argument and any other variant expects a LocalDate, so the value a caller
 * supplies must match the variant.
 */
package com.meldalio.logbook.features.editentry.coordinator;

import android.widget.TextView;

import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider;
import com.meldalio.logbook.features.editentry.ValidityChangedListener;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView;
import com.meldalio.ui.components.dialog.datepicker.DatePickerData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.time.LocalDate;

public final class DatePickedHandler implements Function1 {
    /**
     * Selects the handler: 0 routes to configureDatePickerOnDatePicked, and any other value routes
     * to applySelectedDateOnDateSelected.
     */
    public final int variant;
    public final Function0 callback;
    public final DateTimeInputUseCase dateTimeInputUseCase;
    public final LocalDateFormatter dateFormatter;
    public final TextView dateView;
    public final EditableEntry entry;
    public final LogbookEditTextView editText;
    public final AutoLocationProvider locationProvider;
    public final ValidityChangedListener validityListener;
    public final ZonedDateTimeFormatter zonedDateTimeFormatter;
    public final TextView zonedDateTimeView;

    /**
     * The first TextView parameter is stored as zonedDateTimeView and the second as dateView,
     * which is not the order the fields are declared in. Swapping them at a call site hands the
     * wrong view to the factory method.
     */
    public DatePickedHandler(DateTimeInputUseCase dateTimeInputUseCase, TextView textView, LocalDateFormatter localDateFormatter, TextView textView2, ZonedDateTimeFormatter zonedDateTimeFormatter, EditableEntry editableEntry, LogbookEditTextView logbookEditTextView, AutoLocationProvider autoLocationProvider, ValidityChangedListener validityChangedListener, Function0 callback, int i) {
        this.variant = i;
        this.dateTimeInputUseCase = dateTimeInputUseCase;
        this.zonedDateTimeView = textView;
        this.dateFormatter = localDateFormatter;
        this.dateView = textView2;
        this.zonedDateTimeFormatter = zonedDateTimeFormatter;
        this.entry = editableEntry;
        this.editText = logbookEditTextView;
        this.locationProvider = autoLocationProvider;
        this.validityListener = validityChangedListener;
        this.callback = callback;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object selectedDateResult;
        Object datePickedResult;
        int i = this.variant;
        DateTimeInputUseCase dateTimeInputUseCase = this.dateTimeInputUseCase;
        switch (i) {
            case 0:
                Function0 callback = this.callback;
                datePickedResult = LogbookCoordinatorFactory.configureDatePickerOnDatePicked(dateTimeInputUseCase, this.zonedDateTimeView, this.dateFormatter, this.dateView, this.zonedDateTimeFormatter, this.entry, this.editText, this.locationProvider, this.validityListener, callback, (DatePickerData) obj);
                return datePickedResult;
            // Every non-zero variant lands here, so 1 and -3 behave the same.
            default:
                Function0 callback2 = this.callback;
                selectedDateResult = LogbookCoordinatorFactory.applySelectedDateOnDateSelected(dateTimeInputUseCase, this.zonedDateTimeView, this.dateFormatter, this.dateView, this.zonedDateTimeFormatter, this.entry, this.editText, this.locationProvider, this.validityListener, callback2, (LocalDate) obj);
                return selectedDateResult;
        }
    }
}
