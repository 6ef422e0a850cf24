/*
 * Two-wheel picker keyboard whose subclasses supply the wheel labels, the starting selections, the
 * initial wheel positions and what to write back. initKeyBoard inflates the layout and finds the
 * wheels. One of the init overloads then binds either a log entry with an edit text or a left and
 * right text view, seeds the selected strings and builds the wheels. Each wheel change and the
 * next button call setData, so subclasses write their result in one place.
 */
package com.meldalio.logbook.editentry.customkeyboards;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.logbook.R;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public abstract class DoubleWheelKeyBoard extends BaseCustomKeyBoard {

    /**
     * mEntry and mEditText are set only by the entry overload of init, and mLeftEditText and
     * mRightEditText only by the other, so the pair from the unused overload stays null.
     */
    private EditText mEditText;
    private LogEntry mEntry;
    private TextView coloumView;
    private WheelView leftWheel;
    private WheelView rightWheel;
    /**
     * The chosen label per wheel starts from the subclass start strings, not from the wheel
     * position, and changes only when a wheel reports a new index.
     */
    private String mSelectedLeftString;
    private String mSelectedRightString;
    private String[] leftWheelSrings;
    private String[] rightWheelStrings;
    private TextView mLeftEditText;
    private TextView mRightEditText;

    public DoubleWheelKeyBoard(Context context) {
        super(context);
    }

    @Override
    protected void initKeyBoard(FrameLayout container) {
        inflate(getContext(), R.layout.custom_double_wheel_keyboard, container);

        leftWheel = (WheelView) findViewById(R.id.wheel_keyboard_wheelLeft);
        rightWheel = (WheelView) findViewById(R.id.wheel_keyboard_wheelRight);
        coloumView = (TextView) findViewById(R.id.wheel_keyboard_text_colum);
    }

    /**
     * Selections are seeded before initView so that setData, whether called from a listener or
     * from preset, already sees start values. initKeyBoard must have run first, since initView
     * uses the wheels.
     */
    public DoubleWheelKeyBoard init(LogEntry entry, EditText editText) {

        mEntry = entry;
        mEditText = editText;
        mSelectedLeftString = initLeftStartString();
        mSelectedRightString = initRightStartString();

        initView(getContext());
        return this;
    }

    public DoubleWheelKeyBoard init(TextView editTextLeft, TextView editTextRight) {

        mLeftEditText = editTextLeft;
        mRightEditText = editTextRight;
        mSelectedLeftString = initLeftStartString();
        mSelectedRightString = initRightStartString();

        initView(getContext());
        return this;
    }

    public TextView getColumnView() {
        return coloumView;
    }

    protected void initView(Context context) {

        // The arrays are fetched once, and the listeners and adapters read these same fields, so a
        // wheel index stays within the array its adapter counted.
        leftWheelSrings = getLeftWheelStrings();
        rightWheelStrings = getRightWheelStrings();

        // The listeners are attached before the adapters and preset, so a position preset sets
        // passes through them and calls setData whenever the wheel reports the change.
        leftWheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mSelectedLeftString = leftWheelSrings[newValue];
                setData();
            }
        });
        rightWheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mSelectedRightString = rightWheelStrings[newValue];
                setData();
            }
        });

        leftWheel.setViewAdapter(new AbstractWheelTextAdapter(context) {
            @Override
            protected CharSequence getItemText(int index) {
                return leftWheelSrings[index];
            }

            @Override
            public int getItemsCount() {
                return leftWheelSrings.length;
            }
        });

        rightWheel.setViewAdapter(new AbstractWheelTextAdapter(context) {
            @Override
            protected CharSequence getItemText(int index) {
                return rightWheelStrings[index];
            }

            @Override
            public int getItemsCount() {
                return rightWheelStrings.length;
            }
        });
        // This runs last, after both wheels have their items, so it can position them.
        preset();
    }

    @Override
    protected void onNextButtonClicked() {
        setData();
    }

    public abstract void setData();

    protected LogEntry getEntry() {
        return mEntry;
    }

    protected EditText getEditText() {
        return mEditText;
    }

    public TextView getLeftEditText() {
        return mLeftEditText;
    }

    public TextView getRightEditText() {
        return mRightEditText;
    }

    protected WheelView getLeftWheel() {
        return leftWheel;
    }

    protected WheelView getRightWheel() {
        return rightWheel;
    }

    protected String getSelectedLeftString() {
        return mSelectedLeftString;
    }

    protected String getSelectedRightString() {
        return mSelectedRightString;
    }

    public abstract String[] getLeftWheelStrings();

    public abstract String[] getRightWheelStrings();

    public abstract String initLeftStartString();

    public abstract String initRightStartString();

    public abstract void preset();
}
