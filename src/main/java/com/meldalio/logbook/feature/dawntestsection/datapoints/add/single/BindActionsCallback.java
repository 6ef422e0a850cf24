/*
 * Lets one Function1 class stand in for several AddSingleDataPointFragment callbacks. The kind
 * fixed at construction picks which static handler receives the invoke argument, and target is
 * passed as that handler's first argument. Kinds 0 to 4 route to the data point type, randomizer,
 * source type and two text-change handlers. Any other kind builds choice items from a Map.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single;

import com.meldalio.logbook.feature.dawntestsection.datapoints.types.DataPointValueRandomizer;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;

import kotlin.jvm.functions.Function1;

import datamodel.SourceType2;

import java.util.Map;

import app.ui.icons.DataPointType;

public final class BindActionsCallback implements Function1 {
    // Selects which of the grouped lambda bodies runs.
    public final int kind;
    /**
     * Must be the fragment for kinds 0 to 4 and a Map for any other kind, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object target;

    public BindActionsCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        Object result;
        switch (this.kind) {
            // Catches every kind outside 0 to 4, for example 5 or -1, not just one reserved value.
            default: {
                result = AddSingleDataPointFragment.buildChoiceItems((Map)this.target, (SingleChoiceItemBuilderScope)argument);
                return result;
            }
            case 4: {
                result = AddSingleDataPointFragment$bindActions$7.dispatchTextChanged((AddSingleDataPointFragment)this.target, (CharSequence)argument);
                return result;
            }
            case 3: {
                result = AddSingleDataPointFragment$bindActions$6.dispatchTextChanged((AddSingleDataPointFragment)this.target, (CharSequence)argument);
                return result;
            }
            case 2: {
                result = AddSingleDataPointFragment$bindActions$5.dispatchSourceTypeSelected((AddSingleDataPointFragment)this.target, (SourceType2)((Object)argument));
                return result;
            }
            case 1: {
                result = AddSingleDataPointFragment$bindActions$4.dispatchRandomizerSelected((AddSingleDataPointFragment)this.target, (DataPointValueRandomizer)argument);
                return result;
            }
            // Kind 0 has no body, so it leaves the switch and reaches the data point type handler
            // below.
            case 0: 
        }
        result = AddSingleDataPointFragment$bindActions$3.dispatchDataPointTypeSelected((AddSingleDataPointFragment)this.target, (DataPointType)argument);
        return result;
    }
}
