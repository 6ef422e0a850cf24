/*
 * Lays out an input field as four constraint-placed pieces: a label, the text field, and an
 * optional supporting text and counter text. Each call to invoke resets a shared constraint scope
 * and takes four references from it. It then builds one remembered constraint lambda per piece,
 * each reading the other pieces' references, so label and field, field and supporting text, and
 * supporting text and counter are tied to each other. Most constructor arguments go straight to
 * JelloText and AlertContent.Content; only required and lineMode are turned into new values.
 */
package app.textfield

import app.layout.measure.d_2
import app.layout.measure.e_2
import app.layout.measure.f_2
import app.layout.measure.p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.picker.qb_2
import app.picker.s9_2
import app.delegates.c_2
import androidx.compose.runtime.MutableState
import app.util2.AlertContent
import app.ui.jellotext.JelloText
import app.theme2.JelloDimens
import jellotheme.LocalJelloTheme
import m3.g0_2
import m3.x_2
import androidx.compose.foundation.text.KeyboardActions
import q0.p0_2
import testtag.withTestTag
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Each instance is invoked as a composable; between calls it keeps no state of its own beyond what
 * constraintScope and refreshTrigger hold.
 */
class InputTextLayout(
    private val refreshTrigger: MutableState<Any?>,
    private val constraintScope: a4.k,
    unusedAction: () -> Unit,
    private val label: String,
    private val required: Boolean,
    private val textStyles: qb_2,
    private val textColor: Long,
    private val theme: JelloDimens,
    private val lineMode: Int,
    private val textState: x_2,
    private val onValueChange: (String) -> Unit,
    private val readOnly: Boolean,
    private val enabledFlag: Boolean,
    private val placeholderText: String?,
    private val onClick: () -> Unit,
    private val helperText: String?,
    private val leadingContent: @Composable (() -> Unit)?,
    private val trailingContent: @Composable (() -> Unit)?,
    private val focusable: Boolean,
    private val visualTransform: g0_2,
    private val inputFilter: p0_2,
    private val fieldColors: KeyboardActions,
    private val maxLines: Int,
    private val interactionSource: MutableInteractionSource,
    private val inputColors: s9_2,
    private val showSupporting: Boolean,
    private val supportingLabel: String?,
    private val labelSize: Long,
    private val counterText: String?
) {
    @Composable
    operator fun invoke() {
        // Writes Unit into the shared state on every composition of invoke, so any reader of
        // refreshTrigger sees a write each time.
        refreshTrigger.value = Unit

        // Declared without values so the run block below assigns each one exactly once, as
        // Kotlin's definite-assignment rule requires before they are read.
        val labelRef: e_2
        val fieldRef: e_2
        val supportingRef: e_2
        val trailingRef: e_2

        // Resets the constraint scope and creates the references for label, field, supporting text and counter.
        run {
            // Clears the scope's stored entries and sets its counter to 0 before new references
            // are taken, so each invocation starts from the same state.
            constraintScope.a.e.clear()
            constraintScope.c = 0
            var references = constraintScope.b
            // The references object is built once with c_2 and cached in constraintScope.b, so
            // later invocations reuse it.
            if (references == null) {
                references = c_2(constraintScope, 1)
                constraintScope.b = references
            }

            // The cast throws ClassCastException if references.b is not an a4.k.
            val referenceScope = references.b as a4.k
            // The four calls run in this fixed order right after the reset, so each variable gets
            // the same reference every time; reordering them would swap which piece is placed on
            // which reference.
            labelRef = referenceScope.b()
            fieldRef = referenceScope.b()
            supportingRef = referenceScope.b()
            trailingRef = referenceScope.b()
        }

        val textStyleWithColor = textStyles.n
        // When required is true, " *" is appended, so "Name" becomes "Name *"; otherwise the label
        // is unchanged.
        val labelText = label + if (required) " *" else ""
        // The label uses textStyles.n, the same style later given to the supporting and counter
        // texts.
        val textAlign = textStyleWithColor

        // Keyed on fieldRef, so the lambda is rebuilt only when that reference changes; its fourth
        // call is the only one that ties the label to another piece, the field.
        val labelConstraints = remember(fieldRef) {
            { scope: d_2 ->
                f_2.b(scope.d, scope.c.c, 0f, 6)
                f_2.a(scope.e, scope.c.d, 0f, 6)
                f_2.b(scope.f, scope.c.e, 0f, 6)
                f_2.a(scope.g, fieldRef.d, 0f, 6)
                scope.a(p_2("spread"))
            }
        }

        val labelModifier = a4.k.a(Modifier, labelRef, labelConstraints)
        val labelWithTag = withTestTag(labelModifier, "test-tag-jello-input-text-label")

        JelloText(
            text = labelText,
            modifier = labelWithTag,
            color = textColor,
            textStyle = textAlign
        )

        // Keyed on labelRef, theme and supportingRef, the values the lambda captures, so a new
        // theme yields new constraints.
        val textFieldConstraints = remember(labelRef, theme, supportingRef) {
            { scope: d_2 ->
                f_2.b(scope.d, scope.c.c, 0f, 6)
                // The only non-zero gap in this lambda, theme.spacingTiny, is set against the
                // label's reference.
                f_2.a(scope.e, labelRef.f, theme.spacingTiny, 4)
                f_2.b(scope.f, scope.c.e, 0f, 6)
                f_2.a(scope.g, supportingRef.d, 0f, 6)
                scope.a(p_2("spread"))
            }
        }


        val supportingLabelConstraints = textFieldConstraints
        val textFieldModifier = a4.k.a(Modifier, fieldRef, supportingLabelConstraints)
        val textFieldWithTag = withTestTag(
            textFieldModifier,
            "test-tag-jello-input-text-text-field",
            "cid-jello-input-text-text-field"
        )

        // isTextAnnotation is true only when lineMode is 1, while lineMode itself goes to
        // lastLineLimit; for example, lineMode 3 gives false and a limit of 3.
        AlertContent.Content(
            textFieldState = textState,
            onValueChange = onValueChange,
            modifier = textFieldWithTag,
            readOnly = readOnly,
            enabled = enabledFlag,
            textStyle = textStyles.k,
            hint = placeholderText,
            onClick = onClick,
            errorText = helperText,
            leadingIcon = leadingContent,
            trailingIcon = trailingContent,
            focusable = focusable,
            visualTransformation = visualTransform,
            inputFilter = inputFilter,
            fieldColors = fieldColors,
            isTextAnnotation = lineMode == 1,
            lastLineLimit = lineMode,
            maxLines = maxLines,
            interactionSource = interactionSource,
            annotationTextStyle = LocalJelloTheme.current.textStyle,
            inputColors = inputColors
        )

        // When showSupporting is false, supportingRef and trailingRef are still created and the
        // field's constraints still read supportingRef, but nothing is placed on either reference.
        if (showSupporting) {
            // A null supportingLabel becomes "", so the text is still composed, only empty.
            val supportingText = supportingLabel ?: ""



            // Reads fieldRef with the spacingTiny gap and also trailingRef, while the counter's
            // lambda reads supportingRef, so these two pieces are constrained against each other.
            val barrierConstraints = remember(fieldRef, theme, trailingRef) {
                { scope: d_2 ->
                    f_2.b(scope.d, scope.c.c, 0f, 6)
                    f_2.a(scope.e, fieldRef.f, theme.spacingTiny, 4)
                    f_2.b(scope.f, trailingRef.c, 0f, 6)
                    scope.a(p_2("spread"))
                }
            }

            val supportingLabelModifier2 = a4.k.a(Modifier, supportingRef, barrierConstraints)

            val supportingLabelWithTag = withTestTag(supportingLabelModifier2, "test-tag-jello-input-text-supporting-text")

            // labelSize is passed as the color for both the supporting and the counter texts.
            JelloText(
                text = supportingText,
                modifier = supportingLabelWithTag,
                color = labelSize,
                textStyle = textStyles.n
            )

            val trailingText = counterText ?: ""

            // Keyed only on supportingRef; unlike the other three lambdas, this one makes no
            // spread call.
            val trailingLabelConstraints = remember(supportingRef) {
                { scope: d_2 ->
                    f_2.b(scope.d, supportingRef.e, 0f, 6)
                    f_2.a(scope.e, supportingRef.d, 0f, 6)
                    f_2.b(scope.f, scope.c.e, 0f, 6)
                }
            }

            val trailingLabelModifier = a4.k.a(Modifier, trailingRef, trailingLabelConstraints)
            val trailingLabelWithTag = withTestTag(trailingLabelModifier, "test-tag-jello-input-text-char-count")

            JelloText(
                text = trailingText,
                modifier = trailingLabelWithTag,
                color = labelSize,
                textStyle = textStyles.n
            )
        }
    }
}
