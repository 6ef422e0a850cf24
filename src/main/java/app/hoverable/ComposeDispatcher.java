/*
 * Puts thirty callbacks behind one three-argument function. The constructor stores a mode number
 * and one captured object. Each invoke switches on the mode, casts the captured object and the
 * three arguments to the types that branch expects, and then either builds a value through the
 * Compose Composer or forwards to a static method of a screen class. Modes 0 to 2 remember objects
 * across recompositions and return what they build. The other modes only forward, and they return
 * the callee's result unchanged. The mode is final and never changes after construction.
 */
package app.hoverable;

import androidx.compose.runtime.ComposerImpl;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.android.boluscalculator.features.calculationexplanation.presentation.CalculationExplanationFragment;
import com.meldalio.android.boluscalculator.features.calculator.pump.PumpCannotBeReachedActivity;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision.InsulinPrecisionFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseExplanationActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeExplanationActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageFragment;
import com.meldalio.cgm.feature.calibration.input.CalibrationInputFragment;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsFragment;
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmEventlogFragmentBinding;
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmFaqFragmentBinding;
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmSensorInformationFragmentBinding;
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationFragment;
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment;
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternDetailBinding;
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternsBinding;
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentSetPatternReminderBinding;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt;
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment;
import com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport.AgpMultiDeviceSupportCardViewKt;
import com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport.AgpMultiDeviceSupportViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;

public final class ComposeDispatcher implements Function3 {
    /**
     * Chooses the branch of invoke. Values 0 to 28 have their own cases. Every other value reaches
     * the default branch, which forwards to SetPatternReminderFragment.applyInsets.
     */
    public final int switchingField;
    /**
     * The one object bound at construction. Each branch casts it to its own expected type, such as
     * ContentProvider for mode 0 or a view binding for mode 20. If a mode is paired with an object
     * of another type, invoke throws ClassCastException.
     */
    public final Object capturedValue;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switchingField;
        switch (i) {
            // Mode 0 ignores the Modifier argument and returns a ContentDrawer remembered in the
            // current composition. The empty inner group and the changed check both occupy
            // composer state. Removing or reordering them would shift which slot rememberedValue
            // reads on later recompositions.
            case 0:
                ContentProvider content = (ContentProvider) this.capturedValue;
                Modifier modifier = (Modifier) obj;
                Composer compose = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) compose;
                // Group keys are fixed literals. Each branch that starts a replace group ends it
                // before returning, which keeps the composer's groups balanced.
                composerImpl.startReplaceGroup(-353972293);
                // getClass is called only for its effect: it throws NullPointerException when the
                // captured provider is null, before anything is remembered.
                content.getClass();
                composerImpl.startReplaceGroup(1257603829);
                composerImpl.endReplaceGroup();
                boolean changed = composerImpl.changed(a2_2.a);
                h1.x0_2 empty = Composer.Companion.getEmpty();
                Object cached = composerImpl.rememberedValue();
                // A new ContentDrawer is created only when composerImpl.g reports a change for
                // a2_2.a, or when the slot still holds the empty marker Composer.Companion.getEmpty(). Otherwise the
                // cached instance is reused.
                if (changed || cached == empty) {
                    cached = new ContentDrawer();
                    composerImpl.updateRememberedValue(cached);
                }
                ContentDrawer drawer = (ContentDrawer) cached;
                composerImpl.endReplaceGroup();
                return drawer;
            // Mode 1 builds a Modifier from the incoming one through q4.f_2.n and a b1.i1_2 made
            // of two remembered callbacks. It reads three remembered slots in a fixed order: a
            // state created once from u3.l_2(0L), then an ap.b_2 tagged 6 over the captured
            // controller and that state, then a b1.y1_2 over the density and the same state.
            // rememberedValue reads slots by position, so all three steps must run on every call,
            // in this order.
            case 1:
                b1.u1_2 selectionController = (b1.u1_2) this.capturedValue;
                Modifier modifier2 = (Modifier) obj;
                Composer compose2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) compose2;
                composerImpl2.startReplaceGroup(-1914520728);
                // The Density is read from the composition local x2.l1_2.h. Reading it through
                // consume makes this group recompose when that local's value changes.
                Density density = (Density) composerImpl2.consume(x2.l1_2.h);
                h1.x0_2 empty2 = Composer.Companion.getEmpty();
                Object cached2 = composerImpl2.rememberedValue();
                // Only the empty marker triggers creation, so the state keeps its current value
                // across recompositions. Both callbacks below receive this same MutableState and
                // share it.
                if (cached2 == empty2) {
                    cached2 = h1.r_2.r(new u3.l_2(0L));
                    composerImpl2.updateRememberedValue(cached2);
                }
                MutableState sizeState = (MutableState) cached2;
                // changedInstance compares by reference. The position callback is therefore
                // rebuilt whenever a different controller object arrives, even one equal to the
                // previous object.
                boolean changed2 = composerImpl2.changedInstance(selectionController);
                Object cached3 = composerImpl2.rememberedValue();
                if (changed2 || cached3 == empty2) {
                    cached3 = new ap.b_2(6, selectionController, sizeState);
                    composerImpl2.updateRememberedValue(cached3);
                }
                Function0 positionProvider = (Function0) cached3;
                // changed compares with equals, so the size callback is rebuilt when the Density
                // value differs, not merely when a new object arrives.
                boolean changed3 = composerImpl2.changed(density);
                Object cached4 = composerImpl2.rememberedValue();
                if (changed3 || cached4 == empty2) {
                    cached4 = new b1.y1_2(density, sizeState, 0);
                    composerImpl2.updateRememberedValue(cached4);
                }
                Function1 sizeCallback = (Function1) cached4;
                z.m_2 defaults = b1.l1_2.a;
                Modifier result = q4.f_2.n(modifier2, new b1.i1_2(positionProvider, sizeCallback));
                composerImpl2.endReplaceGroup();
                return result;
            // Mode 2 repeats mode 1 step for step, with a b1.s2_2 as the captured object. Only the
            // group key and the tags differ: 8 for ap.b_2 and 2 for b1.y1_2.
            case 2:
                b1.s2_2 screenState = (b1.s2_2) this.capturedValue;
                Modifier modifier3 = (Modifier) obj;
                Composer compose3 = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) compose3;
                composerImpl3.startReplaceGroup(1980580247);
                Density density2 = (Density) composerImpl3.consume(x2.l1_2.h);
                h1.x0_2 empty3 = Composer.Companion.getEmpty();
                Object cached5 = composerImpl3.rememberedValue();
                if (cached5 == empty3) {
                    cached5 = h1.r_2.r(new u3.l_2(0L));
                    composerImpl3.updateRememberedValue(cached5);
                }
                MutableState sizeState2 = (MutableState) cached5;
                boolean changed4 = composerImpl3.changedInstance(screenState);
                Object cached6 = composerImpl3.rememberedValue();
                if (changed4 || cached6 == empty3) {
                    cached6 = new ap.b_2(8, screenState, sizeState2);
                    composerImpl3.updateRememberedValue(cached6);
                }
                Function0 positionProvider2 = (Function0) cached6;
                boolean changed5 = composerImpl3.changed(density2);
                Object cached7 = composerImpl3.rememberedValue();
                if (changed5 || cached7 == empty3) {
                    cached7 = new b1.y1_2(density2, sizeState2, 2);
                    composerImpl3.updateRememberedValue(cached7);
                }
                Function1 sizeCallback2 = (Function1) cached7;
                z.m_2 defaults2 = b1.l1_2.a;
                Modifier result2 = q4.f_2.n(modifier3, new b1.i1_2(positionProvider2, sizeCallback2));
                composerImpl3.endReplaceGroup();
                return result2;
            // Modes 3 and 25 to 28 forward composable content. The captured state and a receiver
            // scope are passed through unchanged, along with the Composer and the boxed Integer.
            // The scope is PaddingValues here, LazyItemScope for 25 to 27 and h0.d1_2 for 28.
            case 3:
                return AgpMultiDeviceSupportCardViewKt.invokeCardViewContent((AgpMultiDeviceSupportViewModel.State) this.capturedValue, (PaddingValues) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                // Modes 4 to 6, 8 to 14, 16 to 24 and the default share one shape. Two Integers
                // and a Boolean are unboxed and handed, with the captured object, to a static
                // method of a screen class, and that method's result is returned. A null argument
                // throws NullPointerException during unboxing.
                return CalculationExplanationFragment.applyVerticalInsets((CalculationExplanationFragment) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 5:
                return PumpCannotBeReachedActivity.applyWindowInsets((PumpCannotBeReachedActivity) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 6:
                return BolusCalculatorSettingsActivity.applyInsets((BolusCalculatorSettingsActivity) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 7:
                // Modes 7 and 15 forward a TextView, the boxed Integer and a KeyEvent without
                // unboxing. A null Integer or KeyEvent therefore reaches the fragment method as it
                // is.
                return CarbInsulinRatioPageFragment.onEditorActionSubmit((CarbInsulinRatioPageFragment) this.capturedValue, (TextView) obj, (Integer) obj2, (KeyEvent) obj3);
            case 8:
                return ActingTimeFragment.onApplyVerticalInsets((ActingTimeFragment) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 9:
                return CarbsUnitFragment.applyContentPadding((CarbsUnitFragment) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 10:
                return InsulinPrecisionFragment.applyContentBottomInset((InsulinPrecisionFragment) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 11:
                return MaximumBolusFragment.applyVerticalInsets((MaximumBolusFragment) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 12:
                return MealRiseExplanationActivity.applyVerticalInsets((MealRiseExplanationActivity) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 13:
                return OffsetTimeExplanationActivity.applyInsets((OffsetTimeExplanationActivity) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 14:
                return OffsetTimeFragment.applyInsets((OffsetTimeFragment) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 15:
                return InsulinCorrectionPageFragment.onEditorAction((InsulinCorrectionPageFragment) this.capturedValue, (TextView) obj, (Integer) obj2, (KeyEvent) obj3);
            case 16:
                return SummaryPageFragment.applyContentPadding((SummaryPageFragment) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 17:
                return WelcomePageFragment.applyVerticalInsets((WelcomePageFragment) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 18:
                return CalibrationInputFragment.onInsetsApplied((CalibrationInputFragment) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 19:
                return UnrecognisedCalibrationsFragment.applyInsets((UnrecognisedCalibrationsFragment) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 20:
                // From mode 20 on, the inset forwarders capture a view binding instead of the
                // fragment. The object stored at construction must be the binding type that the
                // branch casts to.
                return EventLogFragment.onInsetsApplied((CgmEventlogFragmentBinding) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 21:
                return FaqFragment.applyInsets((CgmFaqFragmentBinding) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 22:
                return SensorInformationFragment.applyInsetPadding((CgmSensorInformationFragmentBinding) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 23:
                return CgmPatternsFragment.applyInsets((CgmFragmentPatternsBinding) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 24:
                return CgmPatternDetailFragment.applyInsets((CgmFragmentPatternDetailBinding) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 25:
                return ActivitySessionDetailViewKt.headerItemContent((ActivitySessionDetailViewModel.State) this.capturedValue, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                return ActivitySessionDetailViewKt.logbookEntriesItemContent((ActivitySessionDetailViewModel.LogEntriesState.Loaded) this.capturedValue, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                return NutritionPatternDetailsViewKt.subtitleItem((CharSequence) this.capturedValue, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 28:
                return NutritionOccurrenceRowKt.headerFlowRowContent((NutritionPatternDetailsViewModel.RowState) this.capturedValue, (h0.d1_2) obj, (Composer) obj2, (Integer) obj3);
            default:
                return SetPatternReminderFragment.applyInsets((CgmFragmentSetPatternReminderBinding) this.capturedValue, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
        }
    }

    /**
     * Fixes the mode at 0, so every invoke on this instance takes the ContentDrawer branch with
     * the given provider.
     */
    public ComposeDispatcher(ContentProvider contentProvider, f0.j interactionSource) {
        this.switchingField = 0;
        this.capturedValue = contentProvider;
    }

    /**
     * General form used for every other mode. The caller must pair the mode with an object of the
     * type that branch casts to, for example 20 with a CgmEventlogFragmentBinding.
     */
    public ComposeDispatcher(Object obj, int i) {
        this.switchingField = i;
        this.capturedValue = obj;
    }
}
