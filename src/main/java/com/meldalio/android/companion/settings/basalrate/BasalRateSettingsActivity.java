/*
 * Edits the pump basal rate profile as one list row per time slot, either 24 hourly or 48
 * half-hourly, next to a bar graph of the same values. On creation it loads the first stored
 * configuration, or starts an empty hourly one, and setViews builds the rows, wires their
 * listeners and hands the values to the graph. Typing in a row redraws the graph, pressing Next
 * copies earlier values into blank rows, and the save button is enabled only while every row
 * reports itself valid. Saving reads the values back from the graph, writes them to the database
 * and settings, sends them to the backend and closes the screen. Users without pro access get a
 * blurred overlay and an inactive save button.
 */
package com.meldalio.android.companion.settings.basalrate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.pro.ProInterface;
import com.meldalio.android.companion.settings.SettingsSynchHelper;
import com.meldalio.android.companion.util.Blur;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.BlurOverlayView;
import com.meldalio.android.companion.views.SimpleSwitch;
import com.meldalio.android.companion.views.ValidityChangedListener;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.PumpBasalRateConfigurationItem;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.listeners.AnimatedOnClickListener;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DurationFormatUtils;

public class BasalRateSettingsActivity extends BaseActivity implements ProInterface {

    /**
     * Seconds per slot. The value also serves as the mode flag passed to setViews and the graph,
     * and as the step stored in the configuration.
     */
    public static final int MODE_FULL_HOUR = 3600;
    public static final int MODE_HALF_HOUR = 1800;
    private BasalSettingsGraphView graph;
    // the time span labels of the list items
    private List<String> viewLabels;
    private List<BasalRateListItemView> items;
    private String[] labels;
    private LinearLayout container;
    private SimpleSwitch halfHourSwitch;
    private TextView mSaveTextView;
    /**
     * Last non-blank rate seen while copying values down after a Next press; it is reset to -1 at
     * the start of each press.
     */
    private float valueBefore = -1;
    private SimpleSwitch showInGraphSwitch;
    private View headerView;

    /**
     * Configuration being edited: the stored one, or a new empty one after a fresh start or an
     * interval change. Saving writes the values into it.
     */
    private PumpBasalRateConfiguration currentConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get the graph once
        setContentView(R.layout.activity_basalrate_settings);
        setTitle(R.string.settingsPumpBasalRate);
        graph = (BasalSettingsGraphView) findViewById(R.id.basal_settings_graph_view);
        findViewById(R.id.text_icon_cancel).setOnClickListener(new AnimatedOnClickListener(this) {
            @Override
            public void onClickAnimated(View v) {
                finish();
            }

            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(getBaseContext(), R.raw.log_cancel);
            }
        });

        mSaveTextView = (TextView) findViewById(R.id.text_icon_ok);
        mSaveTextView.setOnClickListener(new AnimatedOnClickListener(this) {
            @Override
            public void onClickAnimated(View v) {
                saveConfigsAndFinish();
            }

            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(getBaseContext(), R.raw.login);
            }
        });
        // Stays disabled until checkIfValid finds every row valid.
        mSaveTextView.setEnabled(false);
        mSaveTextView.setTextColor(getResources().getColor(R.color.grey_light));

        // labels for the time spans, saved in one array
        labels = new String[]{getString(R.string.settingsPumpBasalNight),
                getString(R.string.settingsPumpBasalMorning),
                getString(R.string.settingsPumpBasalAfternoon),
                getString(R.string.settingsPumpBasalEvening),};

        container = (LinearLayout) findViewById(R.id.container);

        // Inflated once and added again by every setViews call after the container is cleared, so
        // the two switches keep their state across rebuilds.
        headerView = getLayoutInflater().inflate(R.layout.basal_setting_list_header, null);

        halfHourSwitch = (SimpleSwitch) headerView.findViewById(R.id.switch_show_30min);
        halfHourSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // check mode 4 marks a change made by code, not by the user
                if (halfHourSwitch.getCheckMode() != SimpleSwitch.IS_AUTO_CHECKED) {
                    // The dialog cannot be dismissed without a choice. Confirming rebuilds the
                    // list in the new interval; cancelling flips the switch back.
                    new AlertDialog
                            .Builder(BasalRateSettingsActivity.this)
                            .setCancelable(false)
                            .setMessage(R.string.settingsPumpBasalIntervalChangeWarning)
                            .setPositiveButton(
                                    R.string.settingsPumpBasalIntervalChangeConfirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // A new interval discards every entered value, so
                                            // saving stays blocked until checkIfValid passes for
                                            // the new rows.
                                            mSaveTextView.setEnabled(false);
                                            mSaveTextView.setTextColor(getResources().getColor(R.color.grey_light));

                                            if (isChecked) {
                                                onNewViewRequested(MODE_HALF_HOUR);

                                            } else {
                                                onNewViewRequested(MODE_FULL_HOUR);
                                            }

                                        }
                                    }
                            )
                            .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Restores the switch to the state it had before the tap.
                                    halfHourSwitch.setAnimatedCheckedAuto(!isChecked);
                                }
                            })
                            .create()
                            .show();
                }
            }
        });

        showInGraphSwitch = (SimpleSwitch) headerView.findViewById(R.id.switch_show_graph);
        showInGraphSwitch.setCheckedAuto(TherapySettings.getInstance(this).isShowInGraph());

        // Builds the rows and the graph before the pro check below runs.
        loadFromDatabaseOrCreate();
        // Posted to the graph so the pro check runs on the UI thread after onCreate has returned.
        graph.post(new Runnable() {
            @Override
            public void run() {
                handleProOrNotProUI();
            }
        });

        final View activityRootView = findViewById(R.id.activityRoot);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    // Starts at the largest int, so the first layout pass gives a negative
                    // difference and never triggers a redraw.
                    int lastHeight = Integer.MAX_VALUE;

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        activityRootView.getWindowVisibleDisplayFrame(r);
                        int height = r.bottom;
                        int diff = height - lastHeight;
                        // A jump of the visible bottom edge by more than 100 dp, for example from
                        // 900 px to 1600 px, is read as the keyboard closing. The graph is then
                        // redrawn with no row marked as touched.
                        if (diff > GuiUtil.getPixelFromDp(getBaseContext(), 100)) { // height
                            // increase
                            // due
                            // to
                            // keyboard
                            // hiding
                            updateGraph(-1);
                        }
                        lastHeight = height;
                    }
                });
    }

    /**
     * handles the switching between sparse and dense mode when user clicks the
     * switch
     *
     * @param mode seconds per time span
     */
    private void onNewViewRequested(int mode) {
        // Replaces any loaded configuration, so setViews gets no values and every row starts
        // blank.
        currentConfig = new PumpBasalRateConfiguration();
        setViews(mode, null);
    }

    /**
     * sets up the whole view
     *
     * @param mode  basal design mode, seconds per time span
     * @param value values loaded from the database, or null
     */
    private void setViews(int mode, float[] value) {
        // Both lists are rebuilt from scratch; rows from a previous mode are dropped along with
        // their listeners.
        viewLabels = new ArrayList<>();
        items = new ArrayList<>();
        long startTimeMillis = 0;
        // give labels for time spans
        if (mode == MODE_FULL_HOUR) {
            // Durations are formatted rather than clock times, so the last label ends at "24:00".
            // For example, slot 1 reads "01:00 -\n02:00".
            for (int i = 0; i < 24; i++) {
                String start = DurationFormatUtils.formatDuration(
                        startTimeMillis, "HH:mm");
                String end = DurationFormatUtils.formatDuration(startTimeMillis
                        + (mode * 1000L), "HH:mm");
                String span = start + " -\n" + end;
                viewLabels.add(span);
                startTimeMillis = startTimeMillis + mode * 1000L;
            }
        } else if (mode == MODE_HALF_HOUR) {
            // Same labelling in 30-minute steps; for example, slot 3 reads "01:30 -\n02:00".
            for (int i = 0; i < 48; i++) {
                String start = DurationFormatUtils.formatDuration(
                        startTimeMillis, "HH:mm");
                String end = DurationFormatUtils.formatDuration(startTimeMillis
                        + (mode * 1000L), "HH:mm");
                String span = start + " -\n" + end;
                viewLabels.add(span);
                startTimeMillis = startTimeMillis + mode * 1000L;
            }
        }

        // Clearing the container also removes the header, which is added back first so it stays
        // above the rows.
        container.removeAllViews();
        container.addView(headerView);

        for (int i = 0; i < viewLabels.size(); i++) {
            final BasalRateListItemView item = new BasalRateListItemView(this);

            // layout the areas for the time labels
            if (mode == MODE_FULL_HOUR && i % 6 == 0) {
                item.setHead(View.VISIBLE, labels[i / 6]);
            } else if (mode == MODE_HALF_HOUR && i % 12 == 0) {
                item.setHead(View.VISIBLE, labels[i / 12]);
            } else {
                item.setHead(View.GONE, null);
            }

            // make last item of one time span have different visuals
            if (mode == MODE_FULL_HOUR && (i + 1) % 6 == 0) {
                // The closing row of each group hides its footer, for example hourly rows 5, 11,
                // 17 and 23.
                item.setFootVisible(View.INVISIBLE);
            } else if (mode == MODE_HALF_HOUR && (i + 1) % 12 == 0) {
                item.setFootVisible(View.INVISIBLE);
            } else {
                item.setFootVisible(View.VISIBLE);
            }

            item.setTimeTextView(viewLabels.get(i));
            // Without stored values the rows keep their blank state; with them, each slot's rate
            // is written into its row.
            if (value != null) {
                item.setValue(value[i]);
            }
            items.add(item);
            container.addView(item);

            item.setOnUpdateListener(new BasalRateListItemView.OnUpdateListener() {
                @Override
                public void onUpdate(BasalRateListItemView updateView) {
                    // Any accepted change redraws the graph and marks the edited row by its
                    // position.
                    updateGraph(items.indexOf(updateView));
                }
            });
            item.setOnNextButtonClickedListener(new BasalRateListItemView.OnNextButtonListener() {
                @Override
                public void onNextClicked(BasalRateListItemView updateView) {
                    // Walks the rows from the top down to the pressed one, remembering the latest
                    // non-blank rate and writing it into each blank row. For example, with rates
                    // 1.0, blank, blank and Next pressed on the third row, rows two and three are
                    // filled with 1.0. Rows below the pressed one are left alone.
                    valueBefore = -1;
                    // copy down the value from the last updateView
                    for (int j = 1; j <= items.indexOf(updateView); j++) {
                        if (items.indexOf(updateView) < items.size()) {
                            BasalRateListItemView v1 = items.get(j - 1);
                            BasalRateListItemView v2 = items.get(j);
                            // v1 has value and v2 has not (a value with <
                            // 0 is by definition blank)
                            if (v1 != null
                                    && v1.getCurrentBasalValueEditText() >= 0) {
                                valueBefore = v1
                                        .getCurrentBasalValueEditText();
                            }
                            if (v2 != null
                                    && v2.getCurrentBasalValueEditText() < 0
                                    && valueBefore >= 0) {
                                // set valueBefore as value of v2
                                v2.setValue(valueBefore);

                            }
                        }
                    }
                    // Next on the final row has no following row to move to, so the keyboard is
                    // hidden instead.
                    if (items.indexOf(updateView) == items.size() - 1) {
                        // last one, hide keyboard
                        MainActivity.setSoftInputVisibility(false, getCurrentFocus());
                    }
                }
            });

            // check all items for validity and activate the save button accordingly
            item.setValidityChangedListener(new ValidityChangedListener() {
                @Override
                public void onValidityChanged(boolean newIsValid) {
                    checkIfValid();
                }
            });

            // Runs after each row is added, so the save button reflects the rows built so far and
            // ends up matching the complete list.
            checkIfValid();
        }

        //give the graph the right data - this is the initial call
        graph.initMode(mode, value, currentConfig.getModifiedAt());
    }

    /**
     * Enables the save button only if no row reports itself invalid; an empty row list counts as
     * valid.
     */
    private void checkIfValid() {
        boolean valid = true;
        for (BasalRateListItemView v : items) {
            if (!v.isValid()) {
                valid = false;
            }
        }
        if (valid) {
            mSaveTextView.setEnabled(true);
            mSaveTextView.setTextColor(getResources().getColor(R.color.green));

        } else {
            mSaveTextView.setEnabled(false);
            mSaveTextView.setTextColor(getResources().getColor(R.color.grey_light));
        }
    }

    /**
     * needed on first entering this activity
     */
    private void loadFromDatabaseOrCreate() {
        List<PumpBasalRateConfiguration> db = null;

        try {
            // On SQLException the list stays null and the screen falls back to a new hourly
            // profile.
            db = getDataBaseHelper().getPumpBasalRateDao().getAll();
        } catch (SQLException e) {
            MLog.e(TAG, "Failed to load from pumpbasal from database " + e.getMessage());
        }
        if (db == null || db.size() == 0) {
            // no database entry, create graph and list view from
            // scratch
            onNewViewRequested(MODE_FULL_HOUR);
        } else {
            // database entry exists, load it and create
            // graph
            currentConfig = db.get(0);
            float[] alldata;
            // The stored step picks the slot count; any step other than a full hour is treated as
            // half-hourly.
            int step = currentConfig.getSecondsStep();
            if (step == MODE_FULL_HOUR) {
                alldata = new float[24];
                for (PumpBasalRateConfigurationItem it : currentConfig.getPumpBasalRateConfigurationItems()) {
                    // Each stored item lands at its offset divided by the step, for example 7200 s
                    // goes to slot 2. Slots without an item stay 0 and show as "0.0" rather than
                    // blank, because setValue leaves only negative values empty.
                    alldata[it.getSecondsOffset() / MODE_FULL_HOUR] = it.getInsulinUnits();
                }
                SimpleSwitch halfHourSwitch = (SimpleSwitch) headerView.findViewById(R.id.switch_show_30min);
                halfHourSwitch.setCheckedAuto(false);
            } else {
                alldata = new float[48];
                for (PumpBasalRateConfigurationItem it : currentConfig.getPumpBasalRateConfigurationItems()) {
                    alldata[it.getSecondsOffset() / MODE_HALF_HOUR] = it.getInsulinUnits();
                }
                SimpleSwitch halfHourSwitch = (SimpleSwitch) headerView.findViewById(R.id.switch_show_30min);
                halfHourSwitch.setCheckedAuto(true);
            }
            setViews(step, alldata);
        }
    }

    /**
     * gets values from items and calls a repaint of the graph
     *
     * @param indexTouchedView index of the changed item, or -1
     */
    private void updateGraph(int indexTouchedView) {
        // Blank rows contribute 0, because the graph value is read rather than the entered value.
        float[] liEd = new float[items.size()];
        int index = 0;
        for (BasalRateListItemView lv : items) {
            liEd[index] = lv.getCurrentBasalValueGraph();
            index++;
        }
        // The index is -1 when no single row caused the redraw, as after the keyboard closes.
        graph.updateBalks(liEd, indexTouchedView);
    }


    /**
     * Save data both on database (write, override) and backend (send over
     * network)
     */
    private void saveConfigsAndFinish() {
        //write new data to database and send it over network
        //1) get all values
        float[] allValues = graph.getValues();
        // The values and the interval are read back from the graph, not from the rows.
        int mode = graph.getmMode();
        currentConfig.setSecondsStep(mode);
        if (allValues != null) {
            List<PumpBasalRateConfigurationItem> items = new ArrayList<>();
            for (int i = 0; i < allValues.length; i++) {
                // Zero rates are not stored, which mirrors the load step, where missing offsets
                // become 0. For example, a half-hourly value in slot 3 is saved with offset 5400
                // s.
                if (allValues[i] != 0) {
                    PumpBasalRateConfigurationItem newnItem = new PumpBasalRateConfigurationItem();
                    //check if this one is 0, then do not save
                    newnItem.setSecondsOffset((i * mode));
                    newnItem.setInsulinUnits(allValues[i]);
                    items.add(newnItem);
                }
            }
            // When the graph returns no values, the configuration keeps its previous items and
            // only the step changes.
            currentConfig.setPumpBasalRateConfigurationItems(items);
        }
        //2) save into database

        try {
            // Writes the database first, then the settings, then runs the backend sync. An
            // SQLException skips the remaining steps, but the finally block still closes the
            // screen.
            getDataBaseHelper().getPumpBasalRateDao().saveOrModifyConfig(currentConfig);
            TherapySettings.getInstance(this).setShowInGraph(showInGraphSwitch.isChecked());
            TherapySettings.getInstance(this).setStepSecounds(graph.getmMode());

            //3) send over network to backend
            SettingsSynchHelper.savePumpBasalSettingsToBackend(this, getDataBaseHelper());
            SettingsSynchHelper.saveSettingsToBackend(this, getDataBaseHelper());
        } catch (SQLException e) {
            MLog.e(TAG, "Failed to save to database " + e.getMessage());
        } finally {
            finish();
        }

    }

    @Override
    public void handleProOrNotProUI() {
        // Users without pro access get a disabled, greyed save button and the pro notice shown
        // over a blurred copy of the screen.
        if (!((CompanionApplication) getApplication()).isUserPro()) {
            findViewById(R.id.text_icon_ok).setEnabled(false);
            ((TextView) findViewById(R.id.text_icon_ok)).setTextColor(getResources().getColor(R.color.grey_light));

            final BlurOverlayView blurOverlayView = (BlurOverlayView) findViewById(R.id.blur_overlay);

            ((View) blurOverlayView.findViewById(R.id.show_pro_layout)).setVisibility(View.VISIBLE);
            // Blurs the root layout asynchronously with radius 25; the callback skips the fade if
            // the activity is already finishing.
            Blur.makeBlurViewAsync(findViewById(R.id.root_layout), blurOverlayView, getBaseContext(), 25, new Blur.BlurCallBack() {

                @Override
                public void onFinishedBluring() {
                    if (!isFinishing()) {
                        blurOverlayView.fadeViewInAndOtherOut((ViewGroup) findViewById(R.id.root_layout));

                    }
                }
            });

        }

    }

}
