package app.ui.wrappers;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import cv.a_2;
import cv.l_2;

import app.ui.icons.d_2;

/**
 * Click callback; selector 0 reports a source filter type selection and any other value a data
 * type item click. Both pass the captured function1 and value.
 */
public final class FilterStateLambda implements a_2 {

    public final d_2 data;
    public final int selector;
    public final l_2 state;

    public FilterStateLambda(l_2 function1, d_2 dataPointType, int i) {
        this.selector = i;
        this.state = function1;
        this.data = dataPointType;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        l_2 function1 = this.state;
        d_2 dataPointType = this.data;

        switch (i) {
            case 0:
                return QueryModifiedSinceFilterViewKt.onSourceFilterTypeSelected(function1, dataPointType);
            default:
                return QueryModifiedSinceFilterViewKt.onDataTypeItemClicked(function1, dataPointType);
        }
    }
}
