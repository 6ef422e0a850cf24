package com.meldalio.android.companion.settings.validators;

import com.meldalio.android.companion.views.CompanionEditText;
import com.meldalio.logbook.common.editentry.FloatParser;
import com.meldalio.logbook.common.editentry.validator.RegexValidator;
import com.meldalio.logbook.common.editentry.validator.TextInputValidator;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.common.measurement.hba1c.HbA1c;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit;

/**
 * The settings' last HbA1c field, in percent as the therapy settings keep it. It accepts the
 * input and range of the log entry's HbA1c validator in percent (20 to 300 mmol/mol).
 */
public class Hba1cValidator implements Validator {

    private final CompanionEditText mEditText;
    private final TextInputValidator textInputValidator =
            new RegexValidator("(([1-9\\u0661-\\u0669][\\p{N}]?)|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]?)?");

    public Hba1cValidator(CompanionEditText editText) {
        mEditText = editText;
    }

    @Override
    public boolean isAcceptableInput(CharSequence charSequence) {
        return textInputValidator.isValid(charSequence);
    }

    @Override
    public boolean isValid() {
        String text = mEditText.getTextAsString();
        if (!isValueSet()) {
            // A missing value is valid; presence is reported by isValueSet().
            return true;
        }
        if (!textInputValidator.isValid(text)) {
            return false;
        }
        double mmolPerMol = HbA1c.fromPercent(FloatParser.parse(text)).to(HbA1cUnit.MMOL_PER_MOL);
        return mmolPerMol >= 20.0 && mmolPerMol <= 300.0;
    }

    @Override
    public boolean isValueSet() {
        String text = mEditText.getTextAsString();
        return text != null && !text.isEmpty();
    }
}
