/*
 * Composable callback that renders the stored ZonedDateTime as either date text or time text,
 * chosen by selector.
 */
package app.ui.wrappers;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function2;

public final class FilterTimeLambda implements Function2 {

    public final int selector;
    public final ZonedDateTime time;

    public FilterTimeLambda(ZonedDateTime zonedDateTime, int i) {
        this.selector = i;
        this.time = zonedDateTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        int i = this.selector;
        ZonedDateTime zonedDateTime = this.time;
        Composer composer = (Composer) obj;

        // 0 renders dateText; every other selector renders timeText, each receiving the Composer
        // and Integer of the call.
        switch (i) {
            case 0:
                return QueryModifiedSinceFilterViewKt.dateText(zonedDateTime, composer, intValue);
            default:
                return QueryModifiedSinceFilterViewKt.timeText(zonedDateTime, composer, intValue);
        }
    }
}
