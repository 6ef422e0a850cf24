/*
 * Ties a LogbookEditTextView's EditText to a log entry attribute through an
 * ILogEntryEditFormatter. The constructor loads the attribute's current value into the field,
 * shows whether it is verified, installs itself as TextWatcher and sets input filters. On each
 * edit it first normalises unsupported digits in decimal number fields. It then writes the text
 * into the formatter and reports the change in points and in validity to optional listeners. It
 * also marks the attribute unverified once the text differs from the last seen value, and
 * recolours the view from the formatter. Setters return this, so callers can chain listener and
 * verification options after construction.
 */
package com.meldalio.logbook.coordinator;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.logbook.common.editentry.FloatParser;
import com.meldalio.logbook.common.editentry.filter.AcceptableInputFilter;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.editentry.view.LogbookEditTextView;
import com.meldalio.logbook.formatterfamily.interfaces.ILogEntryEditFormatter;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.util.DataSourceDisplayNameMappingKt;
import com.meldalio.logbook.views.ValidityChangedListener;

import java.util.Locale;

public class LogBookEditTextCoordinator implements TextWatcher {

    public static final String TAG = "LogBookEditTextCoordinator";

    private final LogbookEditTextView logbookEditTextView;
    private final ILogEntryEditFormatter formatter;
    private final Validator validator;
    private OnPointsChangedListener onPointsChangedListener;
    private ValidityChangedListener validityChangedListener;
    /**
     * Points for the previous value, passed as oldPoints so a listener can work with the
     * difference.
     */
    private int currentPoints;
    /**
     * Last text seen; each edit is compared against it, so the view is marked unverified only when
     * the text really changes.
     */
    private String lastValue;

    public LogBookEditTextCoordinator(LogbookEditTextView logbookEditTextView,
                                      ILogEntryEditFormatter formatter, Validator validator) {
        this.logbookEditTextView = logbookEditTextView;
        this.formatter = formatter;
        this.validator = validator;

        // Taken for the loaded value, so the first onPointsChanged reports its change relative to
        // it.
        currentPoints = formatter.getPoints(validator);

        // Runs before this coordinator is registered as watcher, so loading the stored value
        // neither marks the attribute unverified nor notifies listeners.
        initValue();
        logbookEditTextView.getEditText().addTextChangedListener(this);
        setInputFilters(logbookEditTextView, validator);
    }

    private void initValue() {
        String tileValueAsString = formatter.getTileValueAsString();
        lastValue = tileValueAsString;

        setupVerifiedLayout();
        logbookEditTextView.getEditText().setText(tileValueAsString);
        if (validator instanceof TextValidator) {
            ((TextValidator) validator).setText(tileValueAsString);
        }
        // The first argument flags an error state, so an invalid stored value shows as invalid
        // right away.
        logbookEditTextView.onValueUpdate(!validator.isValid(), formatter.getValueColorFromValue(),
                formatter.getHighContrastValueAndUnitColor());
    }

    private Boolean isNumberDecimalInput() {
        // Exact equality: any extra input type flag, such as TYPE_NUMBER_FLAG_SIGNED, makes this
        // false and disables digit normalisation.
        return logbookEditTextView.getEditText().getInputType() == (InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    private static void setInputFilters(LogbookEditTextView logbookEditTextView,
                                        Validator validator) {
        // setFilters replaces existing filters: a length limit for a TextValidator with a positive
        // max length, otherwise AcceptableInputFilter.
        if (validator instanceof TextValidator && (((TextValidator) validator).getMaxLength() > 0)) {
            InputFilter[] filters = {
                    new InputFilter.LengthFilter(((TextValidator) validator).getMaxLength())};
            logbookEditTextView.getEditText().setFilters(filters);
        } else {
            InputFilter[] filters = {new AcceptableInputFilter(validator)};
            logbookEditTextView.getEditText().setFilters(filters);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * true re-checks the log entry and may show the attribute verified and lock editing; false
     * just switches the view to its unverified look.
     */
    public LogBookEditTextCoordinator allowVerifiedView(boolean allow) {
        if (allow) {
            setupVerifiedLayout();
        } else {
            setUnverified();
        }

        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public String getAttributeName() {
        return formatter.getAttributeName();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String replaceNonSupportedDigits = FloatParser.replaceNonSupportedDigits(s.toString(), Locale.getDefault());

        // When normalisation changes the text, the text is written back and this call returns.
        // setText re-enters onTextChanged with the normalised text, and that nested call does the
        // formatter, points and validity work once.
        if (isNumberDecimalInput() && !replaceNonSupportedDigits.equals(s.toString())) {
            EditText editText = logbookEditTextView.getEditText();
            int currentCaretPosition = editText.getSelectionEnd();
            editText.setText(replaceNonSupportedDigits);
            // The caret is clamped to the new length in case the replacement changed it.
            editText.setSelection(Math.min(currentCaretPosition, editText.getText().length()));

            return;
        }

        // The formatter must hold the new value before getPoints, so that newPoints reflects this
        // edit.
        formatter.setTileValueFromString(s.toString());
        int newPoints = formatter.getPoints(validator);
        if (onPointsChangedListener != null) {
            onPointsChangedListener.onPointsChanged(logbookEditTextView, newPoints, currentPoints);
        }
        currentPoints = newPoints;

        if (validator instanceof TextValidator) {
            ((TextValidator) validator).setText(s);
        }
        final boolean isValid = validator.isValid();
        if (null != validityChangedListener) {
            validityChangedListener.onValidityChanged(isValid);
        }

        if (!s.toString().equals(lastValue)) {
            // set unverified flag when attribute value has changed
            lastValue = s.toString();
            setUnverified();
        }

        // Runs on every processed edit, refreshing error state and colours from the value just
        // stored in the formatter.
        logbookEditTextView.onValueUpdate(!isValid, formatter.getValueColorFromValue(), formatter.getHighContrastValueAndUnitColor());
    }

    /**
     * Locks editing as if verified, whatever the attribute's actual state, and hands the click
     * listener to the view.
     */
    public LogBookEditTextCoordinator setForbidOnClickListener(View.OnClickListener onClickListener) {
        logbookEditTextView.forbidEditingCauseVerified(true, onClickListener);
        return this;
    }

    public LogBookEditTextCoordinator setOnPointsChangedListener(
            OnPointsChangedListener onPointsChangedListener) {
        this.onPointsChangedListener = onPointsChangedListener;
        return this;
    }

    public LogBookEditTextCoordinator setValidityChangedListener(
            ValidityChangedListener validityChangedListener) {
        this.validityChangedListener = validityChangedListener;
        return this;
    }

    private void setUnverified() {
        logbookEditTextView.showAsUnverified();
    }

    private void setupVerifiedLayout() {
        // Verification state and source come from the formatter's log entry; the source identifier
        // is mapped to a display name through the app's resource provider.
        if (VerificationHelperKt.isAttributeVerified(formatter.getLogEntry(), formatter.getAttributeName())) {
            String verifiedBy = DataSourceDisplayNameMappingKt.getDataSourceNameFromIdentifier(
                    Injector.INSTANCE.getAppComponent().getResourceProvider(),
                    VerificationHelperKt.getAttributeVerifiedBy(formatter.getLogEntry(),
                            formatter.getAttributeName()));

            logbookEditTextView.showAsVerified(verifiedBy);
            // A verified attribute is made read-only.
            logbookEditTextView.forbidEditingCauseVerified(true);
        } else {
            logbookEditTextView.showAsUnverified();
        }
    }

    /**
     * Called on each processed edit with the view, the points for the new value and the points for
     * the previous value.
     */
    public interface OnPointsChangedListener {
        void onPointsChanged(View view, int newPoints, int oldPoints);
    }
}
