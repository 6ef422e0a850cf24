/*
 * Captures the full argument list of an input text composable so it can be re-run later as a
 * two-argument content function, receiving only the composer and changed value at invoke. Two
 * constructors fill the same fields. One takes a String input and a caller-chosen lambdaId for the
 * two String entry points. The other takes an m3.x_2 input and sets lambdaId to 2 for the
 * text-field-value entry point. invoke casts input back to the type its branch expects, then
 * passes every captured field, the composer and the unboxed changed value to the chosen target.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class InputTextLambda implements Function2 {
    public final int lambdaId;
    public final String firstText;
    public final String secondText;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final Modifier modifier;
    public final String thirdText;
    public final String fourthText;
    public final boolean firstOption;
    /**
     * Declared Object so both constructors can share it: it holds a String for ids 0 and 1 and an
     * m3.x_2 for id 2. The matching cast happens in invoke, not on assignment.
     */
    public final Object input;
    public final boolean secondOption;
    /**
     * Boxed, so null is a possible value. It is forwarded as is, and nothing in this class unboxes
     * it.
     */
    public final Integer limit;
    public final boolean thirdOption;
    public final boolean fourthOption;
    public final boolean fifthOption;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final q0.p0_2 firstConfig;
    public final androidx.compose.foundation.text.KeyboardActions secondConfig;
    public final m3.g0_2 thirdConfig;
    /**
     * These five flag words are forwarded in order after the three config objects and are never
     * inspected here.
     */
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;
    public final int fourthFlags;
    public final int fifthFlags;

    /**
     * Constructor for the String-input ids. lambdaId is taken as given, so passing 2 or any
     * unmatched id sends invoke to the default branch. There, a non-null String input throws
     * ClassCastException at the m3.x_2 cast; a null input passes the cast.
     */
    public InputTextLambda(String firstText, String secondText, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier,
            String thirdText, String fourthText, boolean firstOption, String input, boolean secondOption,
            Integer limit, boolean thirdOption, boolean fourthOption, boolean fifthOption, Function2 firstSlot,
            Function2 secondSlot, q0.p0_2 firstConfig, androidx.compose.foundation.text.KeyboardActions secondConfig, m3.g0_2 thirdConfig, int firstFlags,
            int secondFlags, int thirdFlags, int fourthFlags, int fifthFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstText = firstText;
        this.secondText = secondText;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstOption = firstOption;
        this.input = input;
        this.secondOption = secondOption;
        this.limit = limit;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.firstConfig = firstConfig;
        this.secondConfig = secondConfig;
        this.thirdConfig = thirdConfig;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
        this.fourthFlags = fourthFlags;
        this.fifthFlags = fifthFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (lambdaId) {
            // Ids 0 and 1 pass identical argument lists and differ only in the target method.
            case 0:
                {
                    // Narrows the shared Object field. For an instance built by the String
                    // constructor, this succeeds for any String or for null.
                    String input = (String) this.input;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MeldaLioInputTextKt.firstInputTextContent(firstText, secondText, onValueChange, modifier,
                            thirdText, fourthText, firstOption, input, secondOption, limit, thirdOption,
                            fourthOption, fifthOption, firstSlot, secondSlot, firstConfig, secondConfig, thirdConfig,
                            firstFlags, secondFlags, thirdFlags, fourthFlags, fifthFlags, composer, intValue);
                }
            case 1:
                {
                    String input = (String) this.input;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MeldaLioInputTextKt.secondInputTextContent(firstText, secondText, onValueChange, modifier,
                            thirdText, fourthText, firstOption, input, secondOption, limit, thirdOption,
                            fourthOption, fifthOption, firstSlot, secondSlot, firstConfig, secondConfig, thirdConfig,
                            firstFlags, secondFlags, thirdFlags, fourthFlags, fifthFlags, composer, intValue);
                }
            // Reached for id 2, the value the m3.x_2 constructor always sets, and for any other
            // unmatched id.
            default:
                {
                    m3.x_2 input = (m3.x_2) this.input;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Argument order follows the second constructor's parameter order, not the
                    // field names. input comes first, and the field named fourthText fills the
                    // eighth slot, where the String branches put input. Example: whatever a caller
                    // passes as the eighth argument of either constructor arrives eighth at its
                    // target, because ids 0 and 1 read fields in the first constructor's order.
                    return MeldaLioInputTextKt.textFieldValueInputContent(input, firstText, onValueChange, modifier,
                            secondText, thirdText, firstOption, fourthText, secondOption, limit, thirdOption,
                            fourthOption, fifthOption, firstSlot, secondSlot, firstConfig, secondConfig, thirdConfig,
                            firstFlags, secondFlags, thirdFlags, fourthFlags, fifthFlags, composer, intValue);
                }
        }
    }

    /**
     * Constructor for the m3.x_2 entry point. It takes no id parameter and always sets 2, so
     * instances built here can never reach the String branches.
     */
    public InputTextLambda(m3.x_2 input, String firstText, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier,
            String secondText, String thirdText, boolean firstOption, String fourthText, boolean secondOption,
            Integer limit, boolean thirdOption, boolean fourthOption, boolean fifthOption, Function2 firstSlot,
            Function2 secondSlot, q0.p0_2 firstConfig, androidx.compose.foundation.text.KeyboardActions secondConfig, m3.g0_2 thirdConfig, int firstFlags,
            int secondFlags, int thirdFlags, int fourthFlags, int fifthFlags) {
        lambdaId = 2;
        this.input = input;
        this.firstText = firstText;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        // Positions map to fields differently than in the other constructor: the fifth argument
        // lands in secondText here but in thirdText there. invoke compensates by reading fields in
        // this constructor's order for id 2.
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstOption = firstOption;
        this.fourthText = fourthText;
        this.secondOption = secondOption;
        this.limit = limit;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.firstConfig = firstConfig;
        this.secondConfig = secondConfig;
        this.thirdConfig = thirdConfig;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
        this.fourthFlags = fourthFlags;
        this.fifthFlags = fifthFlags;
    }
}
