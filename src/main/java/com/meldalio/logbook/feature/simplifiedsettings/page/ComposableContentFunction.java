/*
 * Routes one Function2 shape to twenty-nine separate static composable lambdas, chosen by an
 * integer id fixed at construction. Each call casts the first argument to Composer, unboxes the
 * second to an int, and forwards both together with the stored $$changed value to the selected
 * target, returning whatever that target returns. The instance holds no mutable state, so one
 * object can be invoked repeatedly and always reaches the same target. Ids 0 through 28 have
 * explicit cases; any other id, negative or larger, falls through to the default target.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeTagAiTaggerScreenKt;
import com.meldalio.logbook.features.editentry.activity.ActivityTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeBottomSheetKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagItemKt;
import com.meldalio.logbook.integration.navigation.MainHostFragmentNavigationBarKt;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LoadingFooterViewHolderKt;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.MadeWithLoveViewHolderKt;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.OfflineBannerViewHolderKt;
import com.meldalio.ui.base.animation.AnimateHorizontalShakeKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioButtonScaffoldKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioModalBottomSheetKt;
import com.meldalio.ui.base.component.MeldaLioAvatarKt;
import com.meldalio.ui.base.component.MeldaLioBadgeKt;
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldKt;

import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so arguments arrive as Object and type mistakes surface
 * only as a ClassCastException when invoke runs.
 */
public final class ComposableContentFunction implements Function2 {
    /**
     * Selects the target in invoke; it is final, so which lambda runs is decided entirely by
     * whoever constructs the instance.
     */
    public final int classId;
    /**
     * Forwarded unchanged as the first argument of every target; invoke neither inspects nor
     * adjusts it.
     */
    public final int $$changed;

    /**
     * Takes changed before classId, the reverse of the field declarations; new
     * ComposableContentFunction(0, 3) stores classId 3 and $$changed 0, so swapping the arguments
     * silently routes the call to a different lambda.
     */
    public ComposableContentFunction(int changed, int classId) {
        this.classId = classId;
        this.$$changed = changed;
    }

    /**
     * Expects obj to be a Composer and obj2 an Integer; in every branch a wrong type throws
     * ClassCastException and a null obj2 throws NullPointerException while unboxing, whereas a
     * null obj passes the cast and reaches the target as null.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch depends only on the stored id, and each case returns immediately, so no branch
        // falls through into the next.
        switch (this.classId) {
            case 0:
                return RangesPageContentKt.RangesPageContent$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return WelcomePageContentKt.WelcomePageContent$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return FoodTypeTagAiTaggerScreenKt.FoodTypeTagAiTaggerScreen$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Cases 3 to 6 reach $lambda$0 to $lambda$3 of ActivityTypeEntryKt in case order,
                // so inserting a case here would change which lambda every later existing id
                // reaches.
                return ActivityTypeEntryKt.ActivityTypeEntry$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ActivityTypeEntryKt.ActivityTypeEntry$lambda$1(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ActivityTypeEntryKt.ActivityTypeEntry$lambda$2(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ActivityTypeEntryKt.ActivityTypeEntry$lambda$3(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return FoodTypeBottomSheetKt.FoodTypeBottomSheet$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return FoodTypeBottomSheetKt.FoodTypeBottomSheet$lambda$1(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return FoodTypeEntryKt.FoodTypeEntry$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return FoodTypeEntryKt.FoodTypeEntry$lambda$1(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return FoodTypeEntryKt.FoodTypeEntry$lambda$2(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return FoodTypeEntryKt.FoodTypeEntry$lambda$3(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return FoodTypeTagItemKt.FoodTypeTagItem$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return FoodTypeTagItemKt.FoodTypeTagItem$lambda$1(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return FoodTypeTagItemKt.FoodTypeTagItem$lambda$2(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return MainHostFragmentNavigationBarKt.MainHostFragmentNavigationBar$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // Cases 17 and 18, and likewise 19 and 20, follow the same pairing: consecutive
                // ids map to $lambda$0 and $lambda$1 of one class.
                return LoadingFooterViewHolderKt.LoadingFooterViewHolder$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return LoadingFooterViewHolderKt.LoadingFooterViewHolder$lambda$1(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return MadeWithLoveViewHolderKt.MadeWithLoveViewHolder$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return MadeWithLoveViewHolderKt.MadeWithLoveViewHolder$lambda$1(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return OfflineBannerViewHolderKt.OfflineBannerViewHolder$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return AnimateHorizontalShakeKt.AnimateHorizontalShake$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 23 and 24 target ComposableSingletons$MeldaLioButtonScaffoldKt. The default
            // branch targets MeldaLioButtonScaffoldKt, a different class with a method of the same
            // name, so they are not interchangeable.
            case 23:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.MeldaLioButtonScaffold$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.MeldaLioButtonScaffold$lambda$1(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.MeldaLioModalBottomSheet$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.MeldaLioModalBottomSheet$lambda$1(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return MeldaLioAvatarKt.MeldaLioAvatar$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return MeldaLioBadgeKt.MeldaLioBadge$lambda$0(this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Id 29, -1 or any other unlisted value lands here, so a mistyped id runs the scaffold
            // lambda instead of raising an error.
            default:
                // Unboxing happens before the call, so a null obj2 fails here, before
                // MeldaLioButtonScaffold$lambda$0 is reached.
                int intValue = ((Integer) obj2).intValue();
                return MeldaLioButtonScaffoldKt.MeldaLioButtonScaffold$lambda$0(this.$$changed, (Composer) obj, intValue);
        }
    }
}
