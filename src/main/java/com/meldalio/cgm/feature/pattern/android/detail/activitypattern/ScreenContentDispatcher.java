/*
 * Routes a two-argument call to one of many screen helpers, chosen by the int given at
 * construction, and passes the stored Function1 to the chosen helper as its first argument. Most
 * branches read the first argument as a Composer and the second as a boxed Integer. Branch 3 takes
 * a LocalDate and a Boolean, branch 17 takes two Comparables, and branch 18 only forwards the
 * first argument to the stored function. Both fields are final and set once, so an instance always
 * runs the same branch.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt;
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

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument lambda shared by several screens; {@code kind} selects which body runs. */
public final class ScreenContentDispatcher implements Function2 {
    /**
     * Read on every invoke to pick the branch, so the caller must pass arguments of the types that
     * branch casts to, or a ClassCastException is thrown.
     */
    public final int kind;
    /**
     * Passed as the first argument to each helper call; only branch 18 invokes it directly.
     */
    public final Function1 content;

    /**
     * The selector comes last in the parameter list; for example, new ScreenContentDispatcher(f,
     * 3) makes every invoke treat its arguments as a LocalDate and a Boolean.
     */
    public ScreenContentDispatcher(Function1 content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 18 have their own branches, and every other value, including negative ones,
        // goes to the default branch.
        switch (this.kind) {
            case 0:
                // Unboxing here throws a NullPointerException when the second argument is null,
                // and the same holds for every branch that reads an Integer.
                int changed = ((Integer) obj2).intValue();
                return ActivityPatternDetailsViewKt.backButton(this.content, (Composer) obj, changed);
            case 1:
                int changed2 = ((Integer) obj2).intValue();
                return LearnMoreArticleDetailViewKt.renderBackButton(this.content, (Composer) obj, changed2);
            case 2:
                int changed3 = ((Integer) obj2).intValue();
                return ActivitySessionDetailViewKt.backButtonContent(this.content, (Composer) obj, changed3);
            case 3:
                // Branch 3 needs no Composer; it hands the day and the Boolean to the calendar
                // holder and returns whatever that call returns.
                return PatternViewHolder.CalendarViewHolder.dispatchDaySelected(this.content, (LocalDate) obj, ((Boolean) obj2).booleanValue());
            case 4:
                int changed4 = ((Integer) obj2).intValue();
                return NutritionPatternDetailsViewKt.backButton(this.content, (Composer) obj, changed4);
            case 5:
                int changed5 = ((Integer) obj2).intValue();
                return AlarmSettingsViewKt.alarmSettingsActionContent(this.content, (Composer) obj, changed5);
            case 6:
                int changed6 = ((Integer) obj2).intValue();
                return AlarmTimeBlockViewKt.timeBlockActionContent(this.content, (Composer) obj, changed6);
            case 7:
                int changed7 = ((Integer) obj2).intValue();
                return AlarmTimeBlockViewKt.timeBlockSecondaryActionContent(this.content, (Composer) obj, changed7);
            case 8:
                int changed8 = ((Integer) obj2).intValue();
                return FullFieldSafetyNoticeViewKt.fieldSafetyNoticeActionContent(this.content, (Composer) obj, changed8);
            case 9:
                int changed9 = ((Integer) obj2).intValue();
                return AccuChekAccountForceLoginViewKt.forceLoginActionContent(this.content, (Composer) obj, changed9);
            case 10:
                int changed10 = ((Integer) obj2).intValue();
                return AccuChekAccountWelcomeViewKt.welcomeActionContent(this.content, (Composer) obj, changed10);
            case 11:
                int changed11 = ((Integer) obj2).intValue();
                return BackendSelectionViewKt.backendSelectionActionContent(this.content, (Composer) obj, changed11);
            case 12:
                int changed12 = ((Integer) obj2).intValue();
                return MeldaLioWelcomeViewKt.meldaLioWelcomeActionContent(this.content, (Composer) obj, changed12);
            case 13:
                int changed13 = ((Integer) obj2).intValue();
                return AllowLocationAccessViewKt.allowLocationAccessActionContent(this.content, (Composer) obj, changed13);
            case 14:
                int changed14 = ((Integer) obj2).intValue();
                return EditLocationViewKt.editLocationActionContent(this.content, (Composer) obj, changed14);
            case 15:
                int changed15 = ((Integer) obj2).intValue();
                return EnabledFeaturesSearchViewKt.searchTopAppBar(this.content, (Composer) obj, changed15);
            case 16:
                int changed16 = ((Integer) obj2).intValue();
                return EnabledFeaturesSearchViewKt.backNavigationIcon(this.content, (Composer) obj, changed16);
            case 17:
                // Branch 17 needs both arguments to implement Comparable and returns the picker's
                // result unchanged.
                Comparable value = (Comparable) obj;
                Comparable i = (Comparable) obj2;
                return SingleValuePickerBuilderScope.isValidSelection(this.content, value, i);
            case 18:
                // The second argument is ignored, and the stored function's return value is
                // dropped in favour of Unit.INSTANCE.
                this.content.invoke(obj);
                return Unit.INSTANCE;
            default:
                // An unexpected kind such as 19 or -1 lands here and runs the dismiss icon button
                // rather than failing, so a new kind needs its own case above this branch.
                int changed17 = ((Integer) obj2).intValue();
                return EnableNotificationViewKt.invokeDismissIconButton(this.content, (Composer) obj, changed17);
        }
    }
}
