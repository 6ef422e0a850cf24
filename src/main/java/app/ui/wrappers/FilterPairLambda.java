/*
 * Composable callback that draws one of two radio buttons. It passes both stored d_2 values in
 * constructor order, with the Composer and Integer it receives.
 */
package app.ui.wrappers;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import app.ui.icons.d_2;

import kotlin.jvm.functions.Function2;

public final class FilterPairLambda implements Function2 {

    public final d_2 first;
    public final d_2 second;
    public final int selector;

    public FilterPairLambda(d_2 dataPointType, d_2 dataPointType2, int i) {
        this.selector = i;
        this.first = dataPointType;
        this.second = dataPointType2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        int i = this.selector;
        d_2 dataPointType = this.first;
        d_2 dataPointType2 = this.second;
        Composer composer = (Composer) obj;

        // 0 draws the source filter type radio button; any other selector draws the data type
        // radio button.
        switch (i) {
            case 0:
                return QueryModifiedSinceFilterViewKt.sourceFilterTypeRadioButton(dataPointType, dataPointType2, composer, intValue);
            default:
                return QueryModifiedSinceFilterViewKt.dataTypeRadioButton(dataPointType, dataPointType2, composer, intValue);
        }
    }
}
