/*
 * Watches an EditText that holds a decimal number and shows one of two resource strings as the
 * field's error when the value leaves the inclusive range [min, max]. The constructor checks the
 * text already present, and afterTextChanged re-checks each edit. onTextChanged clears the error
 * once the field is empty.
 */
package com.meldalio.android.text;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.widget.EditText;

public class ValidateFloatTextWatcher extends SimpleTextWatcher {

    private final EditText editText;
    private final float min;
    private final float max;
    private final String toHighText;
    private final String toLowText;

    public ValidateFloatTextWatcher(final Context context, final EditText editText,
                                    float min, float max, int toLowTextId, int toHighTextId) {
        super();

        // Equal bounds are allowed and accept exactly one value.
        if (min > max) {
            throw new IllegalArgumentException("Minimum can NOT be bigger then maximum");
        }

        this.editText = editText;
        this.min = min;
        this.max = max;
        this.toLowText = context.getString(toLowTextId);
        this.toHighText = context.getString(toHighTextId);
        // Validates once so that prefilled text is flagged before the user types.
        this.afterTextChanged(editText.getText());
    }

    @Override
    public void afterTextChanged(final Editable s) {
        String sValue = null;
        if (s != null) {
            sValue = s.toString();
        }
        Float fValue = null;
        if (sValue != null && !sValue.isEmpty()) {
            // support , or .
            sValue = sValue.replaceAll(",", ".");
            try {
                fValue = Float.parseFloat(sValue);
            } catch (NumberFormatException e) {
                Log.e(ValidateFloatTextWatcher.class.getSimpleName(), "Error parsing string to float: " + sValue, e);
            }
            // Unparsable text such as "1.2.3" leaves any earlier error in place. With min 0 and
            // max 10, "12,5" becomes 12.5 and gets the too-high text, while "10" passes.
            if (fValue != null) {
                if (fValue > max) {
                    editText.setError(toHighText);
                } else if (fValue < min) {
                    editText.setError(toLowText);
                } else {
                    editText.setError(null);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = null;
        if (editText != null) {
            text = editText.getText().toString();
        }
        // afterTextChanged never validates empty text, so this is where the error is cleared once
        // the field is emptied.
        if (text == null || text.equals("")) {
            editText.setError(null);
        }
        super.onTextChanged(s, start, before, count);
    }
}
