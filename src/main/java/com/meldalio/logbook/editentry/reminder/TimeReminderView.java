/*
 * Lets the user pick a reminder delay from six fixed steps (off, 15 and 30 minutes, 1, 2 and 3
 * hours) on the reminder slider. onViewCreated finds the views, builds six labels and wires a
 * seek-bar listener. As progress changes, it is mapped to a step, which recolours the labels,
 * shows the resulting clock time and passes the step index to the optional listener. On release
 * the bar snaps to that step. onLayout positions the labels under the slider ticks, and
 * getCurrentMinutes turns the chosen step into minutes.
 */
package com.meldalio.logbook.editentry.reminder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.views.PerformanceTextView;
import com.meldalio.logbook.MainActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.editentry.view.LogBookDragDropView;

import java.util.ArrayList;
import java.util.Calendar;

public class TimeReminderView extends LogBookDragDropView {

    public static final String TAG = TimeReminderView.class.getSimpleName();

    /**
     * Minutes per step, indexed like the labels and current_selected. Index 0 stands for no
     * reminder.
     */
    private static final int[] MIN_ITEMS = {0, 15, 30, 60, 120, 180};

    private SeekBar seekBar;
    private TextView time_future;
    private RelativeLayout timeReminderContainer;
    private ArrayList<PerformanceTextView> textViews;
    /**
     * Index 0..5 of the highlighted step, shared by the labels, the listener and
     * getCurrentMinutes.
     */
    private int current_selected = 0;
    private ReminderWatchListener reminderListener;

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener;

    private int color_grey_very_light;
    private int color_yellow;

    public TimeReminderView(Context context) {
        super(context);
    }

    /**
     * Takes the step's progress value (0, 20, ..., 100) and shows now plus that offset as
     * zero-padded HH:mm, or the off text for 0. Other values leave the text unchanged.
     * Calendar.add carries into hours and days, so 23:50 plus 15 minutes shows 00:05.
     */
    private void setTimes(int progress) {
        Calendar c = Calendar.getInstance();
        switch (progress) {
            case 0:
                time_future.setText(getContext().getString(R.string.entryItemBGReminderOff));
                break;
            case 20:
                c.add(Calendar.MINUTE, 15);
                time_future.setText(format(c.get(Calendar.HOUR_OF_DAY)) + ":" + format(c.get(Calendar.MINUTE)));
                break;
            case 40:
                c.add(Calendar.MINUTE, 30);
                time_future.setText(format(c.get(Calendar.HOUR_OF_DAY)) + ":" + format(c.get(Calendar.MINUTE)));
                break;
            case 60:
                c.add(Calendar.HOUR_OF_DAY, 1);
                time_future.setText(format(c.get(Calendar.HOUR_OF_DAY)) + ":" + format(c.get(Calendar.MINUTE)));
                break;
            case 80:
                c.add(Calendar.HOUR_OF_DAY, 2);
                time_future.setText(format(c.get(Calendar.HOUR_OF_DAY)) + ":" + format(c.get(Calendar.MINUTE)));
                break;
            case 100:
                c.add(Calendar.HOUR_OF_DAY, 3);
                time_future.setText(format(c.get(Calendar.HOUR_OF_DAY)) + ":" + format(c.get(Calendar.MINUTE)));
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Hides the soft keyboard, since this view takes no typed input.
            MainActivity.setSoftInputVisibility(false, v);
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_10));
        } else {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7_trans));
        }
    }

    @Override
    public int getContainerLayoutId() {
        return R.layout.timereminder_layout;
    }

    @Override
    public void setFocusChangedListenerToCorrespondedView(View.OnFocusChangeListener listener) {
        this.setOnFocusChangeListener(listener);
    }

    @Override
    public void setNextFocusView(View nextEditText, View thisButton) {

    }

    @Override
    public View getFocusableView() {
        return null;
    }

    @Override
    public void onViewCreated() {

        seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Map the progress (0..100) to one of the six positions, 20 progress points apart
                int i = 0;
                // The thresholds are 10, 30, 50, 70 and 90. For example, progress 37 fails 10 and
                // 30 and passes 50, giving i = 2 (30 min). Progress of 90 or more ends at i = 5.
                while (i < 5) {
                    if (progress < ((i * 20) + 10)) {
                        break;
                    }
                    i++;
                }
                // Acts only when the step changes, so the label colours, time text and callback
                // update once per step, not on every progress tick.
                if (i != current_selected) {
                    textViews.get(current_selected).setTextColor(color_grey_very_light);
                    textViews.get(i).setTextColor(color_yellow);
                    setTimes(i * 20);
                    current_selected = i;
                    if (reminderListener != null) {
                        // Reports the step index, not minutes; getCurrentMinutes does that
                        // conversion.
                        reminderListener.onReminderTimeChanged(i);
                    }
                }
                if (i != current_selected) {
                    textViews.get(current_selected).setTextColor(color_grey_very_light);
                    textViews.get(i).setTextColor(color_yellow);
                    setTimes(100);
                    current_selected = i;
                    if (reminderListener != null) {
                        reminderListener.onReminderTimeChanged(i);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snaps to the nearest multiple of 20 using the same thresholds. For example, 55
                // becomes 60 and 93 becomes 100.
                int progress = seekBar.getProgress();
                for (int i = 0; i < 5; i++) {
                    if (progress < ((i * 20) + 10)) {
                        seekBar.setProgress(i * 20);
                        return;
                    }
                }
                seekBar.setProgress(100);
            }
        };
        time_future = (TextView) findViewById(R.id.time_future);
        seekBar = ((ReminderSeeBarWrapper)findViewById(R.id.reminder_view_seekBar_wrapper)).getSeekBar();
        // Set before the listener is attached, so this initial value fires no callback.
        seekBar.setProgress(0);
        timeReminderContainer = (RelativeLayout)findViewById(R.id.timeReminderContainer);
        // Needs timeReminderContainer found above, since the labels are added to it.
        initTextViews();

        color_grey_very_light = ContextCompat.getColor(getContext(), R.color.ui_grey_75);
        color_yellow = ContextCompat.getColor(getContext(), R.color.pl2_yellow);

        // Attached last, once the labels and colours the listener uses exist.
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] locations = new int[2];
        seekBar.getLocationOnScreen(locations);
        int width = seekBar.getWidth();
        // Mirrors the tick spacing of the slider background, so each label is centred under its
        // tick. For example, width 550 px and thumb 50 px give sections of 100 and label centres
        // at 25, 125, ..., 525.
        int sectionWidth = (width - GuiUtil.getPixelFromDp(getContext(), ReminderSeeBarWrapper.THUMB_SIZE)) / 5;
        int i = 0;
        for (PerformanceTextView textView : textViews) {
            // Uses the label's measured width, so centring is right only once layout has sized the
            // label. It is recomputed on every layout pass.
            textView.setTranslationX((i * sectionWidth) + GuiUtil.getPixelFromDp(getContext(), ReminderSeeBarWrapper.THUMB_SIZE) / 2 - textView.getWidth() / 2);
            textView.setTranslationY(GuiUtil.getPixelFromDp(getContext(), 10));
            i++;
        }
    }

    @Override
    public void setContainerItemsAlpha(boolean alphaOut) {
        getContainer().setAlpha(alphaOut ? 0.3f : 1f);
    }

    /**
     * Pads one-digit values with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    private static String format(int time) {
        String s = Integer.toString(time);
        if (s.length() == 1) {
            s = "0" + s;
        }
        return s;
    }

    private void initTextViews() {
        textViews = new ArrayList<>();

        // Six labels, one per step, in the same order as MIN_ITEMS and the slider ticks.
        for (int i = 0; i < 6; i++) {
            PerformanceTextView tv = new PerformanceTextView(getContext());
            tv.setCustomFont("BrandonText-Regular.ttf");
            textViews.add(tv);
        }

        int i = 0;
        for (PerformanceTextView textView : textViews) {
            int w = GuiUtil.getPixelFromDp(getContext(), 55);
            int h = GuiUtil.getPixelFromDp(getContext(), 25);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
            // Highlights the label at current_selected, which is 0 at creation.
            textView.setTextColor(ContextCompat.getColor(getContext(), i == current_selected ? R.color.pl2_yellow : R.color.ui_grey_75));
            switch (i) {
                case 0:
                    textView.setText("-");
                    break;
                case 1:
                    textView.setText("15min");
                    break;
                case 2:
                    textView.setText("30min");
                    break;
                case 3:
                    textView.setText("1h");
                    break;
                case 4:
                    textView.setText("2h");
                    break;
                case 5:
                    textView.setText("3h");
                    break;
            }
            // Fixed 55 x 25 dp size. The position is set later in onLayout through translation.
            textView.setLayoutParams(params);
            timeReminderContainer.addView(textView);
            i++;
        }
    }

    public void setReminderWatchListener(ReminderWatchListener listener) {
        this.reminderListener = listener;
    }

    /**
     * For example, step 3 returns 60.
     */
    public int getCurrentMinutes() {
        return MIN_ITEMS[current_selected];
    }

    public interface ReminderWatchListener {
        void onReminderTimeChanged(int selectedIndex);
    }
}
