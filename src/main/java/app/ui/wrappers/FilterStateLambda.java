/*
 * Zero-argument click callback that passes the stored Function1 and d_2 value to either a source
 * filter type handler or a data type selection handler.
 */
package app.ui.wrappers;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.ui.icons.d_2;

public final class FilterStateLambda implements Function0 {

    public final d_2 data;
    public final int selector;
    public final Function1 state;

    /**
     * The Function1 comes first in the constructor, and both handlers take it first as well.
     */
    public FilterStateLambda(Function1 function1, d_2 dataPointType, int i) {
        this.selector = i;
        this.state = function1;
        this.data = dataPointType;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Function1 function1 = this.state;
        d_2 dataPointType = this.data;

        // 0 selects onSourceFilterTypeSelected; every other value selects onDataTypeItemClicked.
        switch (i) {
            case 0:
                return QueryModifiedSinceFilterViewKt.onSourceFilterTypeSelected(function1, dataPointType);
            default:
                return QueryModifiedSinceFilterViewKt.onDataTypeItemClicked(function1, dataPointType);
        }
    }
}
