/*
 * Holds five untyped values and a tag, and on invoke casts the values to the types the chosen case
 * needs. Tag 0 runs FlowActivity.runAnimatedFlowCallback, 1 wraps a date validation result in
 * state, 2 builds a SelectedDateState, and 3 writes a formatted date into state and notifies a
 * callback. Any other tag calls RequestClient.processRequest. Callers must place the values in the
 * positions the tag expects, because a mismatch shows up only as a ClassCastException during
 * invoke.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui;

import com.braze.communication.RequestClient;
import com.braze.requests.util.RequestTarget;
import com.meldalio.logbook.common.legacy.navigation.android.AnimationResources;

import app.feature.support.SelectedDateState;
import datepicker.DateValidator;
import datepicker.DateSelectionRule;

import calendar.DateFormatPattern;
import calendar.DateParser;

import app.icons.VectorIcons2;

import range.YearRange;

import state.MutableStateHolder;
import state.ComposeHelpersKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import request.RequestContext;

import kotlin.Unit;

import textfield.TextFieldValueHolder;

import app.datepicker.DateFormatters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class FlowActivityDispatchTask implements Function0 {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public FlowActivityDispatchTask(Object first, Object second, Object third, Object fourth, Object fifth, int i) {
        this.tag = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                return FlowActivity.runAnimatedFlowCallback((FlowActivity) this.first, (UUID) this.second, (UUID) this.third, (String) this.fourth, (AnimationResources) this.fifth);
            case 1:
                DateValidator dateValidator = (DateValidator) this.first;
                DateParser dateParser = (DateParser) this.second;
                DateFormatPattern dateFormatPattern = (DateFormatPattern) this.third;
                Locale locale = (Locale) this.fourth;
                MutableStateHolder mutableState = (MutableStateHolder) this.fifth;
                // Empty text skips parsing and validation and wraps an empty string. Otherwise the
                // text is parsed with the pattern and locale, and the validator's result for that
                // parse is wrapped with stateOf.
                return ComposeHelpersKt.stateOf(((TextFieldValueHolder) mutableState.getValue()).content.text.length() > 0 ? dateValidator.validate(dateParser.parse(((TextFieldValueHolder) mutableState.getValue()).content.text, dateFormatPattern.pattern, locale), locale) : "");
            case 2:
                // The first and second values are cast to Long, so a null passes through
                // unchanged; the literal 0 fills the fourth constructor slot.
                return new SelectedDateState((Long) this.first, (Long) this.second, (YearRange) this.third, 0, (DateSelectionRule) this.fourth, (Locale) this.fifth);
            case 3:
                DateFormatters dateFormatters = (DateFormatters) this.first;
                LocalDate localDate = (LocalDate) this.second;
                Function1 oneArgFunction = (Function1) this.third;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.fourth;
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.fifth;
                DateTimeFormatter dateTimeFormatter = dateFormatters.dateFormatter;
                String formattedDate;
                try {
                    // A null date formats to an empty string, so the state holder never receives
                    // null from this path.
                    formattedDate = localDate != null ? localDate.format(dateTimeFormatter) : null;
                    if (formattedDate == null) {
                        formattedDate = "";
                    }
                } catch (Exception e) {
                    mutableStateHolder.setValue("");
                    oneArgFunction.invoke(localDate);
                    VectorIcons2.setFlag(mutableStateHolder2, false);
                    return Unit.INSTANCE;
                }
                mutableStateHolder.setValue(formattedDate);
                oneArgFunction.invoke(localDate);
                VectorIcons2.setFlag(mutableStateHolder2, false);
                return Unit.INSTANCE;
            default:
                return RequestClient.processRequest((RequestContext) this.first, (RequestTarget) this.second, (RequestClient) this.third, (Map) this.fourth, (JSONObject) this.fifth);
        }
    }
}
