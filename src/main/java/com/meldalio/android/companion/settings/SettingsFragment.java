/*
 * Builds and runs the therapy settings screen. onActivityCreated wires spinners, a carb seek bar,
 * four blood glucose border fields, an HbA1c field, switches and list buttons to the shared
 * TherapySettings instance, and each control writes its change into that instance straight away.
 * The border fields are edited through a dialog, and coordinator validity comes back through
 * onValidityChanged to turn the action-bar done text on or off. Choices made in the meter,
 * insulin, pump and logbook tile screens return through onActivityResult and are written into the
 * same settings. When the screen pauses, the settings are saved and synced if all four borders are
 * valid, and reloaded otherwise; the done text and the hyper field's Done key also save and then
 * switch to the dashboard.
 */
package com.meldalio.android.companion.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.coordinators.CompanionEditTextCoordinator;
import com.meldalio.android.companion.coordinators.CoordinatorFactory;
import com.meldalio.android.companion.dashboard.DashboardFragment;
import com.meldalio.android.companion.dialog.TherapyBoarderValueDialogBuilder;
import com.meldalio.android.companion.formatter.TherapySettingsBloodGlucoseFormatter;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.pro.ProInterface;
import com.meldalio.android.companion.settings.basalrate.BasalRateSettingsActivity;
import com.meldalio.android.companion.settings.indepth.BmDeviceListActivity;
import com.meldalio.android.companion.settings.indepth.IndepthListItem;
import com.meldalio.android.companion.settings.indepth.InsulinListActivity;
import com.meldalio.android.companion.settings.indepth.InsulinPumpListActivity;
import com.meldalio.android.companion.settings.logbooksettings.LogBookTilesSettingsActivity;
import com.meldalio.android.companion.util.Blur;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.BlurOverlayView;
import com.meldalio.android.companion.views.CompanionEditText;
import com.meldalio.android.companion.views.SimpleSwitch;
import com.meldalio.android.companion.views.ValidityChangedListener;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.enums.BloodGlucoseBoarders;
import com.meldalio.android.domain.validators.TherapySettingsBloodGlucoseValidator;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.PListUtil;
import com.meldalio.android.views.CustomFontTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives validity changes from every coordinator it creates, and provides the pro-only blur
 * panel through handleProOrNotProUI.
 */
public class SettingsFragment extends BaseFragment implements
		ValidityChangedListener,ProInterface {

	private static final String TAG = SettingsFragment.class.getSimpleName();

	/**
	 * Blood glucose formats used by format(): "0.#" shows at most one decimal for mg/dL, so 100.0
	 * becomes "100". "0.0" always shows one decimal for mmol/L, so 5.0 becomes "5.0".
	 */
	private DecimalFormat mDecimalFormat;
	private DecimalFormat mDecimalFormatMmol;
	private TextView mCarbsText;
	private CompanionEditText mEditLow;
	private CompanionEditText mEditHigh;
	private CompanionEditText mEditGoalHigh;
	private CompanionEditText mEditGoalLow;
	private CompanionEditText mEditHba1c;
	private SeekBar mSeekBar;
	private TherapySettings mTherapySettings;
	/**
	 * True until the carb spinner's first selection of a non-gram position is handled, so that the
	 * grams per unit already stored are kept through the selection made during setup.
	 */
	private boolean mIsCarbsInitialSelection;
	/**
	 * Request codes 0 to 3 identify the four list screens in onActivityResult. Each extra key is
	 * used both to send the current choice to its screen and to read the result back.
	 */
	public final static String BM_DEVICE_EXTRA = "BM_DEVICE_EXTRA";
	public final static int BM_DEVICE_SETTINGS_ACTIVITY_REQUEST = 0;
	private TextView mBmDeviceSettingButton;
	private String[] mBmDeviceSettingText = {"-",""}; // bm device name or "-" and bm device id
	/**
	 * Selected insulins shown on the insulin button. It starts with a placeholder item that has
	 * the name "-" and an empty ID, and the placeholder is removed once real insulins are added.
	 */
	private ArrayList<IndepthListItem> mInsulinSettingText; 
	private TextView mInsulinSettingButton; 
	public final static String INSULIN_EXTRA = "INSULIN_EXTRA";
	public final static int INSULIN_SETTINGS_ACTIVITY_REQUEST = 1;
	private String[] mInsulinPumpSettingText = {"-",""}; // insulin pump name or "-" and insulin pump id
	private TextView mInsulinPumpSettingButton; 
	public final static String INSULIN_PUMP_EXTRA = "INSULIN_PUMP_EXTRA";
	public final static int INSULIN_PUMP_SETTINGS_ACTIVITY_REQUEST = 2;
	private CompanionEditTextCoordinator mHba1cCoordinator;
	/**
	 * The four border coordinators in the order hypo, goal low, goal high, hyper. isValid,
	 * validateCoordinators and clearOtherCoordinatorsToValidate loop over exactly these four. The
	 * HbA1c coordinator is kept separately and does not block saving.
	 */
	private CompanionEditTextCoordinator[] mCoordinators;
	/**
	 * Set only at the end of onActivityCreated. Validity callbacks that fire during setup are
	 * ignored until then, so the done text stays green and enabled.
	 */
	private boolean mIsInitFinished = false;
	private TextView mSaveTextView;
	public final static int LOGBOOK_TILES_SETTING_ACTIVITY_REQUEST = 3;
	public final static String LOGBOOK_TILES_ORDER_STRING_EXTRA = "LOGBOOK_TILES_ORDER_STRING_EXTRA";
	/**
	 * currentPumpBasalButton holds whichever of the two basal buttons matches the user's pro
	 * status. Only that button is shown or hidden according to the insulin type.
	 */
	private View pumpBasalSettingsButton;
	private View pumpBasalSettingsGoProButton;
	private View currentPumpBasalButton;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the root layout params of fragment_settings are not
		// resolved against container.
		return inflater.inflate(R.layout.fragment_settings, null);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Starts with the placeholder item; it is replaced further down if stored insulin IDs are
		// found in the insulin plist.
		mInsulinSettingText = new ArrayList<IndepthListItem>();
		mInsulinSettingText.add(new IndepthListItem("", "-"));
		
		// Sets up the shared action bar for this screen: logo, add, search and challenge are
		// hidden, and only the done button is visible.
		setLogoVisibility(View.GONE);
		setAddButtonVisibility(View.GONE);
		setSearchButtonVisibility(View.GONE);
		setDoneButtonVisibility(View.VISIBLE);
		setChallengeButtonVisibility(View.GONE);
		setTitle(R.string.sideMenuItemSettings);
		
		// The done text lives in the activity's action bar and not in this fragment's layout, so
		// it is looked up through the activity.
		mSaveTextView = (TextView) getActivity().findViewById(R.id.text_icon_done_actionbar);
		mSaveTextView.setTextColor(getResources().getColor(R.color.green));
		mSaveTextView.setEnabled(true);
		pumpBasalSettingsButton =  findViewById(R.id.pumpBasal_setting_button);
		pumpBasalSettingsGoProButton =  findViewById(R.id.pumpBasal_setting_gopro_button);
		boolean isUserPro =  ((CompanionApplication)getActivity().getApplication()).isUserPro();
		currentPumpBasalButton = isUserPro ? pumpBasalSettingsButton : pumpBasalSettingsGoProButton;
		
		currentPumpBasalButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SoundUtil.playSound(getActivity(), R.raw.default_sound);
				startActivity(new Intent(getActivity(),BasalRateSettingsActivity.class));
			}
		});
		mSaveTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundUtil.playSound(getActivity(), R.raw.login);
				save(true);
			}
		});

		Context context = getActivity().getApplicationContext();
		// The same settings instance is handed to the border validators created below, so values
		// written through this fragment are the ones they check.
		mTherapySettings = TherapySettings.getInstance(context);

		mDecimalFormat = new DecimalFormat("0.#");
		mDecimalFormatMmol = new DecimalFormat("0.0");

		// init insulin type DropDown
		ArrayAdapter<String> insulinArrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_text_item, new String[]{getString(R.string.pen), getString(R.string.pump), getString(R.string.off)});
		Spinner insulinSpinner = (Spinner)findViewById(R.id.spinner_insuline_type);
		insulinSpinner.setAdapter(insulinArrayAdapter);
		// Returns false so the spinner still handles the touch and opens; the listener only adds a
		// sound when the finger is lifted.
		insulinSpinner.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP){
					SoundUtil.playSound(getActivity(), R.raw.datainput);
				}
				return false;
			}
		});
		//switch on the pump basal settings button depending on insulin type
		if ("PEN".equals(mTherapySettings.getInsolineType())) {
			insulinSpinner.setSelection(0);
			currentPumpBasalButton.setVisibility(View.GONE);
		} else if ("PUMP".equals(mTherapySettings.getInsolineType())){
			insulinSpinner.setSelection(1);
			currentPumpBasalButton.setVisibility(View.VISIBLE);
		}else{
			insulinSpinner.setSelection(2);
			currentPumpBasalButton.setVisibility(View.GONE);
		}
		// The listener is attached after setSelection. When Android reports the initial selection,
		// the canonical string for that position is written back, so an unrecognised stored type
		// is stored as OFF.
		insulinSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 0) {
					mTherapySettings.setInsolineType("PEN");
					currentPumpBasalButton.setVisibility(View.GONE);
				} else if(position == 1){
					mTherapySettings.setInsolineType("PUMP");
					currentPumpBasalButton.setVisibility(View.VISIBLE);
				}else{
					mTherapySettings.setInsolineType("OFF");
					currentPumpBasalButton.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});

		// init insulin units DropDown
		ArrayAdapter<String> insulinUnitsArrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_text_item, new String[]{getString(R.string.mg_dl), getString(R.string.mmol_l)});
		// Position 0 is mg/dL and 1 is mmol/L. Any stored unit other than MG/DL, including null,
		// selects mmol/L.
		Spinner insulinUnitsSpinner = (Spinner)findViewById(R.id.spinner_insuline_unit);
		insulinUnitsSpinner.setAdapter(insulinUnitsArrayAdapter);
		insulinUnitsSpinner.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP){
					SoundUtil.playSound(getActivity(), R.raw.datainput);
				}
				return false;
			}
		});
		// select the stored blood glucose unit
		if ("MG/DL".equals(mTherapySettings.getBloodGlucoseUnit())) {
			insulinUnitsSpinner.setSelection(0);
		} else {
			insulinUnitsSpinner.setSelection(1);
		}
		insulinUnitsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// On a unit change the cross links between coordinators are cleared first, so each
				// of the four validates on its own. The border texts are then rewritten in the new
				// unit, and all four are revalidated against the new values.
				clearOtherCoordinatorsToValidate();
				if (position == 0) {
					mTherapySettings.setBloodGlucoseUnit("MG/DL");
				} else{
					mTherapySettings.setBloodGlucoseUnit("MMOL/L");
				} 
				updateBloodGlucoseBoarderEditTexts();
				validateCoordinators();
				setOtherCoordinatorsToValidate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});

		// The carb ratio list depends on the region. Position 0 is treated as plain grams
		// throughout this fragment, and later positions carry an id and a defaultGramsPerUnit.
		final CarbRatioHelper carbRatioHelper = CarbRatioHelper.getInstance(context);
		final List<CarbRatioHelper.CarbRatio> carbRatios = carbRatioHelper.getCarbRatiosForRegion();

		SpinnerAdapter carbMeasureArrayAdapter = new CarbRatioAdapter(context, R.layout.spinner_text_item, carbRatios);
		Spinner carbMeasureSpinner = (Spinner)findViewById(R.id.spinner_carb_measure);
		carbMeasureSpinner.setAdapter(carbMeasureArrayAdapter);
		carbMeasureSpinner.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP){
					SoundUtil.playSound(getActivity(), R.raw.datainput);
				}
				return false;
			}
		});

		// Must be set before the setSelection below, because the first selection callback reads
		// it.
		mIsCarbsInitialSelection = true;
		
		// A stored value of 1 gram per unit means plain grams, shown at position 0. Any other
		// value selects the position of the stored local unit ID, falling back to position 1 when
		// that ID is not in the region list. For example, a stored 12 with an unknown ID selects
		// position 1.
		if (mTherapySettings.getCarbohydratesGramPerUnit() == 1) {
			carbMeasureSpinner.setSelection(0);
		} else {
			int index = carbRatioHelper.getIndexOf(carbRatios, mTherapySettings.getCarbsLocalUnitId());
			if (index < 0) {
				index = 1;
			}
			carbMeasureSpinner.setSelection(index);
		}

		mCarbsText = (TextView) findViewById(R.id.text_carbos);
		// Captured before any color change, so the label can get its normal color back when a
		// non-gram unit enables the seek bar again.
		final int defaultTextColor = mCarbsText.getCurrentTextColor();

		mSeekBar = (SeekBar) findViewById(R.id.seek_bar_carbos);
		// A maximum of 19 gives progress 0 to 19, which maps to 1 to 20 grams per unit by adding
		// one.
		mSeekBar.setMax(19);
		// add it to the list of views that shouldn't start dragging the sliding menu
		((MainActivity)getActivity()).addIgnoredViewBySlidingMenu(mSeekBar);

		// Position 0 fixes 1 g per unit and greys out the slider. Any other position normally
		// stores that ratio's default grams per unit. On the first callback a stored value other
		// than 1 is kept instead. For example, a stored 12 stays 12 when the screen opens, but
		// picking another unit later resets the value to that unit's default.
		carbMeasureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 0) {
					mTherapySettings.setCarbohydratesGramPerUnit(1);
					mTherapySettings.setCarbsLocalUnitId("g");
					mSeekBar.setEnabled(false);
					mCarbsText.setTextColor(getResources().getColor(R.color.grey_light));
				} else {

					if (!mIsCarbsInitialSelection) {
						mTherapySettings.setCarbohydratesGramPerUnit(carbRatios.get(position).defaultGramsPerUnit);
					} else {
						if (mTherapySettings.getCarbohydratesGramPerUnit() == 1) {
							mTherapySettings.setCarbohydratesGramPerUnit(carbRatios.get(position).defaultGramsPerUnit);
						} else {
							mTherapySettings.setCarbohydratesGramPerUnit(mTherapySettings.getCarbohydratesGramPerUnit());
						}
						mIsCarbsInitialSelection = false;
					}

					mTherapySettings.setCarbsLocalUnitId(carbRatios.get(position).id);
					mSeekBar.setEnabled(true);
					mCarbsText.setTextColor(defaultTextColor);				
				} 
				// Brings the slider and its label in line with the value just stored.
				updateSeekBar();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}	

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// fromUser is not checked, so progress set by updateSeekBar also arrives here and
				// stores progress + 1. That is the same value the progress was derived from. For
				// example, progress 11 stores 12 grams per unit.
				mTherapySettings.setCarbohydratesGramPerUnit(progress + 1);
				updateSeekBar();				
			}
		});	

		// Shows the stored carb value before any spinner callback arrives.
		updateSeekBar();

		mEditLow = (CompanionEditText) findViewById(R.id.edit_low);
		// Each border field gets a formatter and a validator for its BloodGlucoseBoarders value,
		// and reports validity changes back to this fragment.
		mCoordinators = new CompanionEditTextCoordinator[4];
		mCoordinators[0] = new CompanionEditTextCoordinator(mEditLow,
				new TherapySettingsBloodGlucoseFormatter(context, BloodGlucoseBoarders.HYPO),
				new TherapySettingsBloodGlucoseValidator(mTherapySettings, BloodGlucoseBoarders.HYPO),
				this);

		// Type 0 is the hypo dialog. Hypo and hyper reload only their own value after OK.
		initValueChangeDialog(mCoordinators[0], null, 0);
		
		mEditGoalLow = (CompanionEditText) findViewById(R.id.edit_goal_low);
		mCoordinators[1] = new CompanionEditTextCoordinator(mEditGoalLow,
				new TherapySettingsBloodGlucoseFormatter(context, BloodGlucoseBoarders.GOAL_LOW),
				new TherapySettingsBloodGlucoseValidator(mTherapySettings, BloodGlucoseBoarders.GOAL_LOW),
				this);

		mEditGoalHigh = (CompanionEditText) findViewById(R.id.edit_goal_high);
		
		mCoordinators[2] = new CompanionEditTextCoordinator(mEditGoalHigh,
				new TherapySettingsBloodGlucoseFormatter(context, BloodGlucoseBoarders.GOAL_HIGH),
				new TherapySettingsBloodGlucoseValidator(mTherapySettings, BloodGlucoseBoarders.GOAL_HIGH),
				this);
		
		// Goal low and goal high share dialog type 1 and name each other as the coordinator to
		// reload, so a change made through either dialog refreshes both fields.
		initValueChangeDialog(mCoordinators[1], mCoordinators[2], 1);
		initValueChangeDialog(mCoordinators[2], mCoordinators[1], 1);
		
		mEditHigh = (CompanionEditText) findViewById(R.id.edit_high);
		// The Done action on the hyper field saves and leaves only when all four borders are
		// valid. Otherwise it returns false, and the action gets its default handling.
		mEditHigh.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_DONE) {
					if(isValid()) {
						save(true);
						return true;
					}
				}
				return false;
			}
		});
		mCoordinators[3] = new CompanionEditTextCoordinator(mEditHigh,
				new TherapySettingsBloodGlucoseFormatter(context, BloodGlucoseBoarders.HYPER),
				new TherapySettingsBloodGlucoseValidator(mTherapySettings, BloodGlucoseBoarders.HYPER),
				this);
		
		initValueChangeDialog(mCoordinators[3], null, 2);
		
		setOtherCoordinatorsToValidate();

		// The stored meter ID is looked up in the settings meter plist. An unknown or null ID
		// leaves the button at "-" with an empty ID.
		String bgData = mTherapySettings.getBloodGlucoseMeterType();
		HashMap<String, HashMap<String, String>> bgMeterList = PListUtil.getDataHashMap(
				getActivity(), PListUtil.SETTINGS_BG_METER);
		HashMap<String, String> bgItem = bgMeterList.get(bgData);
		if (bgItem != null) {
			mBmDeviceSettingText[0] = bgItem.get("itemLabel");
			mBmDeviceSettingText[1] = bgData;
		}
		// get the text view
		mBmDeviceSettingButton = (TextView) findViewById(R.id.bg_device_settings_button);
		mBmDeviceSettingButton.setText(mBmDeviceSettingText[0]);
		mBmDeviceSettingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				SoundUtil.playSound(getActivity(), R.raw.datainput);
				
				Intent intent = new Intent(getActivity(), BmDeviceListActivity.class);
				// Passes the current ID and label so the list screen receives the current choice.
				intent.putExtra(BM_DEVICE_EXTRA, new IndepthListItem(mBmDeviceSettingText[1], mBmDeviceSettingText[0]));
				startActivityForResult(intent, BM_DEVICE_SETTINGS_ACTIVITY_REQUEST);
			}
		});

		// Stored insulin IDs are used only when the array is not empty and its first element is
		// not empty. IDs not found in the plist are skipped, so if every ID is unknown the list
		// ends up empty and the button text is empty.
		String[] insulinIDs = mTherapySettings.getInsulinMedicationType();
		HashMap<String, HashMap<String, String>> insulinList = PListUtil.getDataHashMap(getActivity(), PListUtil.SETTINGS_INSULIN);
		if (insulinIDs.length != 0 && !"".equals(insulinIDs[0])) {
			mInsulinSettingText.remove(new IndepthListItem("", "-"));
			for (String insulinID : insulinIDs) {
				HashMap<String, String> insulinItem = insulinList.get(insulinID);
				if (insulinItem != null) {
					mInsulinSettingText.add(new IndepthListItem(insulinID, insulinItem.get("itemLabel")));
				}
			}
		}
		// get the text view
		mInsulinSettingButton = (TextView) findViewById(R.id.insulin_settings_button);
		// Joins the names with a comma and a space; items A and B give "A, B". While the label is
		// still empty no separator is added, so a first item with an empty name makes the next
		// name appear without a comma.
		String insulinSettingButtonText = "";
		for (IndepthListItem item : mInsulinSettingText) {
			if ("".equals(insulinSettingButtonText)) {
				insulinSettingButtonText += item.getName();
			} else {
				insulinSettingButtonText += ", " + item.getName();
			}
		}
		mInsulinSettingButton.setText(insulinSettingButtonText);
		mInsulinSettingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				SoundUtil.playSound(getActivity(), R.raw.datainput);
				
				Intent intent = new Intent(getActivity(), InsulinListActivity.class);
				// The current selection list is sent to the insulin screen; its result is merged
				// in onActivityResult.
				intent.putExtra(INSULIN_EXTRA, mInsulinSettingText);
				startActivityForResult(intent, INSULIN_SETTINGS_ACTIVITY_REQUEST);
			}
		});

		// Same lookup as for the meter: an unknown or null pump ID leaves "-" and an empty ID.
		String pumpData = mTherapySettings.getInsulinPumpType();
		HashMap<String, HashMap<String, String>> pumpList = PListUtil.getDataHashMap(
				getActivity(), PListUtil.SETTINGS_INSULIN_PUMP);
		HashMap<String, String> pumpItem = pumpList.get(pumpData);
		if (pumpItem != null) {
			mInsulinPumpSettingText[0] = pumpItem.get("itemLabel");
			mInsulinPumpSettingText[1] = pumpData;
		}
		// get the text view
		mInsulinPumpSettingButton = (TextView) findViewById(R.id.insulin_pump_settings_button);
		mInsulinPumpSettingButton.setText(mInsulinPumpSettingText[0]);
		mInsulinPumpSettingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				SoundUtil.playSound(getActivity(), R.raw.datainput);
				
				Intent intent = new Intent(getActivity(), InsulinPumpListActivity.class);
				intent.putExtra(INSULIN_PUMP_EXTRA, new IndepthListItem(mInsulinPumpSettingText[1], mInsulinPumpSettingText[0]));
				startActivityForResult(intent, INSULIN_PUMP_SETTINGS_ACTIVITY_REQUEST);
			}
		});
		
		CustomFontTextView hba1cLabel = (CustomFontTextView) findViewById(R.id.settingsIndepthRowTitleHba1c);
		hba1cLabel.setAllCaps(false);
		hba1cLabel.setText(getString(R.string.settingsBasicsRowTitleLastHbA1c));
		
		mEditHba1c = (CompanionEditText) findViewById(R.id.edit_hba1c);
		// This coordinator also reports to onValidityChanged, but isValid leaves it out. An
		// invalid HbA1c only causes the stored value to be reset to 0 in save.
		mHba1cCoordinator = CoordinatorFactory.createHba1cCoordinator(mEditHba1c, this);

		// clear focus and hide the keyboard on any editor action
		mEditHba1c.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				v.clearFocus();
				MainActivity.setSoftInputVisibility(false, v);
				return false;
			}
		});

		// check mode 4 marks a programmatic change, which must not be stored again
		final SimpleSwitch soundSwitch = (SimpleSwitch) findViewById(R.id.switch_soundeffect);
		// Each switch follows the same pattern: it loads its state with setCheckedAuto, stores
		// only changes the user makes, and plays a sound only when it is turned on.
		soundSwitch.setCheckedAuto(mTherapySettings.isSoundOn());
		soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (soundSwitch.getCheckMode() != SimpleSwitch.IS_AUTO_CHECKED) {
					mTherapySettings.setSoundOn(isChecked);

					if (isChecked) {
						SoundUtil.playSound(getActivity(), R.raw.default_sound);
					}
				}
			}
		});

		final SimpleSwitch locationSwitch = (SimpleSwitch) findViewById(R.id.switch_tracklocation);
		locationSwitch.setCheckedAuto(mTherapySettings.isAutofetchLocation());
		locationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if (locationSwitch.getCheckMode() != SimpleSwitch.IS_AUTO_CHECKED) {
					
					mTherapySettings.setAutofetchLocation(isChecked);
					
					if (isChecked) {
						SoundUtil.playSound(getActivity(), R.raw.default_sound);
					}
				}
			}
		});
		
		final SimpleSwitch weeklySummarySwitch = (SimpleSwitch) findViewById(R.id.switch_weekly_summary);
		weeklySummarySwitch.setCheckedAuto(mTherapySettings.isWeeklySummyray());
		weeklySummarySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if (weeklySummarySwitch.getCheckMode() != SimpleSwitch.IS_AUTO_CHECKED) {
					mTherapySettings.setWeeklySummyray(isChecked);

					if (isChecked) {
						SoundUtil.playSound(getActivity(), R.raw.default_sound);
					}
				}
			}
		});
		
		final SimpleSwitch newsLetterSwitch = (SimpleSwitch) findViewById(R.id.switch_news_letter);
		newsLetterSwitch.setCheckedAuto(mTherapySettings.isNewsLetter());
		newsLetterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if (newsLetterSwitch.getCheckMode() != SimpleSwitch.IS_AUTO_CHECKED) {
					
					mTherapySettings.setNewsLetter(isChecked);

					if (isChecked) {
						SoundUtil.playSound(getActivity(), R.raw.default_sound);
					}
				}
			}
		});

		// Setup of the validated fields is complete, so onValidityChanged starts updating the done
		// text from here on.
		mIsInitFinished = true;
		
		boolean userIsPro =  ((CompanionApplication)getActivity().getApplication()).isUserPro();
		if(userIsPro)
		{
			// Pro users open the logbook tiles screen from the normal button. Other users see the
			// go-pro button instead, which opens the same screen with a sound.
			findViewById(R.id.logtiles_setting_button).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent logTilesSettingsIntent = new Intent(getActivity(), LogBookTilesSettingsActivity.class);
					startActivityForResult(logTilesSettingsIntent, LOGBOOK_TILES_SETTING_ACTIVITY_REQUEST);
				}
			});
		}else
		{
			findViewById(R.id.logtiles_setting_button).setVisibility(View.GONE);
			findViewById(R.id.logtiles_setting_gopro_button).setVisibility(View.VISIBLE);
			findViewById(R.id.logtiles_setting_gopro_button).setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					SoundUtil.playSound(getActivity(), R.raw.default_sound);
					Intent logTilesSettingsIntent = new Intent(getActivity(), LogBookTilesSettingsActivity.class);
					startActivityForResult(logTilesSettingsIntent, LOGBOOK_TILES_SETTING_ACTIVITY_REQUEST);
				}
			});
			// For non-pro users this replaces the listener set on the go-pro basal button near the
			// top; it also plays a sound and opens the basal rate screen.
			findViewById(R.id.pumpBasal_setting_gopro_button).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					SoundUtil.playSound(getActivity(), R.raw.default_sound);
					Intent goProBasalIntent = new Intent(getActivity(), BasalRateSettingsActivity.class);
					startActivity(goProBasalIntent);
				}
			});
		}

		final SimpleSwitch useFotoStorage = (SimpleSwitch) findViewById(R.id.switch_store_photos);
		
		
		
		// Pro users get a live switch, where state is read with
		// PreferencesHelper.getSaveImageToStorage and changes are written with
		// PreferencesHelperCore.setStorageLibrary.
		if(userIsPro){
			useFotoStorage
			.setCheckedAuto(PreferencesHelper.getSaveImageToStorage(mActivity));
	useFotoStorage
			.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if (useFotoStorage.getCheckMode() != SimpleSwitch.IS_AUTO_CHECKED) {
						PreferencesHelperCore.setStorageLibrary(mActivity, isChecked);
						
						if (isChecked) {
							SoundUtil.playSound(getActivity(), R.raw.default_sound);
						}
					}
				}
			});
		}else{
			// For non-pro users the row is dimmed and orange, and a visible overlay catches the
			// taps and shows the pro blur panel; no listener is attached to the switch.
			useFotoStorage.setAlpha(0.5f);
			((TextView) findViewById(R.id.store_photos_text)).setTextColor(Color.WHITE);
			findViewById(R.id.store_photo_row).setBackgroundResource(R.drawable.selector_button_orange);
			findViewById(R.id.storage_photo_pro_overlay).setVisibility(View.VISIBLE);
			findViewById(R.id.store_photo_pro_image).setVisibility(View.VISIBLE);
			findViewById(R.id.storage_photo_pro_overlay).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					handleProOrNotProUI();
				}
			});
		}
	

		final SimpleSwitch enhancePhotoSwitch = (SimpleSwitch) findViewById(R.id.switch_enhance_photos);
		
		// Same split as for photo storage: pro users read and write the enhance setting through
		// PreferencesHelper, and other users get the dimmed row with a pro overlay.
		if(userIsPro){
	enhancePhotoSwitch.setCheckedAuto(PreferencesHelper.isEnhancePhoto(mActivity));
	enhancePhotoSwitch
			.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if (enhancePhotoSwitch.getCheckMode() != SimpleSwitch.IS_AUTO_CHECKED) {
						PreferencesHelper.setIsEnhancePhotos(mActivity, isChecked);
						if (isChecked) {
							SoundUtil.playSound(getActivity(), R.raw.default_sound);
						}
					}
				}
			});
		}else{
			enhancePhotoSwitch.setAlpha(0.5f);
			((TextView) findViewById(R.id.enhance_photos_text)).setTextColor(Color.WHITE);
			findViewById(R.id.enhance_photo_row).setBackgroundResource(R.drawable.selector_button_orange);
			findViewById(R.id.enhance_photo_pro_overlay).setVisibility(View.VISIBLE);
			findViewById(R.id.enhanc_photo_pro_image).setVisibility(View.VISIBLE);
			findViewById(R.id.enhance_photo_pro_overlay).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					handleProOrNotProUI();
				}
			});
		}
	}
	
	/**
	 * Makes the inner edit text non-focusable and removes its key listener, so the value can only
	 * change through the border dialog built for the given type. OK reloads this coordinator and,
	 * if one is given, its partner; Cancel only dismisses the dialog.
	 */
	private void initValueChangeDialog(final CompanionEditTextCoordinator coordinator,final CompanionEditTextCoordinator coordinatorToReloadToo,final int type) {
		final CompanionEditText editText = coordinator.getCompanionEditText();
		editText.getEditText().setFocusable(false);
		editText.getEditText().setKeyListener(null);
		editText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SoundUtil.playSound(getActivity(), R.raw.datainput);
				
				// Hides any open keyboard before the dialog appears.
				MainActivity.setSoftInputVisibility(false, editText);

				new TherapyBoarderValueDialogBuilder(editText.getContext(),type).setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,int which) {
						SoundUtil.playSound(getActivity(), R.raw.select);
						dialog.dismiss();

						coordinator.reloadValue();
						if(coordinatorToReloadToo!=null)
						{
							coordinatorToReloadToo.reloadValue();
						}
						
					}
				}).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						SoundUtil.playSound(getActivity(), R.raw.deleted);
						dialog.dismiss();
					}
				}).show();

			}
		});
	}

	private void setOtherCoordinatorsToValidate() {}

	/**
	 * Removes each coordinator's link to another coordinator, so the validation that follows
	 * checks each field alone.
	 */
	private void clearOtherCoordinatorsToValidate() {
		for (CompanionEditTextCoordinator coordinator : mCoordinators) {
			coordinator.setOtherCoordinatorToValidate(null);
		}
	}

	/**
	 * Revalidates all four borders, for example after the unit changed and their texts were
	 * rewritten.
	 */
	private void validateCoordinators() {
		for (CompanionEditTextCoordinator coordinator : mCoordinators) {
			coordinator.validate();
		}
	}

	@Override
	public void onPause() {
		// We need to save setting when we jump away or we will loose
		// changes. This will happen e.g. when the user pops back to the
		// dashboard.
		// However, we only save if the values are all valid.
		if (isValid()) {
			save(false);
		} else {
			// Calls load on the shared settings instead of saving, so the invalid border values
			// are not persisted when the screen pauses.
			discard();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Releases the view and settings references when the fragment is destroyed.
		mCarbsText = null;
		mEditGoalHigh = null;
		mEditGoalLow = null;
		mEditHigh = null;
		mEditHba1c = null;
		mEditGoalLow = null;
		mSeekBar = null;
		mTherapySettings = null;
		super.onDestroy();
	}

	/**
	 * Saves only when the settings report unsaved changes: it marks them unsynched, stores 0 as
	 * the HbA1c if that field is invalid, persists the settings and pushes them to the backend.
	 * The switch to the dashboard happens whenever it is requested, even without changes. onPause
	 * passes false, so leaving the screen does not navigate.
	 */
	private void save(boolean swithToDashboard) {
		if(mTherapySettings.hasUnsavedChanges())
		{
			mTherapySettings.setHasUnsynchedChanges(true);
			if (!mHba1cCoordinator.isValid()) {
				mTherapySettings.setLastHba1cValue(0.0f);
			}
			
			mTherapySettings.save();
			SettingsSynchHelper.saveSettingsToBackend(getActivity(),getDataBaseHelper());
		}

		if(swithToDashboard)
		{
			((MainActivity)getActivity()).switchContent(new DashboardFragment());
		}
	}


	private void discard() {
		mTherapySettings.load();
	}

	/**
	 * Rewrites the four border texts from the settings and sets the same unit label on each field.
	 * format returns null for values that are null, NaN or 0.
	 */
	private void updateBloodGlucoseBoarderEditTexts() {
		mEditLow.setText(format(mTherapySettings.getBloodGlucoseLow()));
		mEditGoalLow.setText(format(mTherapySettings.getBloodGlucoseGoalLow()));
		mEditGoalHigh.setText(format(mTherapySettings.getBloodGlucoseGoalHigh()));
		mEditHigh.setText(format(mTherapySettings.getBloodGlucoseHigh()));
		
		int unit = R.string.mg_dl;
		if(!mTherapySettings.isUnitMgDl())
		{
			unit = R.string.mmol_l;
		}
		mEditHigh.setUnitText(unit);
		mEditGoalLow.setUnitText(unit);
		mEditGoalHigh.setUnitText(unit);
		mEditLow.setUnitText(unit);
	}

	
	/**
	 * A value of 1 means plain grams, which gives progress 0 and the fixed label. Any other value
	 * gives progress value − 1; 12 g per unit gives progress 11 and the long label formatted with
	 * 12. The seek bar clamps values above 20 to its maximum of 19.
	 */
	private void updateSeekBar() {
		int carbUnit = mTherapySettings.getCarbohydratesGramPerUnit();
		if (carbUnit == 1) {
			mSeekBar.setProgress(0);
			mCarbsText.setText(getText(R.string.settingsBasicsCarbsUnitDisplaySliderAtOne));
		} else {
			mSeekBar.setProgress(carbUnit - 1);

			mCarbsText.setText(String.format(getString(R.string.settingsBasicsCarbsUnitDisplayLong_ANDROID), 
					mTherapySettings.getCarbohydratesGramPerUnit()));
		}
	}    
	
	/**
	 * Returns null for null, NaN or 0. Otherwise it formats with one fixed decimal when the unit
	 * string is MMOL/L, and with the mg/dL pattern for any other unit.
	 */
	private CharSequence format(Float value) {
		if (value == null || value.isNaN() || value.equals(0f)) {
			return null;
		} else if ("MMOL/L".equals(mTherapySettings.getBloodGlucoseUnit())) {
			return mDecimalFormatMmol.format(value);
		} else {
			return mDecimalFormat.format(value);
		}
	}

	/**
	 * Ignores the flag passed in and recomputes validity over all four border coordinators, so one
	 * field turning valid does not enable saving while another field is still invalid.
	 */
	@Override
	public void onValidityChanged(boolean newIsValid) {
		if (mIsInitFinished) {

			if (isValid()) {
				mSaveTextView.setTextColor(getResources().getColor(R.color.green));
				mSaveTextView.setEnabled(true);
			} else {
				mSaveTextView.setTextColor(getResources().getColor(R.color.grey_light));
				mSaveTextView.setEnabled(false);
			}
		}
	}

	@Override
	public void handleProOrNotProUI() {
		// Shows the pro panel inside the overlay, then blurs the scroll view asynchronously.
		final ViewGroup view = (ViewGroup) findViewById(R.id.settings_scroll_view);
		final BlurOverlayView blurOverlayView = (BlurOverlayView) findViewById(R.id.blur_overlay) ;
		blurOverlayView.findViewById(R.id.show_pro_layout).setVisibility(View.VISIBLE);
		Blur.makeBlurViewAsync(view, blurOverlayView, getActivity(), 25, new Blur.BlurCallBack() {
			
			@Override
			public void onFinishedBluring() {
				// The callback runs after the asynchronous blur, so it first checks that the
				// fragment is still available. It then fades the overlay in over the view and
				// registers a blur-out timer with 3000.
				if(isAvailable())
				{
					blurOverlayView.fadeViewInAndOtherOut(view);
					blurOverlayView.registerBlurOutTimer(3000L, view, null);
				}
			}
		});

	}


	/**
	 * Uses &= and not a short-circuit operator, so isValid is called on every coordinator even
	 * after one fails; the result is true only when all four are valid.
	 */
	private boolean isValid() {
		boolean isValid = true;
		for (CompanionEditTextCoordinator coordinator : mCoordinators) {
			isValid &= coordinator.isValid();
		}
		
		return isValid;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Requests 0 to 2 form one else-if chain. The logbook check below is a separate if, so
		// every result other than request 3, including 0 to 2, is also passed to super.
		if (requestCode == BM_DEVICE_SETTINGS_ACTIVITY_REQUEST) {
			if (resultCode == Activity.RESULT_OK) {
				// A null array resets the button to "-" and stores the empty ID as the meter type.
				// A returned array replaces the pair: index 0 is shown and index 1 is stored.
				String[] result = data.getExtras().getStringArray(BM_DEVICE_EXTRA);
				if(result != null){
					mBmDeviceSettingText = result;
					mBmDeviceSettingButton.setText(mBmDeviceSettingText[0]);
					mTherapySettings.setBloodGlucoseMeterType(mBmDeviceSettingText[1]);
				} else {
					mBmDeviceSettingText = new String[]{"-",""}; // bm device name or "-" and bm device id
					mBmDeviceSettingButton.setText(mBmDeviceSettingText[0]);
					mTherapySettings.setBloodGlucoseMeterType(mBmDeviceSettingText[1]);
				}
			}

		} else if (requestCode == INSULIN_SETTINGS_ACTIVITY_REQUEST) {
			if (resultCode == Activity.RESULT_OK) {
				// Each returned item toggles: an item already in the list is removed and a new one
				// is added, so a current [A] with a result of [A, B] becomes [B]. The placeholder
				// is dropped first when the result is not empty, and restored if the list ends up
				// empty.
				ArrayList<IndepthListItem> result = data.getExtras().getParcelableArrayList(INSULIN_EXTRA);
				if(result == null){
					return;
				} else {
					if (!result.isEmpty() && mInsulinSettingText.contains(new IndepthListItem("", "-"))) {
						mInsulinSettingText.remove(new IndepthListItem("", "-"));
					}
					for (IndepthListItem item : result) {
						if (mInsulinSettingText.contains(item)) {
							mInsulinSettingText.remove(item);
						} else {
							mInsulinSettingText.add(item);
                        }
					}
					
					if (mInsulinSettingText.isEmpty()) {
						mInsulinSettingText.add(new IndepthListItem("", "-"));
					}
					String buttonLabel = "";
					for (IndepthListItem item : mInsulinSettingText) {
						if ("".equals(buttonLabel)) {
							buttonLabel += item.getName();
						} else {
							buttonLabel += ", " + item.getName();
						}
					}
					mInsulinSettingButton.setText(buttonLabel);

				    ArrayList<String> ids = new ArrayList<String>();
			    	for (IndepthListItem item : mInsulinSettingText) {
					    ids.add(item.getID());
					}
					// Stores the IDs in list order. When only the placeholder remains this is a
					// single empty ID, which onActivityCreated treats as no insulin selected.
					mTherapySettings.setInsulinMedicationType(ids.toArray(new String[ids.size()]));
		        }
			}
			
		} else if (requestCode == INSULIN_PUMP_SETTINGS_ACTIVITY_REQUEST) {
			if (resultCode == Activity.RESULT_OK) {
				// Handled the same way as the meter result: a null array resets the pump to "-"
				// with an empty ID.
				String[] result = data.getExtras().getStringArray(INSULIN_PUMP_EXTRA);
				if(result != null){
					mInsulinPumpSettingText = result;
					mInsulinPumpSettingButton.setText(mInsulinPumpSettingText[0]);
					mTherapySettings.setInsulinPumpType(mInsulinPumpSettingText[1]);
				} else {
					mInsulinPumpSettingText = new String[]{"-",""}; // insulin pump name or "-" and insulin pump id
					mInsulinPumpSettingButton.setText(mInsulinPumpSettingText[0]);
					mTherapySettings.setInsulinPumpType(mInsulinPumpSettingText[1]);
				}
			}    
		}
			if (requestCode == LOGBOOK_TILES_SETTING_ACTIVITY_REQUEST) {
				if (resultCode == Activity.RESULT_OK) {
					// The order string is stored exactly as returned, and is null if the extra is
					// missing.
					String logbookTilesOrder = data.getStringExtra(LOGBOOK_TILES_ORDER_STRING_EXTRA);
				    mTherapySettings.setLogbookTilesOrder(logbookTilesOrder);
				}
			}else {
		    super.onActivityResult(requestCode, resultCode, data);
		}
		
	}


}
