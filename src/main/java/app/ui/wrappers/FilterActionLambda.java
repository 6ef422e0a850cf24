/*
 * Zero-argument callback that forwards the stored Function1 to one of twelve filter or
 * notification event handlers, picked by selector. This lets a single class serve as many distinct
 * click callbacks.
 */
package app.ui.wrappers;

import com.meldalio.logbook.common.notification.ui.EnableNotificationViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class FilterActionLambda implements Function0 {

    /**
     * Passed unchanged to whichever handler the selector picks.
     */
    public final Function1 state;
    public final int selector;

    public FilterActionLambda(Function1 function1, int i) {
        this.selector = i;
        this.state = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Function1 function1 = this.state;

        // Selectors 0 to 8 reach the modified-since filter view handlers, and 9 and 10 reach the
        // notification view. 11, and any value outside 0 to 10 including negatives, goes to
        // dispatchDismissFromIconButton.
        switch (i) {
            case 0:
                return QueryModifiedSinceFilterViewKt.onOpenSourceTypePicker(function1);
            case 1:
                return QueryModifiedSinceFilterViewKt.onOpenSourceInstanceInput(function1);
            case 2:
                return QueryModifiedSinceFilterViewKt.onToggleFilterInfo(function1);
            case 3:
                return QueryModifiedSinceFilterViewKt.onSaveFilterClick(function1);
            case 4:
                return QueryModifiedSinceFilterViewKt.onResetFilter(function1);
            case 5:
                return QueryModifiedSinceFilterViewKt.onHideFilterDialog(function1);
            case 6:
                return QueryModifiedSinceFilterViewKt.onOpenDatePicker(function1);
            case 7:
                return QueryModifiedSinceFilterViewKt.onOpenTimePicker(function1);
            case 8:
                return QueryModifiedSinceFilterViewKt.onOpenChangeIndexInput(function1);
            case 9:
                return EnableNotificationViewKt.dispatchNotificationButtonClick(function1);
            case 10:
                return EnableNotificationViewKt.dispatchDismiss(function1);
            default:
                return EnableNotificationViewKt.dispatchDismissFromIconButton(function1);
        }
    }
}
