/*
 * Holds the twelve arguments of one ProgressDialog call and replays it when invoked with a
 * Composer. Nine captured values are forwarded in order, followed by the Composer and three
 * integers: two change masks normalised by updateChangedFlags, the first with bit 0 set, then
 * $weight$inlined as stored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.TextStyling;

public final class SimpleCallLambda implements Function2 {
    public final boolean $cancellable;
    public final int $cancellableWeight;
    public final int $color;
    public final int $colorWeight;
    /**
     * A long, forwarded as ProgressDialog's third argument.
     */
    public final long $title;
    public final int $value;
    public final String $visibilityThreshold;
    public final int $weight$inlined;
    public final int $wrapEachRow;
    public final Modifier $wrapEachRow$inlined;
    public final TextStyling $wrapEachRow$inlined$1;
    public final Function1 $wrapEachRow$inlined$2;

    /**
     * Stored by position: the parameter $wrapEachRow$inlined$3 lands in $wrapEachRow$inlined$1 and
     * n in $wrapEachRow; keep the order matched with ProgressDialog's signature.
     */
    public SimpleCallLambda(final String $visibilityThreshold, final Modifier $wrapEachRow$inlined, final long $title, final int $color, final boolean b, final int $colorWeight, final int $cancellableWeight, final Function1 $wrapEachRow$inlined$2, final TextStyling $wrapEachRow$inlined$3, final int n, final int $value, final int weight$inlined) {
        this.$visibilityThreshold = $visibilityThreshold;
        this.$wrapEachRow$inlined = $wrapEachRow$inlined;
        this.$title = $title;
        this.$color = $color;
        this.$cancellable = b;
        this.$colorWeight = $colorWeight;
        this.$cancellableWeight = $cancellableWeight;
        this.$wrapEachRow$inlined$2 = $wrapEachRow$inlined$2;
        this.$wrapEachRow$inlined$1 = $wrapEachRow$inlined$3;
        this.$wrapEachRow = n;
        this.$value = $value;
        this.$weight$inlined = weight$inlined;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Bit 0 is forced on: a mask of 6 (0b110) becomes 7 (0b111) before normalising.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$wrapEachRow | 0x1);
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$value);
        // The last mask is passed as captured, without updateChangedFlags.
        final int weight$inlined = this.$weight$inlined;
        ProgressDialogKt.ProgressDialog(this.$visibilityThreshold, this.$wrapEachRow$inlined, this.$title, this.$color, this.$cancellable, this.$colorWeight, this.$cancellableWeight, this.$wrapEachRow$inlined$2, this.$wrapEachRow$inlined$1, composer, changed, changed1, weight$inlined);
        return Unit.INSTANCE;
    }
}
