/*
 * A zero-argument callback that binds an int to a one-argument function. With selector 0 it calls
 * the function with the boxed int and returns Unit. Any other selector passes both to
 * QueryModifiedSinceFilterViewKt.onSourceTypeSelected and returns its result.
 */
package app.picker;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class IntCallback implements Function0 {
    public final int $r8$classId;
    public final Function1 f$0;
    public final int f$1;

    /**
     * The bound value comes before the selector, so new IntCallback(f, 3, 0) calls f with 3 when
     * invoked.
     */
    public IntCallback(Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = function1;
        this.f$1 = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.invoke(Integer.valueOf(this.f$1));
                return Unit.INSTANCE;
            default:
                return QueryModifiedSinceFilterViewKt.onSourceTypeSelected(this.f$0, this.f$1);
        }
    }
}
