/*
 * Composable callback that renders one piece of a QueryModifiedSinceFilter, such as a label, value
 * text or preview, chosen by selector. The stored filter is passed along with the Composer and
 * Integer the runtime supplies.
 */
package app.ui.wrappers;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function2;

public final class FilterScreenLambda implements Function2 {

    public final QueryModifiedSinceFilter filter;
    public final int selector;

    public FilterScreenLambda(QueryModifiedSinceFilter queryModifiedSinceFilter, int i) {
        this.selector = i;
        this.filter = queryModifiedSinceFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws on unboxing before any rendering.
        int intValue = (Integer) obj2;
        int i = this.selector;
        QueryModifiedSinceFilter queryModifiedSinceFilter = this.filter;
        Composer composer = (Composer) obj;

        // Selectors 0 to 5 map to data type, source type label, source type, source instance,
        // expanded preview and collapsed preview. 6, and any value outside 0 to 5, renders
        // changeIndexText.
        switch (i) {
            case 0:
                return QueryModifiedSinceFilterViewKt.dataTypeText(queryModifiedSinceFilter, composer, intValue);
            case 1:
                return QueryModifiedSinceFilterViewKt.sourceFilterTypeLabelText(queryModifiedSinceFilter, composer, intValue);
            case 2:
                return QueryModifiedSinceFilterViewKt.sourceFilterTypeText(queryModifiedSinceFilter, composer, intValue);
            case 3:
                return QueryModifiedSinceFilterViewKt.sourceInstanceText(queryModifiedSinceFilter, composer, intValue);
            case 4:
                return QueryModifiedSinceFilterViewKt.expandedPreviewState(queryModifiedSinceFilter, composer, intValue);
            case 5:
                return QueryModifiedSinceFilterViewKt.collapsedPreviewContent(queryModifiedSinceFilter, composer, intValue);
            default:
                return QueryModifiedSinceFilterViewKt.changeIndexText(queryModifiedSinceFilter, composer, intValue);
        }
    }
}
