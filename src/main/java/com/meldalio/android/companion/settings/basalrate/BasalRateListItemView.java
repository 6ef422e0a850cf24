/*
 * A single row of the basal rate list. It inflates a layout with a time label, an optional group
 * heading, a footer and an input field, and it tracks the rate typed into that field. A
 * TextWatcher parses each edit, trims input that is above the limit or has more than three
 * decimals, stores the result in two fields and tells the update listener. A coordinator built in
 * the constructor reports validity, which the row keeps and passes on. The keyboard's Next action
 * goes to a separate listener so the owning screen can react to it.
 */
package com.meldalio.android.companion.settings.basalrate;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.coordinators.CompanionEditTextCoordinator;
import com.meldalio.android.companion.coordinators.CoordinatorFactory;
import com.meldalio.android.companion.views.CompanionEditText;
import com.meldalio.android.companion.views.ValidityChangedListener;
import com.meldalio.android.text.FloatParser;
import com.meldalio.android.views.CustomFontTextView;

public class BasalRateListItemView extends LinearLayout {
    public static final String TAG = BasalRateListItemView.class.getSimpleName();
    // these values are updated while typing and returned to the activity
    private float currentBasalValueGraph = 0;
    /**
     * Rate as entered, with -1 marking a blank field; callers treat any negative value as empty.
     */
    private float currentBasalValueEditText = -1;

    private CompanionEditText editText;
    private CompanionEditTextCoordinator editTextCoordinator;

    private CustomFontTextView timeTextView;

    private TextView head;
    private View foot;
    private OnUpdateListener listener;
    /**
     * Starts false, so the row counts as invalid until the coordinator first reports validity.
     */
    private boolean isValid;
    private OnNextButtonListener nextButtonListener;
    private ValidityChangedListener validityChangedListener;

    public BasalRateListItemView(Context context) {
        this(context, null);
    }

    public BasalRateListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasalRateListItemView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.basal_setting_list_item, this);

        editText = (CompanionEditText) findViewById(R.id.basal_list_item_editText);
        timeTextView = (CustomFontTextView) findViewById(R.id.basal_list_item_time);
        head = (TextView) findViewById(R.id.basal_list_item_head);
        foot = findViewById(R.id.basal_list_item_foot);

        // The coordinator receives the blank marker -1 as its starting value. Its validity
        // callback records the state and passes it on to the listener set by the owner.
        editTextCoordinator = CoordinatorFactory.createPumpBasalSettingsCoordinator(editText, currentBasalValueEditText, new ValidityChangedListener() {
            @Override
            public void onValidityChanged(boolean newIsValid) {
                isValid = newIsValid;
                notifyValidityListener(isValid);
            }
        });

        // forward the next button action to the activity
        editText.getEditText().setText("");
        editText.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    notifyNextListener();
                }
                // Returning false leaves the action unconsumed, so the default Next handling of
                // the input still runs after the listener has been told.
                return false;
            }
        });

        // Added after the field is cleared above, so the clearing does not reach the validator.
        editText.addTextChangedListener(new BasalValueValidator());
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * Parses the text after every edit and keeps currentBasalValueGraph and
     * currentBasalValueEditText in step with it. It calls notifyListener only when the text is
     * accepted.
     */
    public class BasalValueValidator implements TextWatcher {

        public final float MAX_VALUE = 50.0f;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String s_str = s.toString();
            // Empty text and a lone decimal point both count as blank; for example "." resets the
            // graph value to 0 and the entered value to -1.
            boolean emptyFloat = (s_str.length() == 0 || s_str.length() == 1
                    && s_str.charAt(0) == '.');
            if (emptyFloat) {
                currentBasalValueGraph = 0;
                currentBasalValueEditText = -1;
                notifyListener();
            } else {
                float val = 0;
                try {
                    val = FloatParser.parse(s_str);
                } catch (NumberFormatException e) {
                    // Unparseable text is logged and ignored. Both fields keep their previous
                    // values and no listener is called.
                    Log.e(TAG, e.getMessage());
                    return;
                }
                currentBasalValueGraph = val;
                currentBasalValueEditText = currentBasalValueGraph;
                // don't allow values above MAX_VALUE
                if (val > MAX_VALUE) {
                    // Only the last typed character is removed. For example, typing 5 after "50"
                    // gives 505, which exceeds 50 and is cut back to "50". Both fields already
                    // hold 505 at this point, and no listener is called from this pass.
                    s.delete(s.length() - 1, s.length());
                } else {
                    // allow at most three decimal places
                    if (s_str.indexOf('.') != -1) {
                        // Counts characters from the point to the end of the text. "1.234" gives 5
                        // - 1 = 4 and is kept. "1.2345" gives 5 and loses its last digit without a
                        // listener call.
                        if (s_str.length() - s_str.indexOf('.') > 4) {
                            s.delete(s.length() - 1, s.length());
                            return;
                        }
                        currentBasalValueGraph = Float.parseFloat(s_str);
                        currentBasalValueEditText = currentBasalValueGraph;
                        notifyListener();
                    } else {
                        notifyListener();

                    }
                }
            }
        }
    }

    public void setValue(float val) {
        // Negative values leave the field blank, matching the -1 blank marker. Other values are
        // shown in the float's string form, for example 0.75 as "0.75".
        if (val < 0) {
            // just instantiating an empty listItem
        } else {
            editText.setText("" + val);
        }

    }

    public void setTimeTextView(String text) {
        timeTextView.setText(text);
    }

    public void setHead(int visibility, String text) {
        head.setText(text);
        head.setVisibility(visibility);
    }

    public void setFootVisible(int visibility) {
        foot.setVisibility(visibility);
    }

    public float getCurrentBasalValueGraph() {
        return currentBasalValueGraph;
    }

    public float getCurrentBasalValueEditText() {
        return currentBasalValueEditText;
    }

    public void setOnUpdateListener(OnUpdateListener l) {
        this.listener = l;
    }

    public void setOnNextButtonClickedListener(OnNextButtonListener l) {
        this.nextButtonListener = l;
    }

    public void setValidityChangedListener(ValidityChangedListener l) {
        this.validityChangedListener = l;
    }

    /**
     * Each notify method does nothing until its listener has been set.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onUpdate(BasalRateListItemView.this);
        }
    }

    private void notifyNextListener() {
        if (nextButtonListener != null) {
            nextButtonListener.onNextClicked(BasalRateListItemView.this);
        }
    }

    private void notifyValidityListener(boolean isValid) {
        if (validityChangedListener != null) {
            validityChangedListener.onValidityChanged(isValid);
        }
    }

    public interface OnUpdateListener {
        void onUpdate(BasalRateListItemView updateView);
    }

    public interface OnNextButtonListener {
        void onNextClicked(BasalRateListItemView updateView);
    }
}
