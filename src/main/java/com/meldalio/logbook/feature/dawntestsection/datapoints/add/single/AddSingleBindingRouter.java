/*
 * Routes single-add screen callbacks. Indexes 0 to 4 treat the stored owner as an
 * AddSingleDataPointFragment and pass it, with the argument, to a bindActions handler. Any other
 * index treats owner as a Map and uses it for the additional options dialog.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.dawntestsection.datapoints.types.DataPointValueRandomizer;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;

import ui.icons.d_2;

import java.util.Map;

import ns.o_2;

// Dispatches single-add fragment actions, selected by index.
public final class AddSingleBindingRouter implements Function1 {

    /**
     * Typed as Object because its real type depends on index: a fragment for 0 to 4, a Map
     * otherwise. A mismatch throws ClassCastException in invoke.
     */
    public final Object owner;
    public final int index;

    public AddSingleBindingRouter(Object o, int i){
        this.index = i;
        this.owner = o;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index){
            case 0: return AddSingleDataPointFragment$bindActions$3.handle((AddSingleDataPointFragment)owner, (d_2)p1);
            case 1: return AddSingleDataPointFragment$bindActions$4.handle((AddSingleDataPointFragment)owner, (DataPointValueRandomizer) p1);
            case 2: return AddSingleDataPointFragment$bindActions$5.handle((AddSingleDataPointFragment)owner, (o_2) p1);
            // Cases 3 and 4 both take a CharSequence, so only the index decides which text handler
            // runs.
            case 3: return AddSingleDataPointFragment$bindActions$6.handle((AddSingleDataPointFragment)owner, (CharSequence)p1);
            case 4: return AddSingleDataPointFragment$bindActions$7.handle((AddSingleDataPointFragment)owner, (CharSequence)p1);
            default: return AddSingleDataPointFragment.additionalOptionsDialog$lambda$3$lambda$2((Map)owner, (SingleChoiceItemBuilderScope) p1);
        }
    }

}
