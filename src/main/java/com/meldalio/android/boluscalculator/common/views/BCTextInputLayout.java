/*
 * Wraps an inflated text input layout behind getters and setters that forward to its edit text and
 * TextInputLayout. The error lives in two fields, errorText and errorVisible, which together
 * decide what updateError shows: the text can change while hidden and appears once visibility is
 * set. The methods named update…IfChanged compare before writing, so equal values cause no setText
 * or setHint.
 */
package com.meldalio.android.boluscalculator.common.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.android.boluscalculator.common.views.databinding.MsbcViewTextInputLayoutBinding;
import com.meldalio.android.boluscalculator.view.TextInputLayoutExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bolus calculator's text field: a material TextInputLayout with its edit text, a suffix, a
 * helper text and an error text whose visibility is set apart from its text.
 */
public class BCTextInputLayout extends ConstraintLayout {
    /**
     * Inflated and attached to this view in the constructor; every other method goes through it.
     */
    private final MsbcViewTextInputLayoutBinding binding;
    private String errorText;
    private boolean errorVisible;

    public BCTextInputLayout(Context context) {
        this(context, null);
    }

    public BCTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BCTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToParent true adds the inflated layout as a child of this ConstraintLayout.
        binding = MsbcViewTextInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        TextInputLayoutExtensionKt.setFocusBehaviour(binding.textInputLayout);
    }

    public EditText getEditText() {
        return binding.editText;
    }

    public CharSequence getText() {
        return binding.editText.getText();
    }

    public void setText(CharSequence text) {
        binding.editText.setText(text);
    }

    /**
     * Replaces the text only when it differs, so typing is not disturbed; the cursor then goes to
     * the end of the new text.
     */
    public void updateIfChanged(String text) {
        if (!TextUtils.equals(binding.editText.getText(), text)) {
            binding.editText.setText(text);
            // setText leaves the cursor at the start, so it is moved to the end; a null text
            // becomes empty, with the cursor at 0.
            binding.editText.setSelection(text != null ? text.length() : 0);
        }
    }

    public CharSequence getHint() {
        return binding.textInputLayout.getHint();
    }

    public void setHint(CharSequence hint) {
        binding.textInputLayout.setHint(hint);
    }

    public void updateLabelIfChanged(String label) {
        // TextUtils.equals counts two nulls as equal, so a null label over a null hint writes
        // nothing.
        if (!TextUtils.equals(binding.textInputLayout.getHint(), label)) {
            binding.textInputLayout.setHint(label);
        }
    }

    public void setHelperText(CharSequence helperText) {
        binding.textInputLayout.setHelperText(helperText);
    }

    public void setSuffix(CharSequence suffix) {
        binding.textInputLayout.setSuffixText(suffix);
    }

    public CharSequence getError() {
        return binding.textInputLayout.getError();
    }

    /**
     * Shows the given error at once; null hides it.
     */
    public void setError(CharSequence error) {
        // The text is stored before visibility is set, so setErrorVisible shows the new text; a
        // CharSequence with spans becomes a plain String.
        setErrorText(error != null ? error.toString() : null);
        setErrorVisible(error != null);
    }

    public String getErrorText() {
        return errorText;
    }

    /**
     * The text is kept, and shown only while the error is visible.
     */
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        // While the error is hidden only the field changes, and the text appears when
        // setErrorVisible(true) is called.
        if (errorVisible) {
            TextInputLayoutExtensionKt.updateError(binding.textInputLayout, true, errorText);
        }
    }

    public void updateErrorTextIfChanged(String errorText) {
        // Two nulls count as equal, so clearing an already cleared error does nothing.
        if (!TextUtils.equals(this.errorText, errorText)) {
            setErrorText(errorText);
        }
    }

    public boolean isErrorVisible() {
        return errorVisible;
    }

    public void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
        // Always passes the stored text, so hiding and then showing again brings back the last
        // errorText.
        TextInputLayoutExtensionKt.updateError(binding.textInputLayout, errorVisible, errorText);
    }

    public void setOnDoneClicked(TextView.OnEditorActionListener listener) {
        binding.editText.setOnEditorActionListener(listener);
    }

    /**
     * Reports the text after every change.
     */
    public void setOnTextChanged(Function1<? super CharSequence, Unit> onTextChanged) {
        // Each call adds another watcher and none is removed, so calling it twice reports every
        // change to both callbacks.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Receives the live Editable after the edit is applied; later edits change it, so
                // a caller that keeps the value must copy it.
                onTextChanged.invoke(s);
            }
        });
    }

    public void shouldTextInputAcceptSeparators(boolean acceptSeparators) {
        BCTextInputLayoutKt.shouldTextInputAcceptSeparators(binding.editText, acceptSeparators);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A ViewGroup does not pass its enabled state to its children, so the wrapped views are
        // set as well to stop them taking input.
        binding.textInputLayout.setEnabled(enabled);
        binding.editText.setEnabled(enabled);
    }
}
