/*
 * Wraps one captured one-argument callback as a two-argument Kotlin function, and an integer
 * variant picks which of many targets receives it. Most variants read the arguments as a Compose
 * Composer and an Integer and call a view helper such as a back button or top app bar builder.
 * Variant 4 instead takes a date and a boolean, variant 19 takes two Comparable values, and
 * variant 20 calls the callback directly. The variant is fixed at construction, so a given
 * instance always takes the same path.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewHolder;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewKt;
import com.meldalio.logbook.common.notification.ui.EnableNotificationViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewKt;
import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeViewKt;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewKt;
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewKt;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.ui.components.dialog.valuepicker.SingleValuePickerBuilderScope;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PatternDetailLambda implements Function2 {
    // Selects which target this instance forwards to.
    public final int variant;
    public final Function1 callback;

    /**
     * The callback comes first and the variant second. Callers must pick a variant whose target
     * expects this callback and the argument types the instance will later be invoked with.
     */
    public PatternDetailLambda(Function1 oneArgFunction, int i) {
        this.variant = i;
        this.callback = oneArgFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The Integer is unboxed, so a null second argument throws NullPointerException.
                // This holds for every Composer-based case in this switch.
                intValue = ((Integer) obj2).intValue();
                return ActivityPatternDetailsViewKt.renderBackButton(this.callback, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return LearnMoreArticleDetailViewKt.renderBackButton(this.callback, composer2, intValue);
            case 2:
                Composer composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ActivitySessionDetailViewKt.renderBackButton(this.callback, composer3, intValue);
            case 3:
                Composer composer4 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ActivityTirPatternDetailsViewKt.backButtonContent(this.callback, composer4, intValue);
            case 4:
                // Here the arguments are a LocalDate and a Boolean, not a Composer and an int. The
                // callback and both values go to the calendar view holder's onDayBound.
                LocalDate localDate = (LocalDate) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                return PatternViewHolder.CalendarViewHolder.onDayBound(this.callback, localDate, booleanValue);
            case 5:
                return NutritionPatternDetailsViewKt.renderBackButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return AlarmSettingsViewKt.toolbarBackButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            // Variants 7 and 8 call different helpers from the same view file with the same
            // callback, as do 9 and 10, and 17 and 18.
            case 7:
                return AlarmTimeBlockViewKt.renderBackButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return AlarmTimeBlockViewKt.renderTopAppBar(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return FullFieldSafetyNoticeViewKt.renderBackButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return FullFieldSafetyNoticeViewKt.renderTopAppBar(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return AccuChekAccountForceLoginViewKt.manageAccountButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return AccuChekAccountWelcomeViewKt.accuChekSignInButtons(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return BackendSelectionViewKt.BackButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return MeldaLioWelcomeViewKt.renderAccuChekSignInButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return AllowLocationAccessViewKt.showCloseButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return EditLocationViewKt.CancelIconButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return EnabledFeaturesSearchViewKt.renderTopAppBar(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return EnabledFeaturesSearchViewKt.renderBackButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                // Both values are cast to Comparable and passed with the callback to
                // compareBySelector. A non-Comparable argument fails with ClassCastException
                // before that call.
                Comparable first = (Comparable) obj;
                Comparable second = (Comparable) obj2;
                return SingleValuePickerBuilderScope.compareBySelector(this.callback, first, second);
            case 20:
                // The callback receives only the first argument and the second is ignored. Unit is
                // returned whatever the callback itself returned.
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            // Any variant outside 0 to 20, including negative values, lands here and calls
            // topBarDismissButton rather than throwing.
            default:
                return EnableNotificationViewKt.topBarDismissButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
