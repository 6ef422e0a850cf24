/*
 * Holds up to five untyped arguments and, when invoked, runs one of five unrelated actions chosen
 * by kind: presenting a message dialog, producing re-formatted text, building an h2_2, committing
 * a chosen date to text state, or calling e_2.a. Each case casts the fields to the types it
 * expects, so the constructor's argument order must match the case that kind selects.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui;

import com.braze.communication.e_2;
import com.meldalio.logbook.common.legacy.navigation.android.AnimationResources;

import app.picker.h2_2;
import app.picker.s0_2;
import app.picker.x6_2;

import app.ui.compose.g0_2;
import app.ui.compose.z_2;

import app.icons2.m_2;

import app.dispatch6.a3_2;
import app.dispatch6.j1_2;
import app.dispatch6.r_2;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

import core.h_2;

import m3.x_2;

import org.json.JSONObject;

public final class FlowActivityMultiCallable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * The meaning and type of these five fields depend on kind; the casts in each branch of invoke
     * show what each case expects.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public FlowActivityMultiCallable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowActivity.presentMessageDialog$lambda$0((FlowActivity) this.firstArg, (UUID) this.secondArg, (UUID) this.thirdArg, (String) this.fourthArg, (AnimationResources) this.fifthArg);
            case 1:
                {
                    s0_2 formatter = (s0_2) this.firstArg;
                    z_2 parser = (z_2) this.secondArg;
                    g0_2 inputFormat = (g0_2) this.thirdArg;
                    Locale locale = (Locale) this.fourthArg;
                    // The text is read through two casts and the field path a.b; for an empty
                    // string the parse and format calls are skipped and "" goes to r_2.r instead.
                    a3_2 textState = (j1_2) this.fifthArg;
                    // Re-formats the current text when it is not empty
                    return r_2.r(((x_2) textState.getValue()).a.b.length() > 0
                            ? formatter.a(parser.c(((x_2) textState.getValue()).a.b, inputFormat.c, locale), locale)
                            : "");
                }
            case 2:
                {
                    Long selectedMillis = (Long) this.firstArg;
                    Long displayedMillis = (Long) this.secondArg;
                    Function1 range = (Function1) this.thirdArg;
                    x6_2 selectableDates = (x6_2) this.fourthArg;
                    Locale locale = (Locale) this.fifthArg;
                    // The fourth constructor argument is always the literal 0 here; the other five
                    // come straight from the fields.
                    return new h2_2(selectedMillis, displayedMillis, range, 0, selectableDates, locale);
                }
            case 3:
                {
                    wq.a_2 dateFormat = (wq.a_2) this.firstArg;
                    LocalDate date = (LocalDate) this.secondArg;
                    kotlin.jvm.functions.Function1 onDateChange = (kotlin.jvm.functions.Function1) this.thirdArg;
                    j1_2 textState = (j1_2) this.fourthArg;
                    j1_2 expandedState = (j1_2) this.fifthArg;
                    // This is read before the null check, so a null dateFormat throws even when
                    // date is null.
                    DateTimeFormatter formatter = dateFormat.a;
                    String text = "";
                    String formatted;
                    // A null date skips formatting and leaves formatted null, so the text becomes
                    // empty while onDateChange still receives null.
                    if (date != null) {
                        try {
                            formatted = date.format(formatter);
                        } catch (Exception exception) {
                            // Formatting failed: fall back to empty text
                            textState.setValue(text);
                            // This recovery path repeats the normal tail below, so the text
                            // update, the callback and m_2.b with false all run whether or not
                            // formatting throws.
                            onDateChange.invoke(date);
                            m_2.b(expandedState, false);
                            return Unit.INSTANCE;
                        }
                    } else {
                        formatted = null;
                    }
                    if (formatted != null) {
                        text = formatted;
                    }
                    // The text is stored before onDateChange runs, so a callback that reads
                    // textState sees the new text.
                    textState.setValue(text);
                    onDateChange.invoke(date);
                    m_2.b(expandedState, false);
                    return Unit.INSTANCE;
                }
            default:
                // Reached for kind 4 and any other unmatched value; the five fields are cast and
                // passed to e_2.a in order.
                return e_2.a((h_2) this.firstArg, (com.braze.requests.util.c_2) this.secondArg, (e_2) this.thirdArg, (Map) this.fourthArg, (JSONObject) this.fifthArg);
        }
    }
}
