/*
 * Lets the user pick a reminder delay on a seek bar with six steps at progress 0, 20, 40, 60, 80
 * and 100, standing for no reminder, 15 and 30 minutes, and 1, 2 and 3 hours. While the user
 * drags, onProgressChanged maps the progress to a step index, highlights that step's label, shows
 * the amount, unit and resulting clock time through setTimes, and reports the index to the
 * ReminderWatchListener; on release the thumb snaps onto the step. The labels under the bar are
 * built in a posted initTextViews, once the bar has a width. getCurrentMinutes turns the selected
 * index into minutes, and touch interception can be handed to an InterceptTouchEventListener.
 */
package com.meldalio.android.companion.views.reminder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.util.GuiUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class TimeReminderView extends FrameLayout {

    public static final String TAG = TimeReminderView.class.getSimpleName();
    /**
     * Minutes for each step index; index 0 means no reminder.
     */
    private static final int[] MIN_ITEMS = {0, 15, 30, 60, 120, 180};
    /**
     * The step labels, filled only when the posted initTextViews runs; the progress listener
     * indexes into this list by step.
     */
    private final ArrayList<TextView> textViews = new ArrayList<TextView>();
    private final TextView time;
    private final TextView time_unit;
    private final TextView time_future;
    private final TextView time_default;
    private final Context mContext;
    private final RelativeLayout timeReminderConatianer;
    private final CustomSeekBar seekBar;
    private final String hour_unit_plural;
    private final String minute_unit_plural;
    private final String hour_unit_singular;
    private final int color_grey_very_light;
    private final int color_yellow;
    /**
     * Index of the highlighted step, 0 to 5; starts at 0 to match the initial progress of 0.
     */
    private int current_selected = 0;
    private ReminderWatchListener reminderListerner;
    private InterceptTouchEventListener interceptTouchEventListener;
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Snaps to the nearest step using the same thresholds as onProgressChanged: for the
            // first i from 0 to 4 where progress is below 20i+10, the thumb goes to 20i. Any
            // progress from 90 up ends at 100, and 47, for example, becomes 40.
            int progress = seekBar.getProgress();
            for (int i = 0; i < 5; i++) {
                if (progress < i * 20 + 10) {
                    seekBar.setProgress(i * 20);
                    break;
                } else {
                    seekBar.setProgress(100);
                }
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The step index is the first i where progress is below 20i+10, so 0..9 is step 0,
            // 10..29 is step 1 and 47 is step 2. If the loop finds none, i ends at 5, the 3-hour
            // step. Nothing changes while the index stays the same, so the listener only hears
            // about step changes, and it receives the index rather than minutes.
            int i = 0;
            for (i = 0; i < 5; i++) {
                if (progress < i * 20 + 10) {
                    if (i != TimeReminderView.this.current_selected) {
                        textViews.get(TimeReminderView.this.current_selected).setTextColor(color_grey_very_light);
                        textViews.get(i).setTextColor(color_yellow);
                        setTimes(i * 20);
                        TimeReminderView.this.current_selected = i;
                        if (reminderListerner != null) {
                            reminderListerner.onReminderTimeChanged(i);
                        }
                    }
                    return;
                }
            }
            // Reached only when progress is 90 or more, so i is 5 here.
            if (i != TimeReminderView.this.current_selected) {
                textViews.get(TimeReminderView.this.current_selected).setTextColor(color_grey_very_light);
                textViews.get(i).setTextColor(color_yellow);
                setTimes(100);
                TimeReminderView.this.current_selected = i;
                if (reminderListerner != null) {
                    reminderListerner.onReminderTimeChanged(i);
                }
            }
        }
    };

    public TimeReminderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        View.inflate(context, R.layout.timereminder_layout, this);

        time = (TextView) findViewById(R.id.time);
        time_unit = (TextView) findViewById(R.id.time_unit);
        time_future = (TextView) findViewById(R.id.time_future);
        time_default = (TextView) findViewById(R.id.reminder_default_text);
        seekBar = (CustomSeekBar) findViewById(R.id.seekBar);
        seekBar.setProgressDrawableId(R.drawable.reminder_timeline);
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        timeReminderConatianer = (RelativeLayout) findViewById(R.id.timeReminderContainer);

        // Posted so the labels are positioned after the container has been laid out and the seek
        // bar's width is known.
        timeReminderConatianer.post(new Runnable() {
            @Override
            public void run() {
                initTextViews();
            }
        });

        color_grey_very_light = getResources().getColor(R.color.grey_very_light);
        color_yellow = getResources().getColor(R.color.yellow_bright);

        minute_unit_plural = (String) getResources().getText(R.string.entryItemBGReminderUnitMinutesPlural);
        hour_unit_singular = (String) getResources().getText(R.string.entryItemBGReminderUnitHourSingular);
        hour_unit_plural = (String) getResources().getText(R.string.entryItemBGReminderUnitHoursPlural);

        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public TimeReminderView(Context context) {
        this(context, null);
    }

    public TimeReminderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initTextViews() {
        int[] location = new int[2];
        seekBar.getLocationOnScreen(location);
        int seekBarWidth = seekBar.getWidth();
        // The bar's width minus 30 dp is split into five sections, one between each pair of
        // neighbouring steps; for a 330 px bar at a density where 30 dp is 30 px, each section is
        // 60 px.
        int seekBarSectionWidth = (seekBarWidth - GuiUtil.getPixelFromDp(mContext, 30)) / 5;

        for (int i = 0; i < 6; i++) {
            textViews.add(new TextView(getContext()));
        }
        int i = 0;
        for (final TextView tv : textViews) {
            final RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rp.addRule(RelativeLayout.ALIGN_LEFT, seekBar.getId());
            rp.addRule(RelativeLayout.ALIGN_BOTTOM, seekBar.getId());

            // Label i starts 15 dp plus i sections from the bar's left edge and sits 10 dp below
            // the bar's bottom.
            rp.setMargins(GuiUtil.getPixelFromDp(mContext, 15) + i * seekBarSectionWidth, 0, 0, GuiUtil.getPixelFromDp(mContext, -10));
            tv.setTextSize(10.0f);
            tv.setTextColor(getResources().getColor(R.color.grey_very_light));
            switch (i) {
                case 0:
                    tv.setText("-");
                    tv.setTextColor(getResources().getColor(R.color.yellow_dark_transperent));
                    break;
                case 1:
                    tv.setText("15min");
                    break;
                case 2:
                    tv.setText("30min");
                    break;
                case 3:
                    tv.setText("1h");
                    break;
                case 4:
                    tv.setText("2h");
                    break;
                case 5:
                    tv.setText("3h");
                    break;
            }
            tv.setLayoutParams(rp);
            timeReminderConatianer.addView(tv);
            i++;
        }
        // wait until each label has been laid out, then center it on its position
        for (final TextView tv : textViews) {
            tv.post(new Runnable() {
                @Override
                public void run() {
                    // A width of 0 means the label has not been laid out yet, so the check posts
                    // itself again until it has.
                    if (tv.getWidth() == 0) {
                        tv.post(this);
                    } else {
                        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) tv.getLayoutParams();
                        // Sets the left margin to the label's laid-out left position minus half
                        // its width; for example, a left of 115 and a width of 30 give a margin of
                        // 100.
                        rp.leftMargin = tv.getLeft() - tv.getWidth() / 2;
                        tv.setLayoutParams(rp);
                    }
                }
            });
        }
    }

    /**
     * part is the snapped progress value, and any value other than the six steps leaves the views
     * unchanged. Step 0 clears the amount and shows the default text; the other steps show the
     * amount, its unit and the clock time that far from now.
     */
    private void setTimes(int part) {
        final Calendar c = Calendar.getInstance();
        switch (part) {
            case 0:
                time.setText("");
                time_default.setVisibility(View.VISIBLE);
                time_unit.setText("");
                time_future.setText("");
                break;
            case 20:
                time.setText("15");
                time_default.setVisibility(View.INVISIBLE);
                c.add(Calendar.MINUTE, 15);
                time_future.setText(format(c.get(Calendar.HOUR_OF_DAY)) + ":" + format(c.get(Calendar.MINUTE)));
                time_unit.setText(minute_unit_plural);
                break;
            case 40:
                time.setText("30");
                time_default.setVisibility(View.INVISIBLE);
                c.add(Calendar.MINUTE, 30);
                time_future.setText(format(c.get(Calendar.HOUR_OF_DAY)) + ":" + format(c.get(Calendar.MINUTE)));
                time_unit.setText(minute_unit_plural);
                break;
            case 60:
                time.setText("1");
                time_default.setVisibility(View.INVISIBLE);
                c.add(Calendar.HOUR_OF_DAY, 1);
                time_future.setText(format(c.get(Calendar.HOUR_OF_DAY)) + ":" + format(c.get(Calendar.MINUTE)));
                time_unit.setText(hour_unit_singular);
                break;
            case 80:
                time.setText("2");
                time_default.setVisibility(View.INVISIBLE);
                c.add(Calendar.HOUR_OF_DAY, 2);
                time_future.setText(format(c.get(Calendar.HOUR_OF_DAY)) + ":" + format(c.get(Calendar.MINUTE)));
                time_unit.setText(hour_unit_plural);
                break;
            case 100:
                time.setText("3");
                time_default.setVisibility(View.INVISIBLE);
                c.add(Calendar.HOUR_OF_DAY, 3);
                time_future.setText(format(c.get(Calendar.HOUR_OF_DAY)) + ":" + format(c.get(Calendar.MINUTE)));
                time_unit.setText(hour_unit_plural);
                break;
        }
    }

    /**
     * Pads single digits to two, so 7 becomes "07" and 12 stays "12".
     */
    private String format(int time) {
        String t = Integer.toString(time);
        if (t.length() == 1) {
            t = "0" + t;
        }
        return t;
    }

    public void setReminderWatchListener(ReminderWatchListener listener) {
        this.reminderListerner = listener;
    }

    public void setInterceptTouchEventListener(InterceptTouchEventListener listener) {
        this.interceptTouchEventListener = listener;
    }

    /**
     * Maps the selected step to minutes; step 3, for example, gives 60.
     */
    public int getCurrentMinutes() {
        return MIN_ITEMS[current_selected];
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // request Focus to avoid that the focus is instead on some editbox that had the focus before
            requestFocus();
            MainActivity.setSoftInputVisibility(false, this);
        }
        // When a listener is set, its answer alone decides whether this view takes the touch
        // stream from its children; otherwise the FrameLayout default applies.
        return interceptTouchEventListener != null ? interceptTouchEventListener.onInterceptTouch(ev) : super.onInterceptTouchEvent(ev);
    }

    public interface ReminderWatchListener {
        void onReminderTimeChanged(int index);
    }

    public interface InterceptTouchEventListener {
        boolean onInterceptTouch(MotionEvent ev);
    }
}
