/*
 * Renders one text field when the composer invokes it with a Composer and an int of change flags.
 * The constructor copies the caller's arguments into final fields. Invoke then either skips the
 * group or builds a modifier chain that may carry label semantics while active, a minimum size, a
 * cursor brush chosen by the active state and a wrapped DecorationLambda, and hands all of them
 * with the other settings to field.TextFieldBase.textField. Replace groups are opened and closed
 * in matched pairs on both branches of the label check.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch3.DispatchLambda;

import support.FieldColors;
import support.FieldSizes;

import graphics.FieldAppearance;
import graphics.SolidColorBrush;

import semantics.SemanticsModifiers;

import layout.SizeModifiers;

import runtime.DefaultComposer;
import runtime.SlotValues;

import text.TextStyle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import input.TextTransformation;
import input.TextFieldValueHolder;

import field.TextFieldColorsSpec;
import field.TextFieldStyleSpec;

import composable.LambdaHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isActive;
    public final String label;
    public final FieldColors colors;
    /**
     * Passed as the first argument to both field.TextFieldBase.textField and DecorationLambda;
     * invoke names its local copy leadingIcon.
     */
    public final TextFieldValueHolder icon;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle2 textStyle;
    public final TextFieldColorsSpec contentPadding;
    public final TextFieldStyleSpec shape;
    public final boolean isChecked;
    public final int maxLines;
    public final int minLines;
    public final TextTransformation visualTransformation;
    public final interaction.AnimationHost interactionSource;
    public final String placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isSingleLine;
    public final boolean isErrorIndicator;
    public final FieldAppearance textFieldColors;
    public final Function0 onFocusLost;

    public ContentLambda(Modifier modifier, unit.DensityScope densityScope, boolean isActive, String label, FieldColors colors, TextFieldValueHolder icon, Function1 onValueChange,
                     boolean enabled, boolean readOnly, TextStyle2 textStyle, TextFieldColorsSpec contentPadding, TextFieldStyleSpec shape, boolean isChecked, int maxLines, int minLines, TextTransformation visualTransformation, interaction.AnimationHost interactionSource,
                     String placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isSingleLine, boolean isErrorIndicator, FieldAppearance textFieldColors, Function0 onFocusLost) {
        this.modifier = modifier;
        this.isActive = isActive;
        this.label = label;
        this.colors = colors;
        this.icon = icon;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.isChecked = isChecked;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isSingleLine = isSingleLine;
        this.isErrorIndicator = isErrorIndicator;
        this.textFieldColors = textFieldColors;
        this.onFocusLost = onFocusLost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags equal 2 and the composer reports it is
        // skipping: flags 6 (binary 110) give 6 & 3 = 2 and may skip, while flags 7 give 3 and
        // always run the body.
        if ((((Number) obj2).intValue() & 3) != 2 || !((DefaultComposer) composer).isSkipping()) {
            DefaultComposer composerImpl = (DefaultComposer) composer;
            // An empty replace group is opened and closed straight away, so this branch always
            // begins with the same group.
            composerImpl.startReplaceGroup(-1673229390);
            composerImpl.endGroup(false);
            Modifier modifier = this.modifier;
            // Used twice: as the right side of modifierThen and as the base that label semantics
            // are added to.
            Modifier semanticsModifier = modifiers.ModifierCompanion.INSTANCE;
            Modifier modifierThen = modifier.then(semanticsModifier);
            // Opened before the isActive test and closed after it, so this group exists whether or
            // not a label is applied.
            composerImpl.startReplaceGroup(-1673213303);
            // While active, a non-null label is attached through a semantics block remembered per label.
            if (this.isActive) {
                String label = this.label;
                if (label != null) {
                    composerImpl.startReplaceGroup(5004770);
                    boolean labelChanged = composerImpl.changed(label);
                    Object remembered = composerImpl.rememberedValue();
                    // SlotValues.EMPTY marks a slot with nothing stored yet, so the first
                    // composition always creates the DispatchLambda; later runs reuse it unless
                    // changed(label) reports a different label.
                    if (labelChanged || remembered == SlotValues.EMPTY) {
                        remembered = new DispatchLambda(label, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 semanticsBlock = (Function1) remembered;
                    composerImpl.endGroup(false);
                    // Adds the remembered block to the companion base with false as the boolean
                    // argument; an inactive field or a null label leaves the base unchanged.
                    semanticsModifier = SemanticsModifiers.applySemantics(semanticsModifier, false, semanticsBlock);
                }
            }
            composerImpl.endGroup(false);
            // The chain runs from the caller's modifier to the base and then to any semantics,
            // with FieldSizes.minWidth and FieldSizes.minHeight as lower bounds on the result.
            Modifier sizedModifier = SizeModifiers.minSize(modifierThen.then(semanticsModifier), FieldSizes.minWidth, FieldSizes.minHeight);
            boolean active = this.isActive;
            FieldColors colors = this.colors;
            // An active field draws its cursor in activeCursorColor and an inactive one in
            // cursorColor, each wrapped in a fresh SolidColorBrush; a null colors throws here.
            SolidColorBrush cursorBrush = new SolidColorBrush(active ? colors.activeCursorColor : colors.cursorColor);
            TextFieldValueHolder leadingIcon = this.icon;
            boolean enabled = this.enabled;
            boolean isChecked = this.isChecked;
            TextTransformation transformation = this.visualTransformation;
            interaction.AnimationHost interactionSource = this.interactionSource;
            boolean activeForDecoration = this.isActive;
            TextStyle2 textStyle = this.textStyle;
            boolean isSingleLine = this.isSingleLine;
            boolean isErrorIndicator = this.isErrorIndicator;
            FieldAppearance textFieldColors = this.textFieldColors;
            // A new DecorationLambda is constructed on every run that is not skipped and is
            // wrapped under the fixed key -164160337 with the current composer; it gets isActive
            // through activeForDecoration.
            LambdaHolder composableLambdaImpl = composable.ComposableLambdas.composableLambda(-164160337, new DecorationLambda(this.icon, this.placeholder, this.leadingIcon, this.trailingIcon, enabled, isChecked, transformation, interactionSource, activeForDecoration, colors, textStyle, isSingleLine, isErrorIndicator, textFieldColors, this.onFocusLost), composer);
            TextFieldStyleSpec shape = this.shape;
            // Receives the sized modifier, the cursor brush and the wrapped decoration built above
            // along with the captured settings; null goes in the slot after the transformation,
            // and the last three ints are fixed constants.
            field.TextFieldBase.textField(leadingIcon, this.onValueChange, sizedModifier, enabled, this.readOnly, textStyle, this.contentPadding, shape, isChecked, this.maxLines, this.minLines, transformation, null, interactionSource, cursorBrush, composableLambdaImpl, composer, 0, 196608, 4096);
            return Unit.INSTANCE;
        }
        ((DefaultComposer) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
