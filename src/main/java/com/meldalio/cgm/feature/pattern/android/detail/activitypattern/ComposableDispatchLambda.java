/*
 * Packs many unrelated composable calls into one two-argument Kotlin function and picks one by
 * classId. Most cases forward the stored first and second objects, intArgument, the composer and
 * the changed flags to a named lambda body. Cases 17, 18, 23, 25 and the default instead call a
 * target directly, using intArgument ORed with 1 as the changed flags. Cases 19, 20 and 22 pass
 * intArgument as the first argument of a call named e. Case 16 carries its own body, which picks
 * between an edit icon and a date-range icon with matching switch-mode labels, and case 21 checks
 * skipping before it delegates.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import app.ui.animation.u1_2;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.hoverable.l2_2;

import com.meldalio.android.companion.R;
import com.meldalio.android.domain.DomainUtils;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt;
import com.meldalio.logbook.common.notification.navigation.EnableNotificationViewModel;
import com.meldalio.logbook.common.notification.ui.EnableNotificationViewKt;
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingScreen;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewKt;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewModel;
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchViewKt;
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchViewModel;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryViewModel;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPagerViewKt;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.SimplifiedSettingsPageLambda;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel;
import com.meldalio.logbook.ui.component.keyboard.KeyboardKt;
import com.meldalio.ui.base.effect.LaunchEffectWhenLifecycleStartedCancelWhenStoppedKt;
import com.meldalio.ui.base.preview.windowinsetspreview.InsetsKt;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewKt;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewModel;

import kotlin.jvm.functions.Function1;

import app.picker.g2_2;
import app.picker.y9_2;

import app.ui.compose.z_2;

import ui.draw.t_2;
import ui.draw.v0_2;

import app.dispatch6.k;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch6.r_2;
import app.dispatch6.x0_2;

import androidx.compose.ui.text.TextStyle;

import j2.g0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import compose.lazy.i0_2;

import m0.o_2;

import kotlinx.coroutines.flow.Flow;

import z.i1_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableDispatchLambda implements Function2 {
    // selects which lambda body invoke runs
    public final int classId;
    /**
     * Its meaning depends on classId: a value passed through to the lambda body in cases 0 to 15
     * and 24, the icon selector in 16, the leading argument of e in 19 to 22, and the base changed
     * flags in 17, 18, 23, 25 and the default.
     */
    public final int intArgument;
    /**
     * The field is untyped so that one class can hold any pair of objects. Each case casts first
     * and second to the types its target needs, so a classId paired with the wrong objects fails
     * with ClassCastException only when invoke runs.
     */
    public final Object second;
    public final Object first;

    /**
     * Fixes classId at 16 and stores the callback in second and the modifier in first. intArgument
     * then decides which icon and label are shown.
     */
    public ComposableDispatchLambda(int intArgument, Function1 function1, Modifier modifier) {
        this.classId = 16;
        this.intArgument = intArgument;
        this.second = function1;
        this.first = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        int intArgument = this.intArgument;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            // These lambda-body cases return whatever the called body returns. They hand over
            // intArgument and the changed flags without changing them.
            case 0:
                return ActivityPatternDetailsViewKt.learnMoreSectionRecompose$lambda$7((ActivityPatternDetailsViewModel.State) first, (Function1) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return NutritionOccurrenceRowKt.collapsedOccurrenceContentRecompose$lambda$6((NutritionPatternDetailsViewModel.RowState) first, (kotlin.jvm.functions.Function0) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return NutritionOccurrenceRowKt.nutritionOccurrenceRowRecompose$lambda$12((NutritionPatternDetailsViewModel.RowState) first, (Function1) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                // Case 3 expects a Flow in second and case 11 expects a FocusManager, while cases
                // 12 to 14 expect a Function2. The cast is the only check on what a caller stored.
                return AgpOnboardingScreen.bindExternalEffects$lambda$7((AgpOnboardingScreen) first, (Flow) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return EnterPinViewKt.EnterPinView$lambda$26((EnterPinViewModel.State) first, (Function1) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return DawnSwitchViewKt.DawnSwitchView$lambda$13((DawnSwitchViewModel.State) first, (kotlin.jvm.functions.Function0) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 6:
                return FieldSafetyNoticeSummaryViewKt.FieldSafetyNoticeSummary$lambda$16((FieldSafetyNoticeSummaryViewModel.State) first, (Function1) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 7:
                return EditLocationViewKt.renderMapForFullSize$lambda$45((String) first, (Function1) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 8:
                return EditLocationViewKt.SmallMapControls$lambda$63((EditLocationViewModel.State) first, (Function1) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 9:
                return SimplifiedSettingsPagerViewKt.DataClearPageContent$lambda$1((SimplifiedSettingsViewModel.State) first, (Function1) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 10:
                return EnabledFeaturesSearchViewKt.renderEnabledFeaturesSearchView$lambda$5((EnabledFeaturesSearchViewModel.State) first, (Function1) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 11:
                return KeyboardKt.LaunchCloseKeyboardOnScrollEffect$lambda$1((l2_2) first, (FocusManager) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 12:
                // Case 12 requires first to be an Object array, while case 13 passes first without
                // a cast, so any object is accepted there.
                return LaunchEffectWhenLifecycleStartedCancelWhenStoppedKt.LaunchEffectWhenLifecycleStartedCancelWhenStopped$lambda$0((Object[]) first, (Function2) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 13:
                return LaunchEffectWhenLifecycleStartedCancelWhenStoppedKt.LaunchEffectWhenLifecycleStartedCancelWhenStopped$lambda$3(first, (Function2) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 14:
                return InsetsKt.renderAnimatedContent$lambda$0$lambda$4$lambda$3((u1_2) first, (Function2) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 15:
                return ExpandedDarkModeWarningViewKt.ExpandedDarkModeWarningScreen$lambda$0((ExpandedDarkModeWarningViewModel.State) first, (Function1) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 16: {
                Function1 function1 = (Function1) second;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // These are Compose changed flags: when the low two bits equal 2, the composer may
                // skip the body. For example, flags 2 give shouldCompose false, while 0, 1 or 3
                // give true.
                boolean shouldCompose = (flags & 3) != 2;
                // Bit 0 is handed to shouldExecute alongside shouldCompose, and the composer
                // decides from both whether the body runs.
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    x0_2 empty = k.a;
                    // 0 offers switching to input mode, anything else switching to calendar mode
                    if (intArgument == 0) {
                        // Each branch opens a replace group with its own key. When intArgument
                        // flips between 0 and non-zero, the composer therefore swaps the group
                        // instead of reusing the other branch's remembered callback.
                        composerImpl.startReplaceGroup(-101264927);
                        ImageVector imageVector = e1.i_2.e;
                        // The vector is built only while the shared field is null, and it is then
                        // stored there. Later compositions reuse that same ImageVector instead of
                        // rebuilding the path.
                        if (imageVector == null) {
                            j2.e_2 builder = new j2.e_2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int defaultFillType = g0_2.a;
                            v0_2 solidColor = new v0_2(t_2.b);
                            bd.e_2 pathBuilder = new bd.e_2();
                            pathBuilder.S(3.0f, 17.25f);
                            pathBuilder.f0(21.0f);
                            pathBuilder.O(3.75f);
                            pathBuilder.Q(17.81f, 9.94f);
                            DomainUtils.relativeLineLineClose(pathBuilder, -3.75f, -3.75f, 3.0f, 17.25f);
                            pathBuilder.S(20.71f, 7.04f);
                            pathBuilder.y(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            pathBuilder.R(-2.34f, -2.34f);
                            pathBuilder.y(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            pathBuilder.R(-1.83f, 1.83f);
                            DomainUtils.relativeLinesClose(pathBuilder, 3.75f, 3.75f, 1.83f, -1.83f);
                            // pathBuilder.b holds the accumulated path steps, and it is cast to
                            // ArrayList before being added to the builder together with
                            // solidColor.
                            j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 1.0f, 2, 1.0f);
                            imageVector = builder.c();
                            e1.i_2.e = imageVector;
                        }
                        // The label is the switch-to-input-mode string, paired with the
                        // Filled.Edit icon built above.
                        String stringResource = e1.i_2.l(composer, R.string.m3c_date_picker_switch_to_input_mode);
                        // The callback is remembered. It is rebuilt only when function1 changed
                        // since the last composition or when the slot still holds the value read
                        // into empty. Otherwise the stored instance is reused, so the callback
                        // stays the same object across recompositions.
                        boolean functionChanged = composerImpl.changed(function1);
                        Object onClick = composerImpl.rememberedValue();
                        if (functionChanged || onClick == empty) {
                            // SimplifiedSettingsPageLambda gets function1 with tag 26 here and tag
                            // 27 in the calendar branch, so each branch builds its own callback
                            // from the same function1.
                            onClick = new SimplifiedSettingsPageLambda(function1, 26);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The remembered value is cast to Function0, so the object stored in this
                        // slot must implement it.
                        g2_2.h((kotlin.jvm.functions.Function0) onClick, imageVector, stringResource, modifier, false, composer, 0, 16);
                        composerImpl.endReplaceGroup();
                    } else {
                        // This branch mirrors the first one with the Filled.DateRange icon, the
                        // switch-to-calendar-mode label and tag 27.
                        composerImpl.startReplaceGroup(-100967048);
                        ImageVector imageVector2 = e1.i_2.f;
                        if (imageVector2 == null) {
                            j2.e_2 builder2 = new j2.e_2("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int defaultFillType = g0_2.a;
                            v0_2 solidColor2 = new v0_2(t_2.b);
                            bd.e_2 pathBuilder = DomainUtils.moveLineVertical(9.0f, 11.0f, 7.0f, 11.0f, 2.0f);
                            DomainUtils.horizontalVerticalCloseMove(pathBuilder, 2.0f, -2.0f, 13.0f, 11.0f);
                            pathBuilder.O(-2.0f);
                            pathBuilder.g0(2.0f);
                            pathBuilder.O(2.0f);
                            pathBuilder.g0(-2.0f);
                            pathBuilder.w();
                            DomainUtils.moveHorizontalVertical(pathBuilder, 17.0f, 11.0f, -2.0f, 2.0f);
                            DomainUtils.horizontalVerticalCloseMove(pathBuilder, 2.0f, -2.0f, 19.0f, 4.0f);
                            DomainUtils.horizontalLineHorizontal(pathBuilder, -1.0f, 18.0f, 2.0f, -2.0f);
                            pathBuilder.g0(2.0f);
                            pathBuilder.Q(8.0f, 4.0f);
                            pathBuilder.Q(8.0f, 2.0f);
                            pathBuilder.Q(6.0f, 2.0f);
                            pathBuilder.g0(2.0f);
                            pathBuilder.Q(5.0f, 4.0f);
                            pathBuilder.y(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            pathBuilder.Q(3.0f, 20.0f);
                            pathBuilder.y(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.O(14.0f);
                            pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.Q(21.0f, 6.0f);
                            pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            DomainUtils.closeMoveLine(pathBuilder, 19.0f, 20.0f, 5.0f, 20.0f);
                            DomainUtils.lineHorizontalVerticalClose(pathBuilder, 5.0f, 9.0f, 14.0f, 11.0f);
                            j2.e_2.b(builder2, (ArrayList) pathBuilder.b, 0, solidColor2, null, 1.0f, 2, 1.0f);
                            imageVector2 = builder2.c();
                            e1.i_2.f = imageVector2;
                        }
                        String stringResource2 = e1.i_2.l(composer, R.string.m3c_date_picker_switch_to_calendar_mode);
                        boolean functionChanged = composerImpl.changed(function1);
                        Object onClick = composerImpl.rememberedValue();
                        if (functionChanged || onClick == empty) {
                            onClick = new SimplifiedSettingsPageLambda(function1, 27);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        g2_2.h((kotlin.jvm.functions.Function0) onClick, imageVector2, stringResource2, modifier, false, composer, 0, 16);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Even when skipping, the composer has to move past this group so the groups
                    // that follow stay aligned with the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                // Unit is returned whether or not the body ran, since invoke must return an
                // object.
                return Unit.INSTANCE;
            }
            case 17:
                // Here intArgument is the caller's changed flags. ORing in 1 sets bit 0 before the
                // flags pass through updateChangedFlags for the restarted call.
                g2_2.l((DatePickerColors) first, (z_2) second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArgument | 1));
                return Unit.INSTANCE;
            case 18:
                y9_2.a((TextStyle) first, (ComposableLambda) second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArgument | 1));
                return Unit.INSTANCE;
            case 19:
                ((j0.j) first).e(intArgument, second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                ((k0.h_2) first).e(intArgument, second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21: {
                // Case 21 is the only case that casts first to i0_2. It does the skip check itself
                // before calling e.
                i0_2 itemScope = (i0_2) first;
                Composer composer2 = (Composer) composerArg;
                int flags = (Integer) changedArg;
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = 1 & flags;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Passing 0 as the changed flags gives the callee no information about which
                    // inputs changed, so the callee has to check them itself.
                    itemScope.e(intArgument, second, composer2, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22:
                ((o_2) first).e(intArgument, second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                gs.h_2.c((Modifier) first, (qr.g_2) second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArgument | 1));
                return Unit.INSTANCE;
            case 24:
                // Case 24 sits among the direct calls, but like cases 0 to 15 it forwards to a
                // named lambda body with the raw intArgument.
                return EnableNotificationViewKt.EnableNotificationView$lambda$5((EnableNotificationViewModel.State) first, (Function1) second, intArgument, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 25:
                q0.d_2.a((h3.g_2) first, (List) second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArgument | 1));
                return Unit.INSTANCE;
            default:
                ((i1_2) first).a(second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArgument | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This is the general constructor: the caller supplies classId and must pair it with objects
     * of the types that case casts to.
     */
    public ComposableDispatchLambda(int intArgument, Object first, Object second, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.intArgument = intArgument;
    }

    /**
     * Fixes classId at 21, the case that checks skipping before calling itemScope.e.
     */
    public ComposableDispatchLambda(int intArgument, Object second, i0_2 itemScope) {
        this.classId = 21;
        this.first = itemScope;
        this.intArgument = intArgument;
        this.second = second;
    }

    /**
     * The caller chooses classId while first always holds an i0_2, and case 21 is the only case
     * that casts first to that type.
     */
    public ComposableDispatchLambda(i0_2 itemScope, int intArgument, Object second, int unused, int classId) {
        this.classId = classId;
        this.first = itemScope;
        this.intArgument = intArgument;
        this.second = second;
    }
}
