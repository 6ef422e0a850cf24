/*
 * Stores a kind tag, an int flags value and three untyped slots. On invoke it casts the slots to
 * the parameter types of the composable assigned to that kind and calls it with the given
 * Composer. Six constructors fix the kind themselves and route their arguments into the slots; the
 * general constructor takes the kind as its last argument. Kinds 5 to 14, 20 and 21 hand flags and
 * the incoming Integer to their target and return its result. All other kinds ignore the incoming
 * value, derive changed flags themselves and return Unit. A slot holding the wrong type for its
 * kind fails with ClassCastException inside invoke.
 */
package app.dispatch4;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternSession;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewModel;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel;
import com.meldalio.logbook.feature.testsection.TestSectionQuickFilterChipsKt;
import com.meldalio.ui.base.component.MeldaLioTabKt;
import com.meldalio.ui.base.component.MeldaLioTabRowType;
import com.meldalio.ui.components.onboarding.view.OnboardingContainerViewKt;
import com.meldalio.ui.components.onboarding.view.OnboardingScreen;
import com.meldalio.ui.components.onboarding.view.state.UiState;

import app.picker.PickerSpec;
import app.picker.PickerViewsKt;
import app.picker.PickerLayoutKt;
import app.lambdas.ContentLambda;
import app.compose.components.ComponentStyle;
import app.compose.labels.LabeledComponentKt;
import app.compose.dialog.ButtonType;
import app.compose.dialog.CompositionType;
import app.compose3.JelloTopAppBarKt;
import app.jello.JelloBarColors;
import app.ui.theme2.JelloContainerColors;
import app.dispatch6.ProvidedValues;
import app.ui.icons.DataPointType;
import app.container.ContainerScope;
import app.foundation.InsetValues;
import app.progress.ProgressViewsKt;
import app.loading.LoadingContainerKt;
import app.text.KeyedComposition;
import app.chip.ui.ChipTabSpec;
import app.chip.ui.ChipTabRowKt;
import app.cta.CtaModel;
import app.ctastyle.CtaStyle;
import app.ctaview.CtaCardKt;
import app.surface.SurfaceLayoutKt;
import app.wrappers.MapWrapper;
import kotlinx.coroutines.flow.Flow;
import app.callbacks.Callback0;
import app.callbacks.Callback1;
import app.callbacks.Callback3;
import app.layout.ImageSource;
import compose.lazy.LazyItemSource;
import compose.lazy.LazyCacheMap;
import compose.lazy.LazyItemsKt;
import datamodel.SourceType2;
import icon.IconData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda implements Function2 {
    /**
     * Values 0 to 28 have their own branch in invoke. Every other value reaches the default
     * branch, which renders the surface layout.
     */
    public final int kind;
    /**
     * Kinds 3, 5 to 14, 16, 18, 20, 21 and 27 pass this as a plain argument of the target call.
     * The remaining kinds OR it with 1 and run it through updateChangedFlags; kind 25 applies the
     * OR after that call instead of before.
     */
    public final int flags;
    /**
     * The three slots have no fixed meaning. Each branch of invoke casts them to the types its
     * target expects, so the constructor call must fill them in the matching order.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;

    /**
     * Kind 12. Argument order matches `MeldaLioTabContent`, which takes flags before the modifier.
     */
    public ComposeLambda(int flags, Modifier modifier, MeldaLioTabRowType tabRowType, Function2 content) {
        // Fills the slots as modifier, tab row type and content. flags stays separate and goes
        // first in the call made by branch 12.
        this.kind = 12;
        this.flags = flags;
        this.value1 = modifier;
        this.value2 = tabRowType;
        this.value3 = content;
    }

    // kind selects which composable is re-invoked with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 expects a size holder, an image source and a content lambda, in that slot
            // order, for the image colour box.
            case 0: {
                PackedSizeHolder packedSizeHolder = (PackedSizeHolder) this.value1;
                ImageSource imageSource = (ImageSource) this.value2;
                ContentLambda content = (ContentLambda) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorBoxKt.ImageColorBox(packedSizeHolder, imageSource, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 both render labelled components. Kind 1 takes a style, a text and a
            // modifier; kind 2 takes a style, a modifier and child content.
            case 1: {
                ComponentStyle style = (ComponentStyle) this.value1;
                String text = (String) this.value2;
                Modifier modifier = (Modifier) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LabeledComponentKt.LabeledComponent(style, text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComponentStyle style = (ComponentStyle) this.value1;
                Modifier modifier = (Modifier) this.value2;
                Function2 content = (Function2) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LabeledComponentKt.ComponentFrame(style, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.value1;
                CompositionType compositionType = (CompositionType) this.value2;
                Callback1 onChange = (Callback1) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike most kinds, changed is a fixed updateChangedFlags(1), and flags follows
                // it as a separate trailing argument.
                ButtonType.ButtonRow(modifier, compositionType, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            }
            // Kind 4 reverses kind 3's first two slots: the composition type comes first, then the
            // modifier and the content lambda.
            case 4: {
                CompositionType compositionType = (CompositionType) this.value1;
                Modifier modifier = (Modifier) this.value2;
                ContentLambda content = (ContentLambda) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonType.ButtonFrame(compositionType, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ActivityPatternSession session = (ActivityPatternSession) this.value1;
                Callback0 onBack = (Callback0) this.value2;
                Callback1 onSelect = (Callback1) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // From here through kind 14, the callee receives both flags and the raw changed
                // Integer and returns its own result. Flag handling is therefore left entirely to
                // the callee.
                return ActivityPatternDetailsViewKt.ActivityPatternDetailsContent(session, onBack, onSelect, this.flags, composer, changed);
            }
            case 6: {
                String first = (String) this.value1;
                String second = (String) this.value2;
                String third = (String) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return ActivitySessionDetailViewKt.ActivitySessionDetailContent(first, second, third, this.flags, composer, changed);
            }
            // Kind 7 expects icon data followed by two strings used as title and description.
            case 7: {
                IconData iconData = (IconData) this.value1;
                String title = (String) this.value2;
                String description = (String) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return AccuChekAccountMigrationDetailsViewKt.AccountMigrationDetailsContent(iconData, title, description, this.flags, composer, changed);
            }
            // Kinds 8 to 10 share one layout: a screen state, an action callback and an event
            // Flow. They differ only in the state type and the target view.
            case 8: {
                FullFieldSafetyNoticeViewModel.State state = (FullFieldSafetyNoticeViewModel.State) this.value1;
                Callback1 onAction = (Callback1) this.value2;
                Flow events = (Flow) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return FullFieldSafetyNoticeViewKt.FullFieldSafetyNoticeContent(state, onAction, events, this.flags, composer, changed);
            }
            case 9: {
                CgmReportViewModel.State state = (CgmReportViewModel.State) this.value1;
                Callback1 onAction = (Callback1) this.value2;
                Flow events = (Flow) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return CgmReportViewKt.CgmReportContent(state, onAction, events, this.flags, composer, changed);
            }
            case 10: {
                LogbookReportViewModel.State state = (LogbookReportViewModel.State) this.value1;
                Callback1 onAction = (Callback1) this.value2;
                Flow events = (Flow) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return LogbookReportViewKt.LogbookReportContent(state, onAction, events, this.flags, composer, changed);
            }
            // The second slot is cast to a raw List, so its element type is checked only by the
            // callee.
            case 11: {
                String selected = (String) this.value1;
                List list = (List) this.value2;
                Callback1 onSelect = (Callback1) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return TestSectionQuickFilterChipsKt.QuickFilterChipsContent(selected, list, onSelect, this.flags, composer, changed);
            }
            case 12: {
                Modifier modifier = (Modifier) this.value1;
                MeldaLioTabRowType tabSpec = (MeldaLioTabRowType) this.value2;
                Function2 content = (Function2) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Here flags goes first, before the modifier, as in the constructor that builds
                // kind 12.
                return MeldaLioTabKt.MeldaLioTabContent(this.flags, modifier, tabSpec, content, composer, changed);
            }
            // Kinds 13 and 14 both take a container scope and an event callback. Kind 13 adds
            // screen arguments in the first slot, while kind 14 puts a UI state first and the
            // scope second.
            case 13: {
                ContainerScope scope = (ContainerScope) this.value1;
                OnboardingScreen.Args args = (OnboardingScreen.Args) this.value2;
                Callback1 onEvent = (Callback1) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return OnboardingContainerViewKt.OnboardingContainerContent(scope, args, onEvent, this.flags, composer, changed);
            }
            case 14: {
                UiState state = (UiState) this.value1;
                ContainerScope scope = (ContainerScope) this.value2;
                Callback1 onEvent = (Callback1) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return OnboardingContainerViewKt.OnboardingStateContent(state, scope, onEvent, this.flags, composer, changed);
            }
            // Kind 15 expects inset values, bar colours and a three-argument content callback for
            // the top app bar.
            case 15: {
                InsetValues paddingValues = (InsetValues) this.value1;
                JelloBarColors colors = (JelloBarColors) this.value2;
                Callback3 content = (Callback3) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                JelloTopAppBarKt.JelloTopAppBar(paddingValues, colors, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier) this.value1;
                Callback1 onDateChange = (Callback1) this.value2;
                DatePickerColors colors = (DatePickerColors) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed is built from a fixed 7 regardless of the caller. flags travels as the
                // second argument of the date picker call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                PickerViewsKt.DatePickerContent(modifier, this.flags, onDateChange, colors, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                PickerSpec spec = (PickerSpec) this.value1;
                Modifier stackModifier = (Modifier) this.value2;
                ContentLambda stackContent = (ContentLambda) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PickerLayoutKt.PickerLayout(spec, stackModifier, stackContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Only value1 is cast here. value2 and value3 are passed through untyped, with flags
            // between them, so the callee alone checks their types.
            case 18: {
                LazyItemSource lazyItemSource = (LazyItemSource) this.value1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // changed is built from a fixed 1, so the stored flags never affect the changed
                // argument of this call.
                LazyItemsKt.LazyItems(lazyItemSource, this.value2, this.flags, this.value3, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                LazyCacheMap lazyCacheMap = (LazyCacheMap) this.value1;
                ContentLambda content = (ContentLambda) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Slot value2 goes in untyped as the first argument of render, followed by the
                // content lambda from value3.
                lazyCacheMap.render(this.value2, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                DataPointType initialModel = (DataPointType) this.value1;
                Callback1 onChangeModel = (Callback1) this.value2;
                Callback0 onGoBackClick = (Callback0) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return QueryModifiedSinceFilterViewKt.ModifiedSinceFilterContent(initialModel, onChangeModel, onGoBackClick, this.flags, composer, changed);
            }
            case 21: {
                SourceType2 sourceType2 = (SourceType2) this.value1;
                Callback1 onChange = (Callback1) this.value2;
                Callback0 onGoBackClick = (Callback0) this.value3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return QueryModifiedSinceFilterViewKt.SourceTypeFilterContent(sourceType2, onChange, onGoBackClick, this.flags, composer, changed);
            }
            // Kind 22 expects a message callback, a modifier and container colours for the
            // progress indicator.
            case 22: {
                Callback0 message = (Callback0) this.value1;
                Modifier modifier = (Modifier) this.value2;
                JelloContainerColors colors = (JelloContainerColors) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ProgressViewsKt.ProgressIndicatorWithLambda(message, modifier, colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Kind 23 expects two three-argument callbacks: the content view in the first slot and
            // the progress bar in the third, with the modifier between them.
            case 23: {
                Callback3 contentView = (Callback3) this.value1;
                Modifier modifier = (Modifier) this.value2;
                Callback3 progressBar = (Callback3) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LoadingContainerKt.LoadingContainer(contentView, modifier, progressBar, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                KeyedComposition keyedComposition = (KeyedComposition) this.value1;
                // The slot must hold an actual Object array. A List or other collection fails this
                // cast.
                Object[] inputs = (Object[]) this.value2;
                Callback1 onInit = (Callback1) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                keyedComposition.compose(inputs, onInit, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                ContentLambda content = (ContentLambda) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, the OR with 1 comes after updateChangedFlags, so bit
                // 0 is always set in the result.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                // The content lambda receives the first two slots as its first two arguments.
                content.render(this.value1, this.value2, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                // Kind 26 mirrors kind 19's call shape: value2 goes untyped into render along with
                // the content lambda from value3.
                MapWrapper wrapper = (MapWrapper) this.value1;
                ContentLambda content = (ContentLambda) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                wrapper.render(this.value2, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                Modifier modifier = (Modifier) this.value1;
                ChipTabSpec tabSpec = (ChipTabSpec) this.value2;
                Function2 tabContent = (Function2) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed is built from a fixed 1. flags is the first argument of the chip tab,
                // matching the kind 27 constructor order.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChipTabRowKt.ChipTab(this.flags, modifier, tabSpec, tabContent, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                // Kind 28 expects a call-to-action model, its style and a click callback, in that
                // slot order.
                CtaModel ctaModel = (CtaModel) this.value1;
                CtaStyle ctaStyle = (CtaStyle) this.value2;
                Callback0 onCtaClick = (Callback0) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CtaCardKt.CtaCard(ctaModel, ctaStyle, onCtaClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for every kind not matched above. It expects a modifier, provided values and
            // a content lambda.
            default: {
                Modifier modifier = (Modifier) this.value1;
                ProvidedValues providedValues = (ProvidedValues) this.value2;
                ContentLambda content = (ContentLambda) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SurfaceLayoutKt.SurfaceLayout(modifier, providedValues, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 27. The modifier, tab spec and tab content fill value1 to value3 in order, and
     * flags is kept for use as the first call argument.
     */
    public ComposeLambda(int flags, Modifier modifier, ChipTabSpec tabSpec, Function2 tabContent, int mask) {
        this.kind = 27;
        this.flags = flags;
        this.value1 = modifier;
        this.value2 = tabSpec;
        this.value3 = tabContent;
    }

    /**
     * Builds kind 16. The modifier goes to value1, the date callback to value2 and the colours to
     * value3; flags is kept for use as a plain argument.
     */
    public ComposeLambda(Modifier modifier, int flags, Callback1 onDateChange, DatePickerColors colors, int mask) {
        this.kind = 16;
        this.value1 = modifier;
        this.flags = flags;
        this.value2 = onDateChange;
        this.value3 = colors;
    }

    /**
     * Builds kind 3. flags is the last parameter here, after another int, so callers must not swap
     * the two.
     */
    public ComposeLambda(Modifier modifier, CompositionType compositionType, Callback1 onChange, int mask, int flags) {
        this.kind = 3;
        this.value1 = modifier;
        this.value2 = compositionType;
        this.value3 = onChange;
        this.flags = flags;
    }

    /**
     * General form: three slots in order, then flags, then the kind. It is the only constructor
     * that can produce kinds other than 3, 12, 16, 18, 25 and 27.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.value1 = obj;
        this.value2 = obj2;
        this.value3 = obj3;
        this.flags = i;
    }

    /**
     * Builds kind 18. value2 sits before flags and value3 after, matching the argument order of
     * the LazyItems call.
     */
    public ComposeLambda(LazyItemSource lazyItemSource, Object value2, int flags, Object value3, int mask) {
        this.kind = 18;
        this.value1 = lazyItemSource;
        this.value2 = value2;
        this.flags = flags;
        this.value3 = value3;
    }

    /**
     * Builds kind 25. The content lambda goes into value3, and the two objects it will render go
     * into value1 and value2.
     */
    public ComposeLambda(ContentLambda content, Object value1, Object value2, int flags) {
        this.kind = 25;
        this.value3 = content;
        this.value1 = value1;
        this.value2 = value2;
        this.flags = flags;
    }
}
