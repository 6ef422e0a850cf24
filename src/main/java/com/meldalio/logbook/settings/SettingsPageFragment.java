/*
 * Builds the settings screen from one layout and ties each switch and row to a stored value. Most
 * switches read their starting state from UserPreferences or PreferencesHelperCore in
 * onViewCreated and write back on every change. The glucose meter, insulin pump and bolus
 * calculator rows start other activities with request codes 11, 13 and
 * BOLUS_SETTINGS_ACTIVITY_CODE. onActivityResult then stores the returned choice and refreshes the
 * row's label. The photo-storage switch goes through a PermissionsHandler, whose onAllowed and
 * onDenied callbacks finish the change. onViewCreated reads userPreferences and userSettings, so
 * both must be injected before it runs.
 */
package com.meldalio.logbook.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings;
import com.meldalio.android.boluscalculator.ui.settings.BolusCalculatorSettingsActivity;
import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.events.EventBus;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.sync.SyncCoordinator;
import com.meldalio.android.sync.subject.UserPrefsSyncSubject;
import com.meldalio.android.util.PListUtil;
import com.meldalio.android.util.PermissionsHandler;
import com.meldalio.android.util.tracking.TrackingUtil;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.logbook.R;
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorSettingsHelper;
import com.meldalio.logbook.objectgraph.ViewComponent;
import com.meldalio.logbook.settings.indepth.BmDeviceListActivity;
import com.meldalio.logbook.settings.indepth.IndepthListItem;
import com.meldalio.logbook.settings.indepth.InsulinPumpListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * This class handles the settings fragment.
 */
public class SettingsPageFragment extends BaseSettingsFragment implements PermissionsHandler.PermissionListener {

    /**
     * Request code for the bolus calculator settings activity. onActivityResult matches it to save
     * the returned settings and then sync user preferences.
     */
    public static final int BOLUS_SETTINGS_ACTIVITY_CODE = 1;

    /**
     * Simple class name, returned by getFragmentTag.
     */
    private static final String TAG = SettingsPageFragment.class.getSimpleName();

    /**
     * The current pump as {label, id}: index 0 is shown in the row and index 1 is stored under
     * THERAPY_INSULINPUMP. It holds "-" and an empty id until a known pump is loaded or a result
     * comes back.
     */
    private String[] mInsulinPumpSettingText = new String[]{"-", ""};
    /**
     * Meters currently selected. It is built in onViewCreated, sent to BmDeviceListActivity as the
     * starting selection, and replaced by the list that activity returns.
     */
    private ArrayList<IndepthListItem> mDeviceList;

    /**
     * Created in onViewCreated; onRequestPermissionsResult forwards results to it.
     */
    private PermissionsHandler permissionsHandler;

    /**
     * Kept as a field so that onDenied can switch it back off.
     */
    private Switch storePhotoInLibrarySwitch;

    @Inject
    EventBus eventbus;

    /**
     * Used only after bolus calculator settings are saved, to sync UserPrefsSyncSubject.
     */
    @Inject
    SyncCoordinator syncCoordinator;

    @Inject
    UserPreferences userPreferences;

    @Inject
    UserSettings userSettings;

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_settings, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(activity.getString(R.string.sideMenuItemSettings));
    }

    @Override
    protected void satisfyInjections(ViewComponent viewComponent) {
        // Fills the @Inject fields through the view component. onViewCreated depends on
        // userPreferences and userSettings being set.
        viewComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing this makes the fragment the listener, so onAllowed, onDenied and
        // showExplanationString receive the outcome of the storage permission request.
        permissionsHandler = new PermissionsHandler(this);

        Switch ehba1cSwitch;
        // Settings of eHbA1c in graph
        {

            ehba1cSwitch = (Switch) findViewById(R.id.showEHbA1cSwitch);
            // The cast unboxes the stored Object, so a missing (null) value would throw a
            // NullPointerException here.
            ehba1cSwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.SHOW_HBA1C_IN_GRAPH));
            // The listener is attached after setChecked, so setting the starting state does not
            // write it back to the preferences.
            ehba1cSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    userPreferences.setValue(UserPreferenceKey.SHOW_HBA1C_IN_GRAPH, isChecked);
                }
            });
        }
        // Settings of bolus calculator
        {
            View bolusCalculatorView = findViewById(R.id.settings_bolus_calculator_view);
            View bolusCalculatorSettingsView = findViewById(R.id.settings_bolus_calculator_container);
            View bolusCalculatorSettingsButton = findViewById(R.id.settings_change_bolus_calculator_settings);
            String bolusCalculatorFeature = "F_LOGBOOK_BOLUSCALCULATOR_ANDROID";
            // The whole bolus calculator section is shown only when the user's enabled features
            // contain this flag. Otherwise it is hidden and none of its listeners are attached.
            if (userSettings.getEnabledFeatures().contains(bolusCalculatorFeature)) {
                Switch bolusCalculatorSwitch = (Switch) findViewById(R.id.settings_bolusCalculatorSwitch);
                bolusCalculatorSwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.BOLUS_CALCULATOR_ENABLED));
                bolusCalculatorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        TrackingUtil.track(isChecked ? "Bolus Calculator Switch Enabled" : "Bolus Calculator Switch Disabled");
                        userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_ENABLED, isChecked);
                        // The settings container is visible only while the calculator is enabled.
                        bolusCalculatorSettingsView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    }
                });
                // The starting visibility follows the same rule as the listener, using the stored
                // flag.
                bolusCalculatorSettingsView.setVisibility((Boolean) userPreferences.getValue(UserPreferenceKey.BOLUS_CALCULATOR_ENABLED) ? View.VISIBLE : View.GONE);
                bolusCalculatorSettingsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), BolusCalculatorSettingsActivity.class);
                        // Sends the current settings, read from the preferences, so the activity
                        // starts from them. The edited copy returns under the same key in
                        // onActivityResult.
                        intent.putExtra("BC_SETTINGS_KEY", BolusCalculatorSettingsHelper.Companion.getBolusCalculatorSettingFromUserPreferences(userPreferences));
                        startActivityForResult(intent, BOLUS_SETTINGS_ACTIVITY_CODE);
                    }
                });
            } else {
                bolusCalculatorView.setVisibility(View.GONE);
            }
        }

        // Set up settings of blood glucose meters
        {
            final String insulinSettings;

            // Stored meter ids. If the value is null, the list stays empty and the label is blank.
            List<String> indepthList = (List<String>) userPreferences.getValue(UserPreferenceKey.THERAPY_BGMETERS);
            mDeviceList = new ArrayList<IndepthListItem>();
            // Maps each meter id to its attributes, read through PListUtil. Ids with no entry are
            // skipped, so they never show in the label.
            HashMap<String, HashMap<String, String>> bigMap = PListUtil.getDataHashMap(getActivity(), PListUtil.SETTINGS_BG_METER);
            if (indepthList != null) {
                for (String id : indepthList) {
                    HashMap<String, String> map = bigMap.get(id);

                    if (map != null) {
                        String name = map.get("itemLabel");
                        mDeviceList.add(new IndepthListItem(id, name));
                    }
                }
            }

            String allInsulinSettings = "";
            for (IndepthListItem item : mDeviceList) {
                // Adds a ", " before every name except the first. For example, names A, B and C
                // give "A, B, C".
                allInsulinSettings += "".equals(allInsulinSettings) ? item.getName() : ", " + item.getName();
            }
            insulinSettings = allInsulinSettings;
            View bmDeviceSettingButton = findViewById(R.id.bmDeviceProfile);
            ((CustomFontTextView) findViewById(R.id.bgMeterSelection)).setText(insulinSettings);

            bmDeviceSettingButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent i = new Intent(activity, BmDeviceListActivity.class);
                    // The current list goes out as the starting selection, and the list returned
                    // under the same key replaces it in onActivityResult.
                    i.putExtra("EXTRA_BM_DEVICE", mDeviceList);
                    // onActivityResult matches request code 11 to read the meter list back.
                    startActivityForResult(i, 11);
                }
            });
        }

        // Set up settings of insulin pump
        {

            String insulinPump = (String) userPreferences.getValue(UserPreferenceKey.THERAPY_INSULINPUMP);
            // Looks up the stored pump id. If there is no entry for it, map is null and the row
            // keeps "-" with an empty id.
            HashMap<String, String> map = (HashMap) PListUtil.getDataHashMap(getActivity(), PListUtil.SETTINGS_INSULIN_PUMP).get(insulinPump);

            if (map != null) {
                String itemLabel = map.get("itemLabel");
                // Index 0 holds the label and index 1 the id, the same order as the array returned
                // in onActivityResult.
                mInsulinPumpSettingText[0] = itemLabel;
                mInsulinPumpSettingText[1] = insulinPump;
            }
            View insulinPumpSettingButton = findViewById(R.id.insulinPumpProfile);
            ((CustomFontTextView) findViewById(R.id.insulinPumpSelection)).setText(mInsulinPumpSettingText[0]);

            insulinPumpSettingButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent i = new Intent(activity, InsulinPumpListActivity.class);
                    // IndepthListItem takes (id, label), the reverse of the array's order.
                    i.putExtra("EXTRA_INSULIN_PUMP", new IndepthListItem(mInsulinPumpSettingText[1], mInsulinPumpSettingText[0]));
                    // onActivityResult matches request code 13 to read the chosen pump back.
                    startActivityForResult(i, 13);
                }
            });
        }

        // Set up settings of sound effects
        {
            Switch soundEffectsSwitch = (Switch) findViewById(R.id.soundEffectsSwitch);
            soundEffectsSwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.COMPANION_SOUND_ON));
            soundEffectsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    userPreferences.setValue(UserPreferenceKey.COMPANION_SOUND_ON, isChecked);
                }
            });
        }

        // Set up settings of track location
        {
            Switch trackLocationSwitch = (Switch) findViewById(R.id.trackLocationSwitch);
            trackLocationSwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.COMPANION_AUTO_FETCH_LOCATION));
            trackLocationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    userPreferences.setValue(UserPreferenceKey.COMPANION_AUTO_FETCH_LOCATION, isChecked);
                }
            });
        }

        // Set up settings of store photo in library
        {
            storePhotoInLibrarySwitch = (Switch) findViewById(R.id.usePhotoLibrarySwitch);
            // This setting is stored through PreferencesHelperCore, not UserPreferences.
            storePhotoInLibrarySwitch.setChecked(PreferencesHelperCore.getSaveImageToStorage(getActivity()));
            storePhotoInLibrarySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning the switch on stores nothing here. onAllowed saves true once write
                    // permission is granted, and onDenied turns the switch back off.
                    if (isChecked) {
                        permissionsHandler.checkAndRequestPermissionsIfNecessary(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                SettingsPageFragment.this);
                    } else {
                        // Turning it off saves false at once. This also runs when onDenied
                        // unchecks the switch.
                        PreferencesHelperCore.setStorageLibrary(activity, false);
                    }
                }
            });
        }

        // Set up settings of automatic picture enhancement
        {
            Switch enhancePhotoSwitch = (Switch) findViewById(R.id.enhancePhotoSwitch);
            enhancePhotoSwitch.setChecked(PreferencesHelperCore.isEnhancePhoto(getActivity()));
            enhancePhotoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    PreferencesHelperCore.setIsEnhancePhotos(getActivity(), isChecked);
                }
            });
        }

        // Set up settings of Weekly Reports
        {
            Switch weeklyReportsSwitch = (Switch) findViewById(R.id.weeklyReportsSwitch);
            // The stored key is a negative ("no weekly summary"), so the switch shows its inverse:
            // a stored false means the switch is on.
            weeklyReportsSwitch.setChecked(!(Boolean) userPreferences.getValue(UserPreferenceKey.COMPANION_NO_WEEKLY_SUMMARY));
            weeklyReportsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the inverse for the same reason, so switching it on stores false.
                    userPreferences.setValue(UserPreferenceKey.COMPANION_NO_WEEKLY_SUMMARY, !isChecked);
                }
            });
        }

        // Set up settings of newsletter
        {
            Switch newsletterSwitch = (Switch) findViewById(R.id.newsletterSwitch);
            // The same inversion applies to the newsletter key: a stored false shows the switch
            // on, and switching it on stores false.
            newsletterSwitch.setChecked(!(Boolean) userPreferences.getValue(UserPreferenceKey.COMPANION_NO_NEWS_LETTER));
            newsletterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    userPreferences.setValue(UserPreferenceKey.COMPANION_NO_NEWS_LETTER, !isChecked);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so the handler can call onAllowed or onDenied.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK, so a cancelled activity leaves the current selection
        // unchanged.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // A non-null list replaces the whole selection; a null list leaves the current one in
            // place.
            ArrayList<IndepthListItem> result = data.getExtras().getParcelableArrayList("EXTRA_BM_DEVICE");
            if (result != null) {
                mDeviceList = result;

                // Set user preferences
                String text = "";
                for (IndepthListItem item : mDeviceList) {
                    // Joins the names the same way onViewCreated does, e.g. "A, B".
                    text += "".equals(text) ? item.getName() : ", " + item.getName();
                }
                ((CustomFontTextView) findViewById(R.id.bgMeterSelection)).setText(text);
                ArrayList<String> meterIds = new ArrayList<>();
                for (IndepthListItem item : mDeviceList) {
                    meterIds.add(item.getID());
                }
                // Stores only the ids, in list order, so onViewCreated can rebuild the labels from
                // them later.
                userPreferences.setValue(UserPreferenceKey.THERAPY_BGMETERS, meterIds);
            }
        } else if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            // The pump comes back as {label, id}. A null array means no pump, which resets the row
            // to "-" and clears the stored value.
            String[] result = data.getExtras().getStringArray("EXTRA_INSULIN_PUMP");
            if (result != null) {
                mInsulinPumpSettingText = result;
                ((CustomFontTextView) findViewById(R.id.insulinPumpSelection)).setText(mInsulinPumpSettingText[0]);
                userPreferences.setValue(UserPreferenceKey.THERAPY_INSULINPUMP, mInsulinPumpSettingText[1]);
            } else {
                mInsulinPumpSettingText = new String[]{"-", ""};
                ((CustomFontTextView) findViewById(R.id.insulinPumpSelection)).setText(mInsulinPumpSettingText[0]);
                userPreferences.setValue(UserPreferenceKey.THERAPY_INSULINPUMP, null);
            }
        } else if (requestCode == BOLUS_SETTINGS_ACTIVITY_CODE && resultCode == Activity.RESULT_OK) {
            // The edited settings come back under the same key that was used to send them out.
            BolusCalculatorSettings settings = data.getParcelableExtra("BC_SETTINGS_KEY");
            BolusCalculatorSettingsHelper.saveBolusCalculatorSettingsToUserPreferences(userPreferences, settings);
            // The sync runs after the save, so it works from the values just written.
            syncCoordinator.sync(UserPrefsSyncSubject.class);
        }
    }

    @Override
    public Type getType() {
        return Type.SETTINGS;
    }

    @Override
    public void onAllowed() {
        // Runs once write permission is available and only then stores true for saving photos to
        // the library.
        PreferencesHelperCore.setStorageLibrary(activity, true);
    }

    @Override
    public void onDenied() {
        // Unchecking fires the switch listener with false, which stores false through
        // setStorageLibrary.
        storePhotoInLibrarySwitch.setChecked(false);
    }

    @Override
    @NotNull
    public String showExplanationString(@NotNull List<String> rejectedPermissions) {
        // Returns the same rationale text whatever permissions were rejected.
        return getString(R.string.externalPhotoStoragePermissionRationale);
    }
}
