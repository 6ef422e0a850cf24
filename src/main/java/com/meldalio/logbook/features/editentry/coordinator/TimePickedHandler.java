/*
 * Forwards a picked time, given as two boxed integers, to
 * LogbookCoordinatorFactory.configureTimePickerOnTimePicked. With it go the views, formatters,
 * entry, location provider, validity listener and callback captured at construction. There is a
 * single behaviour with no variant, and the static method's result is returned unchanged.
 */
package com.meldalio.logbook.features.editentry.coordinator;

import android.widget.TextView;

import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider;
import com.meldalio.logbook.features.editentry.ValidityChangedListener;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class TimePickedHandler implements Function2 {
    public final Function0 callback;
    public final LocalDateFormatter dateFormatter;
    public final TextView dateView;
    public final DateTimeInputUseCase dateTimeInputUseCase;
    public final EditableEntry entry;
    public final LogbookEditTextView editText;
    public final AutoLocationProvider locationProvider;
    public final ValidityChangedListener validityListener;
    public final ZonedDateTimeFormatter timeFormatter;
    public final TextView timeView;

    /**
     * The first TextView parameter becomes timeView and the second becomes dateView. Callers must
     * pass them in that order, since the factory method receives them by position.
     */
    public TimePickedHandler(DateTimeInputUseCase dateTimeInputUseCase, TextView textView, LocalDateFormatter localDateFormatter, TextView textView2, ZonedDateTimeFormatter zonedDateTimeFormatter, EditableEntry editableEntry, LogbookEditTextView logbookEditTextView, AutoLocationProvider autoLocationProvider, ValidityChangedListener validityChangedListener, Function0 callback) {
        this.dateTimeInputUseCase = dateTimeInputUseCase;
        this.timeView = textView;
        this.dateFormatter = localDateFormatter;
        this.dateView = textView2;
        this.timeFormatter = zonedDateTimeFormatter;
        this.entry = editableEntry;
        this.editText = logbookEditTextView;
        this.locationProvider = autoLocationProvider;
        this.validityListener = validityChangedListener;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        result = LogbookCoordinatorFactory.configureTimePickerOnTimePicked(this.dateTimeInputUseCase, this.timeView, this.dateFormatter, this.dateView, this.timeFormatter, this.entry, this.editText, this.locationProvider, this.validityListener, this.callback, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
        return result;
    }
}
