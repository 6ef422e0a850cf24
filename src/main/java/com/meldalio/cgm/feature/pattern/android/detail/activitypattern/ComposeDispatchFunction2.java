/*
 * Packs a composable call and its captured arguments into one two-argument function object that
 * Compose can invoke again with a Composer and a boxed change mask, choosing the target by an
 * integer kind. Each instance holds two captured objects and one int. invoke casts the captured
 * objects to the types the selected case expects and forwards them with the Composer and mask.
 * Most cases hand off to a recompose helper of a view class, while the others, apart from case 16,
 * call their target directly with an adjusted int and return Unit. Case 16 instead draws one of
 * two icon buttons inline, caching each icon vector in a static field and remembering its click
 * handler in the composition.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import app.view.u1_2;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import app.compose.k2_2;

import com.meldalio.android.companion.R;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;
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
import com.meldalio.logbook.feature.simplifiedsettings.page.PageContentAction;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel;
import com.meldalio.logbook.ui.component.keyboard.KeyboardKt;
import com.meldalio.ui.base.effect.LaunchEffectWhenLifecycleStartedCancelWhenStoppedKt;
import com.meldalio.ui.base.preview.windowinsetspreview.InsetsKt;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewKt;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewModel;

import app.feature.support.a2_2;
import app.feature.support.j2_2;
import app.feature.support.x9_2;

import ui.compose.tooltip.z_2;

import e2.t_2;
import e2.v0_2;

import androidx.compose.runtime.ComposerImpl;
import h1.r_2;

import h3.n0_2;

import j2.g0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import l0.i0_2;

import m0.o_2;

import z.i1_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Instances are immutable; what firstArg, secondArg and changedFlags mean depends entirely on
 * kind, so a constructor and the case that reads its fields must agree on what goes where.
 */
public final class ComposeDispatchFunction2 implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 25 have their own case, and any other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Usually the caller's Compose change bitmask, forwarded as is or with bit 0 set. In case 16
     * it only selects between the two buttons, and in cases 19 to 22 it is passed as the first
     * argument of e.
     */
    public final int changedFlags;
    /**
     * Second captured value, often the callback handed to the target, cast per case like firstArg.
     */
    public final Object secondArg;
    /**
     * Cast according to kind; a null or wrongly typed value fails only once invoke reaches that
     * cast.
     */
    public final Object firstArg;

    /**
     * Fixes kind to 21, so the item provider becomes firstArg and obj becomes the value given to
     * its e method.
     */
    public ComposeDispatchFunction2(int i, Object obj, i0_2 itemProvider) {
        this.kind = 21;
        this.firstArg = itemProvider;
        this.changedFlags = i;
        this.secondArg = obj;
    }

    /**
     * Fixes kind to 16; onAction lands in secondArg and modifier in firstArg, the layout that case
     * 16 reads back.
     */
    public ComposeDispatchFunction2(int i, Function1 onAction, Modifier modifier) {
        this.kind = 16;
        this.changedFlags = i;
        this.secondArg = onAction;
        this.firstArg = modifier;
    }

    /**
     * General form: the caller supplies kind, and obj and obj2 become firstArg and secondArg in
     * that order.
     */
    public ComposeDispatchFunction2(int i, Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.changedFlags = i;
    }

    /**
     * Takes kind from the last parameter, with the item provider as firstArg and obj as secondArg,
     * the same field layout as the constructor fixed to 21.
     */
    public ComposeDispatchFunction2(i0_2 itemProvider, int i, Object obj, int i2, int i3) {
        this.kind = i3;
        this.firstArg = itemProvider;
        this.changedFlags = i;
        this.secondArg = obj;
    }

    /**
     * obj is the Composer and obj2 the boxed Integer mask supplied by Compose. Both are cast
     * unchecked, and the result is whatever the selected target returns, Unit for every inline
     * case.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Cases 0 to 15 pass changedFlags and the incoming boxed mask unchanged to a recompose
            // helper along with the two captured values.
            case 0:
                return ActivityPatternDetailsViewKt.recomposeActivityPatternDetailsView((ActivityPatternDetailsViewModel.State) this.firstArg, (Function1) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 1:
                return NutritionOccurrenceRowKt.recomposeRowWithClick((NutritionPatternDetailsViewModel.RowState) this.firstArg, (kotlin.jvm.functions.Function0) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 2:
                return NutritionOccurrenceRowKt.recomposeRowWithAction((NutritionPatternDetailsViewModel.RowState) this.firstArg, (Function1) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            // Here firstArg is the screen object itself and secondArg a Flow, not a state and
            // callback pair.
            case 3:
                return AgpOnboardingScreen.recomposeContent((AgpOnboardingScreen) this.firstArg, (Flow) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 4:
                return EnterPinViewKt.recomposeEnterPinView((EnterPinViewModel.State) this.firstArg, (Function1) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 5:
                return DawnSwitchViewKt.recomposeDawnSwitchView((DawnSwitchViewModel.State) this.firstArg, (kotlin.jvm.functions.Function0) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 6:
                return FieldSafetyNoticeSummaryViewKt.recomposeFieldSafetyNoticeSummaryView((FieldSafetyNoticeSummaryViewModel.State) this.firstArg, (Function1) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            // firstArg must be a String here, whereas case 8 for the same view class takes a full
            // State.
            case 7:
                return EditLocationViewKt.recomposeWithText((String) this.firstArg, (Function1) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 8:
                return EditLocationViewKt.recomposeEditLocationView((EditLocationViewModel.State) this.firstArg, (Function1) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 9:
                return SimplifiedSettingsPagerViewKt.recomposeSimplifiedSettingsPagerView((SimplifiedSettingsViewModel.State) this.firstArg, (Function1) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 10:
                return EnabledFeaturesSearchViewKt.recomposeEnabledFeaturesSearchView((EnabledFeaturesSearchViewModel.State) this.firstArg, (Function1) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 11:
                // Here secondArg is cast to FocusManager, which is not the kotlin.jvm.functions.Function1 used by the
                // neighbouring cases.
                return KeyboardKt.recomposeKeyboard((k2_2) this.firstArg, (FocusManager) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            // Cases 12 and 13 differ only in the key shape: an Object array here, a single uncast
            // object in case 13.
            case 12:
                return LaunchEffectWhenLifecycleStartedCancelWhenStoppedKt.recomposeWithKeys((Object[]) this.firstArg, (Function2) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 13:
                return LaunchEffectWhenLifecycleStartedCancelWhenStoppedKt.recomposeWithKey(this.firstArg, (Function2) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 14:
                return InsetsKt.recomposeInsets((u1_2) this.firstArg, (Function2) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 15:
                return ExpandedDarkModeWarningViewKt.recomposeExpandedDarkModeWarningView((ExpandedDarkModeWarningViewModel.State) this.firstArg, (Function1) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 16:
                {
                    // Reads the fields in the layout set by the kind-16 constructor: callback in
                    // secondArg, modifier in firstArg.
                    Function1 onAction = (Function1) this.secondArg;
                    Modifier modifier = (Modifier) this.firstArg;
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The composer gets a changed test (low two bits not equal to 2) and bit 0 of
                    // the mask. Mask 3 gives a true test, and mask 2 a false one that lets the
                    // composer skip the body.
                    if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // changedFlags acts as a mode switch here rather than change bits. 0 shows
                        // the edit-icon button with the input-mode label, and any other value
                        // shows the date-range button with the calendar-mode label.
                        if (this.changedFlags == 0) {
                            // Each branch opens its own replace group with a distinct key, so the
                            // remembered click handler of one mode is never read back as the
                            // other's when the mode flips.
                            composerImpl.startReplaceGroup(-101264927);
                            // Builds the edit icon once and caches it
                            ImageVector imageVector = e1.i_2.e;
                            // The path is built only while the static field is null; once it is
                            // assigned, every later call reuses that vector.
                            if (imageVector == null) {
                                j2.e_2 imageVectorBuilder = new j2.e_2("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                                int fillType = g0_2.a;
                                v0_2 fill = new v0_2(t_2.b);
                                ca.c_2 path = new ca.c_2();
                                path.m(3.0F, 17.25F);
                                path.u(21.0F);
                                path.j(3.75F);
                                path.k(17.81F, 9.94F);
                                SettingsUtils.lineToRelativeLineToClose(path, -3.75F, -3.75F, 3.0F, 17.25F);
                                path.m(20.71F, 7.04F);
                                path.h(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                                path.l(-2.34F, -2.34F);
                                path.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                path.l(-1.83F, 1.83F);
                                SettingsUtils.twoLinesRelativeClose(path, 3.75F, 3.75F, 1.83F, -1.83F);
                                j2.e_2.b(imageVectorBuilder, path.a, 0, fill, null, 1.0F, 2, 1.0F);
                                imageVector = imageVectorBuilder.c();
                                e1.i_2.e = imageVector;
                            }
                            String contextString = e1.i_2.l(composer, R.string.m3c_date_picker_switch_to_input_mode);
                            // A new PageContentAction is created and passed to M0 only when
                            // g(onAction) is true or k0() returned Composer.Companion.getEmpty(). Otherwise the object k0()
                            // returned is reused, so the handler keeps the same instance across
                            // recompositions.
                            boolean changed = composerImpl.changed(onAction);
                            Object onClick = composerImpl.rememberedValue();
                            if (changed || onClick == Composer.Companion.getEmpty()) {
                                onClick = new PageContentAction(onAction, 28);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // The caller's modifier goes to whichever button is shown, so the same
                            // layout applies in both modes.
                            j2_2.h((kotlin.jvm.functions.Function0) onClick, imageVector, contextString, modifier, false, composer, 0, 16);
                            // Must pair with the startReplaceGroup above before the composer
                            // leaves this branch.
                            composerImpl.endReplaceGroup();
                        } else {
                            // Same structure as the edit branch, with its own group key, cached
                            // vector and label, and a PageContentAction built with 29 instead of
                            // 28.
                            composerImpl.startReplaceGroup(-100967048);
                            // Builds the date range icon once and caches it
                            ImageVector imageVector2 = e1.i_2.f;
                            if (imageVector2 == null) {
                                j2.e_2 imageVectorBuilder2 = new j2.e_2("Filled.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                                int fillType2 = g0_2.a;
                                v0_2 fill2 = new v0_2(t_2.b);
                                ca.c_2 path2 = SettingsUtils.newPathMoveToLineToVertical(9.0F, 11.0F, 7.0F, 11.0F, 2.0F);
                                SettingsUtils.horizontalVerticalCloseMoveTo(path2, 2.0F, -2.0F, 13.0F, 11.0F);
                                path2.j(-2.0F);
                                path2.v(2.0F);
                                path2.j(2.0F);
                                path2.v(-2.0F);
                                path2.f();
                                SettingsUtils.moveToHorizontalVertical(path2, 17.0F, 11.0F, -2.0F, 2.0F);
                                SettingsUtils.horizontalVerticalCloseMoveTo(path2, 2.0F, -2.0F, 19.0F, 4.0F);
                                SettingsUtils.horizontalLineHorizontal(path2, -1.0F, 18.0F, 2.0F, -2.0F);
                                path2.v(2.0F);
                                path2.k(8.0F, 4.0F);
                                path2.k(8.0F, 2.0F);
                                path2.k(6.0F, 2.0F);
                                path2.v(2.0F);
                                path2.k(5.0F, 4.0F);
                                path2.h(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path2.k(3.0F, 20.0F);
                                path2.h(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path2.j(14.0F);
                                path2.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path2.k(21.0F, 6.0F);
                                path2.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                SettingsUtils.closeMoveToLineTo(path2, 19.0F, 20.0F, 5.0F, 20.0F);
                                a2_2.i(path2, 5.0F, 9.0F, 14.0F, 11.0F);
                                j2.e_2.b(imageVectorBuilder2, path2.a, 0, fill2, null, 1.0F, 2, 1.0F);
                                imageVector2 = imageVectorBuilder2.c();
                                e1.i_2.f = imageVector2;
                            }
                            String contextString2 = e1.i_2.l(composer, R.string.m3c_date_picker_switch_to_calendar_mode);
                            boolean changed2 = composerImpl.changed(onAction);
                            Object onClick2 = composerImpl.rememberedValue();
                            if (changed2 || onClick2 == Composer.Companion.getEmpty()) {
                                onClick2 = new PageContentAction(onAction, 29);
                                composerImpl.updateRememberedValue(onClick2);
                            }
                            j2_2.h((kotlin.jvm.functions.Function0) onClick2, imageVector2, contextString2, modifier, false, composer, 0, 16);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // When the composer skips, the group is closed without running either
                        // branch, so both cached vectors and remembered handlers stay as they
                        // were.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                // Cases 17, 18, 23, 25 and the default give the target the stored flags with bit 0
                // set, not the incoming mask.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is the same bit the skip tests above read as intValue & 1. For example,
                // stored flags 4 go out as updateChangedFlags(5).
                j2_2.l((DatePickerColors) this.firstArg, (z_2) this.secondArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                x9_2.a((n0_2) this.firstArg, (ComposableLambda) this.secondArg, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Cases 19, 20 and 22 give changedFlags and secondArg to the object's e method and
            // pass updateChangedFlags(1), so only bit 0 is set in the mask.
            case 19:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((j0.j) this.firstArg).e(this.changedFlags, this.secondArg, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((k0.i_2) this.firstArg).e(this.changedFlags, this.secondArg, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer6 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                // Unlike its neighbours, this case applies the same skip test as case 16 and calls
                // e with a zero mask, so e runs only when the composer does not skip.
                if (composerImpl6.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ((i0_2) this.firstArg).e(this.changedFlags, this.secondArg, composer6, 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((o_2) this.firstArg).e(this.changedFlags, this.secondArg, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                gs.h_2.b((Modifier) this.firstArg, (qr.g_2) this.secondArg, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Returns to the helper form of cases 0 to 15, with a state and callback pair.
            case 24:
                return EnableNotificationViewKt.recomposeEnableNotificationView((EnableNotificationViewModel.State) this.firstArg, (Function1) this.secondArg, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 25:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                q0.d_2.a((h3.h_2) this.firstArg, (List) this.secondArg, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached by any kind not listed, such as 26 or -1. firstArg must then cast to i1_2,
            // or invoke throws.
            default:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((i1_2) this.firstArg).a(this.secondArg, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
