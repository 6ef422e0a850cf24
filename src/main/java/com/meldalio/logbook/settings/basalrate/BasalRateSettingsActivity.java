/*
 * Edits a daily pump basal rate profile as 24 hourly or 48 half-hourly rows above a graph, and
 * saves it as a configuration starting today. onCreate injects fields, wires the header switches
 * and calls loadFromDatabaseOrCreate, which fills the rows from the newest stored configuration or
 * starts empty; setViews builds the rows and wires each one to the graph. Row edits reach the
 * graph through updateGraph, and the save action runs scrollToFirstInvalid before
 * saveConfigsAndFinish writes the graph's values, syncs and closes. onResume shows an upgrade
 * overlay to users without Pro.
 */
package com.meldalio.logbook.settings.basalrate;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.PumpBasalRateConfigurationItem;
import com.meldalio.android.domain.RealmPumpBasalRateConfig;
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.android.sync.service.PumpBasalSyncSubject;
import com.meldalio.android.track.Track;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.MainActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject;
import com.meldalio.logbook.common.purchasing.PaymentSource;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.alert.AlertDialogDataBuilderKt;
import com.meldalio.ui.components.dialog.alert.AlertDialogDataShowExtKt;
import com.meldalio.ui.components.toolbar.ToolbarData;
import com.meldalio.ui.components.toolbar.ToolbarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class BasalRateSettingsActivity extends AppCompatActivity {

    /**
     * Slot widths in seconds (1800 and 3600). The chosen width is stored as the config's
     * secondsStep and is multiplied by the slot index to give each item's offset.
     */
    public static final int MODE_HALF_HOUR = 30 * 60;
    public static final int MODE_FULL_HOUR = 60*60;
    /**
     * Used when no config exists or when a stored config has a secondsStep of 0.
     */
    private static final int MODE_DEFAULT = 60*60;

    @Inject
    StatisticsCalculator statisticsCalculator;
    @Inject
    UserPreferences userPreferences;
    @Inject
    PumpBasalRateConfigDAO pumpBasalRateConfigRepository;
    @Inject
    UnifiedHomeScreenUsage unifiedHomeScreenUsage;
    @Inject
    RocheOrderState rocheOrderState;
    @Inject
    SyncCoordinator syncCoordinator;
    @Inject
    ResourceProvider resourceProvider;

    /**
     * Value carried forward by the next-button handler to fill rows that hold a negative value; -1
     * means there is nothing to carry.
     */
    private float      valueBefore = -1;
    private String[]                     labels;
    /**
     * Row views in display order; a row's index is its time slot, which updateGraph and the fill
     * logic rely on.
     */
    private List<BasalRateListItemView>  items;
    /**
     * Configuration that gets saved; it differs from the loaded one when that one is valid from
     * another day.
     */
    private PumpBasalRateConfiguration   currentConfig;
    private LinearLayout                 container;
    private BasalSettingsGraphView       graph;
    private View                         headerView;
    private SwitchCompat                 halfHourSwitch;
    private SwitchCompat                 showInGraphSwitch;
    private View     proOverlay;


    /**
     * Midnight of today in the device's default time zone, as epoch seconds; stored as validFrom.
     */
    private static long getDayStart() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MILLISECOND,0);

        return cal.getTimeInMillis() / 1000;
    }

    /**
     * Same midnight computation, but with the calendar switched to UTC before the fields are
     * reset. It is stored as validFromLocal and compared with the loaded config to decide whether
     * that config is today's.
     */
    private static long getDayStartLocal(){
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MILLISECOND,0);

        return cal.getTimeInMillis()/1000;
    }

    /**
     * A secondsStep of 0 is treated as unset and mapped to the full-hour default.
     */
    private int getModeFromConfigOrDefault(PumpBasalRateConfiguration config){
        int mode = config.getSecondsStep();
        if(mode == 0){
            // setting the default to 60 * 60 which equals a full hour
            mode = MODE_DEFAULT;
        }
        return mode;
    }

    private void loadFromDatabaseOrCreate() {
        // The list is sorted descending, so element 0 is the newest config; an empty list leads to
        // a blank full-hour view.
        List<RealmPumpBasalRateConfig> dataObjects = pumpBasalRateConfigRepository.findAllValidFromLocalSortedDescending();

        PumpBasalRateConfiguration config = null;

        if(!dataObjects.isEmpty()){
            config = PumpBasalRateConfiguration.createFromDataObject(dataObjects.get(0));
        }


        if(config == null){
            onNewViewRequested(MODE_DEFAULT);
        }else{
            currentConfig = config;

            config.initBasalRateShallowCopy();

            if(config.getValidFromLocal() != getDayStartLocal()){
                // a config from another day is replaced by a new one starting today
                currentConfig = new PumpBasalRateConfiguration();
                currentConfig.setValidFrom(getDayStart());
                currentConfig.setValidFromLocal(getDayStartLocal());
            }
            // Mode and values still come from the loaded config, so an earlier day's rates prefill
            // the new config that will be saved for today.
            int mode = getModeFromConfigOrDefault(config);
            float[] res = null;
            if(mode == MODE_FULL_HOUR){
                res = new float[24];
                for (PumpBasalRateConfigurationItem item : config.getPumpBasalRateConfigurationItemsShallowCopy()){
                    // Each item lands in the slot its offset falls into: offset 7200 gives slot 2
                    // here, and 5400 gives slot 3 in the half-hour branch below. Slots without an
                    // item stay 0.
                    res[item.getSecondsOffset() / (60 * 60)] = item.getInsulinUnits();
                }
                // setChecked does not fire the switch's click listener, so restoring the state
                // here shows no interval-change dialog.
                halfHourSwitch.setChecked(false);
            }else{
                // Any step other than a full hour is read into 48 half-hour slots.
                res = new float[48];
                for (PumpBasalRateConfigurationItem item : config.getPumpBasalRateConfigurationItemsShallowCopy()){
                    res[item.getSecondsOffset() / (30 * 60)] = item.getInsulinUnits();
                }

                halfHourSwitch.setChecked(true);
            }

            // With no items the rows are left without values rather than showing 24 or 48 zeros.
            if(!config.getPumpBasalRateConfigurationItemsShallowCopy().isEmpty()){
                setViews(mode, res);
            }else{
                setViews(mode, null);
            }
        }
    }

    /**
     * Starts a blank configuration valid from today and rebuilds the rows with no values. The
     * interval switch also calls this, so any rows typed before the switch are discarded.
     */
    private void onNewViewRequested(int mode) {
        currentConfig = new PumpBasalRateConfiguration();
        currentConfig.setValidFrom(getDayStart());
        currentConfig.setValidFromLocal(getDayStartLocal());
        setViews(mode, null);
    }


    /**
     * Reached only after scrollToFirstInvalid found no invalid row.
     */
    private void saveConfigsAndFinish() {
        // The graph, not the row views, supplies both the saved values and the step.
        float values[] = graph.getValues();
        int mode = graph.getmMode();
        currentConfig.setSecondsStep(mode);


        if (values != null) {
            List<PumpBasalRateConfigurationItem> items = currentConfig.getPumpBasalRateConfigurationItemsShallowCopy();
            items.clear();

            // Only non-zero slots become items, so zero slots are not stored and load back as 0.
            // Example in half-hour mode: slot 3 holding 0.8 becomes an item with offset 3 * 1800 =
            // 5400 seconds.
            for (int hour = 0; hour < values.length; hour++) {
                if (values[hour] != 0) {
                    PumpBasalRateConfigurationItem item = new PumpBasalRateConfigurationItem();
                    item.setPumpBasalRateConfig(currentConfig);
                    item.setSecondsOffset(hour * mode);
                    item.setInsulinUnits(values[hour]);
                    items.add(item);
                }
            }
            currentConfig.setPumpBasalRateConfigurationItems(currentConfig.getPumpBasalRateConfigurationItemsShallowCopy());
        }



        // Removes any stored config keyed to CalendarUtil's day start before the new one is saved.
        pumpBasalRateConfigRepository.deleteValidFrom(CalendarUtil.getDayStart());

        // Modification time in epoch seconds; setViews passes it on to the graph on the next load.
        currentConfig.setModifiedAt(System.currentTimeMillis() / 1000);
        currentConfig.setStatus(2);


        pumpBasalRateConfigRepository.save(PumpBasalRateConfiguration.createDataObject(currentConfig));
        userPreferences.setValue(UserPreferenceKey.SHOW_BASAL_IN_GRAPH, showInGraphSwitch.isChecked());


        // The basal config and the show-in-graph preference both changed, so both subjects are
        // synced.
        syncCoordinator.sync(PumpBasalSyncSubject.class);
        syncCoordinator.sync(UserPrefsSyncSubject.class);

        // recalculate the statistics with the new basal rates
        statisticsCalculator.recalculateAll(true);

        MainActivity.setSoftInputVisibility(false,getCurrentFocus());
        finish();
    }

    /**
     * Marks and focuses the first invalid row, then returns true so the save is skipped. It
     * returns false when every row is valid, including when there are no rows.
     */
    private boolean scrollToFirstInvalid(){
        for (BasalRateListItemView item: items ) {
            if(!item.isValid()){
                item.updateErrorState(false);
                if(item.hasFocus()){
                    item.clearFocus();
                }
                item.requestFocus();
                return  true;
            }
        }

        return false;
    }

    /**
     * Rebuilds the header and one row per slot for the given mode, then primes the graph. values
     * may be null for empty rows; otherwise it needs at least as many entries as there are rows. A
     * mode other than the two constants yields no rows.
     */
    private void setViews(int mode, float[] values) {
        List<String> times = new ArrayList<>();
        items = new ArrayList<>();

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        // Formatting in UTC from epoch 0 gives plain clock labels that do not depend on the device
        // zone: in full-hour mode row 0 reads 00:00 - 01:00 and row 23 reads 23:00 - 00:00.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        long dt = 0;

        if(mode == MODE_FULL_HOUR){
            for (int i = 0; i < 24; i++) {
                // dt advances inside the second format call, so each label's end time is the next
                // label's start time.
                times.add(
                        dateFormat.format(new Date(dt))
                                + " -\n"
                                + dateFormat.format(new Date(dt += 60 * 60 * 1000)));
            }
        }else if(mode == MODE_HALF_HOUR){
            for (int i = 0; i < 48; i++) {
                times.add(
                        dateFormat.format(new Date(dt))
                                + " -\n"
                                + dateFormat.format(new Date(dt += 30 * 60 * 1000)));
            }
        }

        // The header view is reused across rebuilds, so all views are removed before it is added
        // back.
        container.removeAllViews();
        container.addView(headerView);

        for(int i = 0; i<times.size(); i++) {
            BasalRateListItemView basalRateListItemView = new BasalRateListItemView(this);
            basalRateListItemView.init(resourceProvider);

           // Every 6th hourly or 12th half-hourly row opens one of four sections titled from
           // labels; full-hour row 12, for example, gets labels[2].
           if( mode == MODE_FULL_HOUR && i % 6 == 0){
                basalRateListItemView.setHead(View.VISIBLE, labels[i / 6]);
            } else if( mode == MODE_HALF_HOUR && i % 12 == 0){
                basalRateListItemView.setHead(View.VISIBLE, labels[i / 12]);
            }else{
                basalRateListItemView.setHead(View.GONE, null);
            }

            // The last row of each section hides its footer.
            if( mode == MODE_FULL_HOUR && (i + 1) % 6 == 0){
                basalRateListItemView.setFootVisible(View.INVISIBLE);
            } else if( mode == MODE_HALF_HOUR && (i + 1) % 12 == 0){
                basalRateListItemView.setFootVisible(View.INVISIBLE);
            }else{
                basalRateListItemView.setFootVisible(View.VISIBLE);
            }

            basalRateListItemView.setTimeTextView(times.get(i));

            if(values != null){
                basalRateListItemView.setValue(values[i], true);
            }

            items.add(basalRateListItemView);
            container.addView(basalRateListItemView);

            // indexOf maps the row back to its slot at the time of the call.
            basalRateListItemView.setOnGraphUpdateListener(
                    itemView -> updateGraph(items.indexOf(itemView)));

            // Validity changes rebuild the options menu through invalidateOptionsMenu.
            basalRateListItemView.setValidityChangedListener(isValid -> {
                invalidateOptionsMenu();
            });

            // On next, walks rows 1 up to the pressed row and fills each row holding a negative
            // value from the nearest earlier row that is valid and non-negative; an invalid
            // earlier row stops the carry. Example: rows holding 0.5, -1 and -1, with next pressed
            // on row 2: row 1 becomes 0.5, then row 2 copies row 1's 0.5.
            basalRateListItemView.setOnNextButtonClickedListener(
                    itemView -> {
                        valueBefore = -1;
                        for (int index = 1; index <= items.indexOf(itemView); index++) {
                            if (items.indexOf(itemView) < items.size()) {
                                BasalRateListItemView previousView = items.get(index - 1);
                                BasalRateListItemView item = items.get(index);
                                if (previousView != null && previousView.getCurrentBasalValueEditText() >= 0) {
                                    if (previousView.isValid()) {
                                        valueBefore = previousView.getCurrentBasalValueEditText();
                                    }
                                    else {
                                        valueBefore = (float) -1;
                                    }
                                }
                                if (item != null && item.getCurrentBasalValueEditText() < 0) {
                                    if (valueBefore >= 0) {
                                        item.setValue(valueBefore, true);
                                    }
                                }
                            }
                        }
                        // Next on the last row hides the keyboard.
                        if (items.indexOf(itemView) == items.size() - 1) {
                            MainActivity.setSoftInputVisibility(false, getCurrentFocus());
                        }
                    }
            );
        }

        // The graph gets the same mode and values, so its bars match the rows.
        graph.initMode(mode, values, currentConfig.getModifiedAt());
    }

    /**
     * Runs on every onResume, so the overlay state is checked again after returning from
     * purchasing.
     */
    private void shouldShowProOverlay() {
        boolean no_pro = !LogbookApplication.isUserPro();
        if(no_pro) {
            SpringButton button = findViewById(R.id.upgrade_button);
            View upgradeForFreeSubText = findViewById(R.id.upgradeForFreeSubText);

            button.setOnClickListener(view -> PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(BasalRateSettingsActivity.this, PaymentSource.Basal));

            // When getDeviceOrderedAndNotPaired is not empty, the button gets different text and
            // the subtext is shown; the same flag goes into the tracking call.
            boolean rocheOrdered = !rocheOrderState.getDeviceOrderedAndNotPaired().isEmpty();

            if (rocheOrdered) {
                button.setText(R.string.upgradeForFreeAccuChekOrdered);
                upgradeForFreeSubText.setVisibility(View.VISIBLE);
            }

            proOverlay.setVisibility(View.VISIBLE);
            // Focus moves to the overlay, which onCreate made focusable.
            proOverlay.requestFocus();
            Track.Purchases.pairingHintAndPayment(PaymentSource.Basal.name(), rocheOrdered);

        }else{
            proOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole value array from every row's graph value and passes it to the graph along
     * with the changed index.
     */
    private void updateGraph(int index) {

        List<Float> list = new ArrayList<>();
        for (BasalRateListItemView item: items){
            list.add(item.getCurrentBasalValueGraph());
        }

        float[] data = new float[list.size()];
        int i = 0;
        for (float element : list) {
            data[i++] = element;
        }

        graph.updateBalks(data,index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 1008, a successful result removes the overlay and any other result closes
        // the screen.
        if(requestCode == 1008){
            if(resultCode == RESULT_OK){
                proOverlay.setVisibility(View.GONE);
            }else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of the @Inject fields, including
        // loadFromDatabaseOrCreate below.
        Injector.INSTANCE.getViewComponent().inject(this);
        setContentView(R.layout.activity_basalrate_settings);
        ToolbarView toolbarView = findViewById(R.id.toolbarView);
        toolbarView.adjustToolbar(new ToolbarData(null, null, null, false, new ToolbarData.NavigationIcon.Back()));
        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        graph = findViewById(R.id.basal_settings_graph_view);

        proOverlay = findViewById(R.id.pro_overlay);

        // Focusable so that shouldShowProOverlay can move focus to it.
        proOverlay.setFocusable(true);
        proOverlay.setFocusableInTouchMode(true);


        /* I18n */
        labels = new String[4];
        // Section titles in row order; setViews indexes them 0 to 3.
        labels[0] = getString(R.string.settingsPumpBasalNight);
        labels[1] = getString(R.string.settingsPumpBasalMorning);
        labels[2] = getString(R.string.settingsPumpBasalAfternoon);
        labels[3] = getString(R.string.settingsPumpBasalEvening);

        container = findViewById(R.id.container);
        // Inflated once with attachToRoot false; setViews adds it back at the top on every
        // rebuild.
        headerView = getLayoutInflater().inflate(R.layout.basal_setting_list_header, container, false);

        View layoutShowGraph = headerView.findViewById(R.id.layout_show_graph);
        halfHourSwitch = headerView.findViewById(R.id.switch_show_30min);

        // The click fires after the switch has toggled, so isChecked already holds the requested
        // mode. The non-cancelable dialog either rebuilds empty rows in that mode or, on cancel,
        // flips the switch back.
        halfHourSwitch.setOnClickListener(view -> {
            AlertDialogDataShowExtKt.showIn(
                    AlertDialogDataBuilderKt.buildAlertDialog(data -> {
                        AlertDialogDataBuilderKt.cancelable(data, false);
                        AlertDialogDataBuilderKt.message(data, R.string.settingsPumpBasalIntervalChangeWarning, false, null);
                        AlertDialogDataBuilderKt.primaryButton(data, R.string.settingsPumpBasalIntervalChangeConfirm, AlertDialogData.Button.Role.REGULAR, true, () -> {
                            if (halfHourSwitch.isChecked()) {
                                onNewViewRequested(MODE_HALF_HOUR);
                            } else {
                                onNewViewRequested(MODE_FULL_HOUR);
                            }
                            return null;
                        });
                        AlertDialogDataBuilderKt.secondaryButton(data, R.string.Cancel, true, () -> {
                            halfHourSwitch.setChecked(!halfHourSwitch.isChecked());
                            return null;
                        });
                        return null;
                    }),
                    this,
                    false,
                    null);
        });

        // The show-in-graph row is hidden when the unified home screen is enabled, but its switch
        // value is still saved.
        layoutShowGraph.setVisibility(unifiedHomeScreenUsage.isEnabled() ? View.GONE: View.VISIBLE);

        showInGraphSwitch = layoutShowGraph.findViewById(R.id.switch_show_graph);

        showInGraphSwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.SHOW_BASAL_IN_GRAPH));



        // Runs last because it reads labels, the header switches, the graph and the container set
        // above.
        loadFromDatabaseOrCreate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();
        // Up navigation leaves without saving.
        if(id == android.R.id.home){
            finish();
            return true;
        }

        if(id == R.id.action_save){
            // Saving goes ahead only when no row is invalid.
            if( !scrollToFirstInvalid()){
                saveConfigsAndFinish();
            }
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();

        shouldShowProOverlay();
    }
}
