/*
 * Shows and edits the logged-in user's profile. It loads the stored User and copies its fields
 * into a separate UserInput, which every edit text, spinner and picker writes into. Comparing the
 * two decides whether anything must be sent. Text fields are wrapped in coordinators whose
 * validity reports reach onValidityChanged, which enables or disables the done button. Saving
 * sends the UserInput as an HTTP PUT keyed by the stored email address. On an OK reply the
 * returned User, with the local password kept, replaces mUser and is written to the database.
 * saveProfile runs from the done actions and then opens the dashboard; saveProfileWhenLeaving runs
 * from onDestroy for edits still unsent.
 */
package com.meldalio.android.companion.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.challenges.ChallengeCacheHelper;
import com.meldalio.android.companion.coordinators.CompanionEditTextCoordinator;
import com.meldalio.android.companion.coordinators.CoordinatorFactory;
import com.meldalio.android.companion.dashboard.DashboardFragment;
import com.meldalio.logbook.dialog.Dialogs;
import com.meldalio.android.companion.login.LogoutHelper;
import com.meldalio.android.companion.rating.RatingDialog;
import com.meldalio.android.companion.rating.RatingHelper;
import com.meldalio.android.companion.service.CompanionService;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.CompanionEditText;
import com.meldalio.android.companion.views.ValidityChangedListener;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.dialogs.RangeDatePickerDialog;
import com.meldalio.android.dialogs.YearPickerDialog;
import com.meldalio.android.domain.User;
import com.meldalio.android.domain.UserInput;
import com.meldalio.android.domain.wrapper.UserInputWrapper;
import com.meldalio.android.domain.wrapper.UserWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

/**
 * Registered with every coordinator as their ValidityChangedListener, so field validity changes
 * arrive in onValidityChanged.
 */
public class ProfileFragment extends BaseFragment implements ValidityChangedListener {

	/**
	 * Baseline loaded from the database and replaced by the server's reply after a successful
	 * save; mUserInput is compared against it to detect unsaved edits.
	 */
	private User mUser;
	/**
	 * Working copy of the profile that all controls write into and that is wrapped and sent on
	 * save; starts equal to mUser field by field.
	 */
	private UserInput mUserInput;
	/**
	 * Used both for logging out and for showing and dismissing the progress dialog around
	 * saveProfile's request.
	 */
	private LogoutHelper mlogoutHelper;

	/**
	 * Filled once in onActivityCreated with exactly four coordinators and read by
	 * onValidityChanged to combine their validity.
	 */
	private CompanionEditTextCoordinator[] mCoordinators;

	private TextView mBirthDateTextView;
	/**
	 * Backs the birthday picker: starts at the current date, is moved to the stored birthday when
	 * it parses, and is updated by the date-set listener before the positive button reads it.
	 */
	private Calendar mBirthDateCalendar;
	/**
	 * Backend form with Locale.US so the stored string does not depend on the device locale, e.g.
	 * 2 March 1990 becomes "1990-03-02".
	 */
	private SimpleDateFormat mBirthDateFormatBackend;
	/**
	 * Display-only format in the device locale; its output is never parsed back.
	 */
	private DateFormat mBirthDateFormatUser;

	private TextView mDiagnosisYearTextView;
	/**
	 * Year the diagnosis picker opens on; defaults to the current year and is replaced by a stored
	 * year or by a year picked in the dialog.
	 */
	private Integer mDiagnosisYear;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only inflates; all view lookup and wiring happen in onActivityCreated, once the view
		// exists.
		return inflater.inflate(R.layout.fragment_profile, null);
	};

	@Override
	public void onDestroy() {
		// Runs before super.onDestroy, while the fragment is still attached, so getActivity and
		// the database helper can be captured by the pending request's callback.
		saveProfileWhenLeaving();
		super.onDestroy();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Only the done button is shown in the action bar; its click listener is attached further
		// down.
		setLogoVisibility(View.GONE);

		setAddButtonVisibility(View.GONE);
		setSearchButtonVisibility(View.GONE);
		setDoneButtonVisibility(View.VISIBLE);
		setChallengeButtonVisibility(View.GONE);

		setTitle(getString(R.string.sideMenuItemProfile));

		// load logged in User from db
		try {
			mUser = getDataBaseHelper().getUserDao().getUser(
					PreferencesHelperCore.getUserNameCurrentlyLoggedIn(getActivity()));

			// Each field is copied one by one so later edits change only mUserInput and mUser
			// stays untouched as the comparison baseline.
			mUserInput = new UserInput();
			mUserInput.setUsername(mUser.getUsername());
			mUserInput.setEmailAddress(mUser.getEmailAddress());
			mUserInput.setFirstName(mUser.getFirstName());
			mUserInput.setLastName(mUser.getLastName());
			mUserInput.setCompanionName(mUser.getCompanionName());
			mUserInput.setSex(mUser.getSex());
			mUserInput.setDayOfBirth(mUser.getDayOfBirth());
			mUserInput.setDiabetesType(mUser.getDiabetesType());
			mUserInput.setDiagnosisYear(mUser.getDiagnosisYear());
		} catch (SQLException e) {
			MLog.e(ProfileFragment.class.getSimpleName(),
					"Error while loading user from db.", e);
		}

		mlogoutHelper = new LogoutHelper(getActivity());

		// Setup companion name edit text

		mCoordinators = new CompanionEditTextCoordinator[4];
		// Starts at -1 so each pre-increment fills slots 0 to 3; the array length of four must
		// match the number of coordinators created below.
		int i = -1;

		CompanionEditText companionNameEditText = (CompanionEditText) findViewById(R.id.edit_companion_name);
		companionNameEditText.setDashedLineVisibile(View.GONE);
		// The coordinator ties the edit text to the matching UserInput field and reports validity
		// changes back to this fragment.
		mCoordinators[++i] = CoordinatorFactory.createUserCompanionNameCoordinator(
				companionNameEditText, mUserInput, this);

		// Setup email edit text

		CompanionEditText emailEditText = (CompanionEditText) findViewById(R.id.edit_email);
		mCoordinators[++i] = CoordinatorFactory.createUserEmailCoordinator(
				emailEditText, mUserInput, this);

		// Setup first name edit text

		CompanionEditText firstNameEditText = (CompanionEditText) findViewById(R.id.edit_first_name);
		mCoordinators[++i] = CoordinatorFactory.createUserFirstNameCoordinator(
				firstNameEditText, mUserInput, this);

		// Setup last name edit text

		CompanionEditText lastNameEditText = (CompanionEditText) findViewById(R.id.edit_last_name);
		mCoordinators[++i] = CoordinatorFactory.createUserLastNameCoordinator(
				lastNameEditText, mUserInput, this);
		// The keyboard's done action on the last field saves only while the action bar done button
		// is enabled, so it cannot bypass the validity check that onValidityChanged applies.
		lastNameEditText.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// save profile when done button was clicked
				if (actionId == EditorInfo.IME_ACTION_DONE && getActivity().findViewById(R.id.text_icon_done_actionbar).isEnabled()) {
					SoundUtil.playSound(getActivity(), R.raw.login);
					saveProfile();
				}
				// Returning false leaves the event unconsumed, so the default handling of the
				// editor action still runs.
				return false;
			}
		});

		// Setup sex spinner

		Spinner sexSpinner = (Spinner) findViewById(R.id.spinner_profile_sex);
		// List position is the mapping to stored values: 0 means none, 1 "FEMALE", 2 "MALE"; both
		// the preselection and the listener below depend on this order.
		String[] dataSex = new String[] { "-",
				"" + getString(R.string.settingsProfileSexFemale),
				"" + getString(R.string.settingsProfileSexMale) };
		List<String> genderList = new ArrayList<String>();
		genderList.add(dataSex[0]);
		genderList.add(dataSex[1]);
		genderList.add(dataSex[2]);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text_item, genderList);
		sexSpinner.setAdapter(adapter);
		// A null or unrecognised stored value leaves the spinner on position 0, "-".
		if (mUserInput.getSex() != null) {
			if (mUserInput.getSex().equals("FEMALE")) {
				sexSpinner.setSelection(1);
			} else if (mUserInput.getSex().equals("MALE")) {
				sexSpinner.setSelection(2);
			}
		}
		sexSpinner.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Plays the sound only on touch down; returning false lets the spinner still
				// handle the touch and open.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					SoundUtil.playSound(getActivity(), R.raw.datainput);
				}
				return false;
			}
		});
		sexSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				SoundUtil.playSound(getActivity(), R.raw.select);
				// Position 0, "-", clears the value to null rather than storing a placeholder.
				if (position == 0) {
					mUserInput.setSex(null);
				} else if (position == 1) {
					mUserInput.setSex("FEMALE");
				} else if (position == 2) {
					mUserInput.setSex("MALE");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				SoundUtil.playSound(getActivity(), R.raw.select);
			}
		});

		// Setup diabetes type spinner

		Spinner diabetesTypeSpinner = (Spinner) findViewById(R.id.spinner_profile_diabetes_type);

		// Positions 1 to 5 follow the order of the codes set in the listener below and matched in
		// the preselection, so all three must change together.
		List<String> diabetesTypeList = new ArrayList<String>();
		diabetesTypeList.add("-");
		diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeDMT1));
		diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeDMT2));
		diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeGEST));
		diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeLADA));
		diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeMODY));

		ArrayAdapter<String> diabetesTypeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text_item, diabetesTypeList);

		diabetesTypeSpinner.setAdapter(diabetesTypeAdapter);
		diabetesTypeSpinner.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					SoundUtil.playSound(getActivity(), R.raw.datainput);
				}
				return false;
			}
		});
		diabetesTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				SoundUtil.playSound(getActivity(), R.raw.select);
				if (position == 0) {
					mUserInput.setDiabetesType(null);
				} else if (position == 1) {
					mUserInput.setDiabetesType("DMT1");
				} else if (position == 2) {
					mUserInput.setDiabetesType("DMT2");
				} else if (position == 3) {
					mUserInput.setDiabetesType("GEST");
				} else if (position == 4) {
					mUserInput.setDiabetesType("LADA");
				} else if (position == 5) {
					mUserInput.setDiabetesType("MODY");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				SoundUtil.playSound(getActivity(), R.raw.select);
			}
		});
		// A stored code that matches none of the five leaves the spinner on "-".
		if (mUserInput.getDiabetesType() != null) {
			if (mUserInput.getDiabetesType().equals("DMT1")) {
				diabetesTypeSpinner.setSelection(1);
			} else if (mUserInput.getDiabetesType().equals("DMT2")) {
				diabetesTypeSpinner.setSelection(2);
			} else if (mUserInput.getDiabetesType().equals("GEST")) {
				diabetesTypeSpinner.setSelection(3);
			} else if (mUserInput.getDiabetesType().equals("LADA")) {
				diabetesTypeSpinner.setSelection(4);
			} else if (mUserInput.getDiabetesType().equals("MODY")) {
				diabetesTypeSpinner.setSelection(5);
			}
		}

		// Setup birthday button

		mBirthDateTextView = (TextView) getView().findViewById(R.id.edit_birthdate);
		mBirthDateCalendar = Calendar.getInstance();
		// Read before the calendar is moved to the birthday, so the default diagnosis year is the
		// current year and not the birth year.
		mDiagnosisYear = mBirthDateCalendar.get(Calendar.YEAR);
		mBirthDateFormatBackend = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		mBirthDateFormatUser = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

		// On a parse failure only a debug line is logged; the text view keeps its layout text and
		// the calendar stays on today.
		if (mUserInput.getDayOfBirth() != null) {
			String birthday = mUserInput.getDayOfBirth();
			try {
				// For example "1985-07-14" is parsed with the backend format, shown in the
				// locale's medium form, and becomes the picker's starting date.
				Date date = mBirthDateFormatBackend.parse(birthday);
				mBirthDateTextView.setText(mBirthDateFormatUser.format(date));
				mBirthDateCalendar.setTime(date);
			} catch (ParseException e) {
				MLog.d(ProfileFragment.class.getSimpleName(), "Error when parsing birthdate retrieved from DB (" + birthday + ")");
			}
		}

		mBirthDateTextView.setSelected(true);
		mBirthDateTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				SoundUtil.playSound(getActivity(), R.raw.datainput);
				showDatePickerDialog();
			}
		});

		// Setup 'diagnosis year' button

		mDiagnosisYearTextView = (TextView) getView().findViewById(R.id.edit_year_diagnosis);

		if (mUserInput.getDiagnosisYear() != null) {
			// A stored year both fills the text view and becomes the year the picker opens on.
			mDiagnosisYearTextView.setText("" + mUserInput.getDiagnosisYear());
			mDiagnosisYear = mUserInput.getDiagnosisYear();
		}
		mDiagnosisYearTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				SoundUtil.playSound(getActivity(), R.raw.datainput);
				showDiagnosisYearPicker();
			}
		});

		// Setup done button

		getActivity().findViewById(R.id.text_icon_done_actionbar).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping done plays a sound and goes through the same saveProfile path as the
				// keyboard done action.
				SoundUtil.playSound(getActivity(), R.raw.login);
				saveProfile();
			}
		});

		// Setup password button

		findViewById(R.id.text_button_change_password).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SoundUtil.playSound(getActivity(), R.raw.default_sound);
				changePassword();
			}
		});

		// Setup logout button
		
		findViewById(R.id.text_button_logout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final MainActivity activity = (MainActivity) getActivity();
				// The warning dialog appears only while a reminder timer runs and internet is
				// available; otherwise the cache is cleared and logout happens at once without
				// cancelling reminders.
				if (activity.isReminderTimerRunning() && MainActivity.checkIfInternetExist(activity)) {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							activity)
							.setTitle(R.string.userPreferencesHaveChangedAlertTitle)
							.setMessage(R.string.settingsProfilLogoutWarningLostReminders)
							.setCancelable(false)
							.setPositiveButton(R.string.settingsProfilLogout,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int id) {
											// Challenge cache is cleared before logging out on
											// this path as on the direct path below.
											ChallengeCacheHelper.clearCache(getActivity());
											// Cancel pending reminders before logging out
											activity.startService(CompanionService.createIntent(CompanionService.Action.CancelReminder, activity));
											mlogoutHelper.logout(true);
										}
									}).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});

					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				} else {
					ChallengeCacheHelper.clearCache(getActivity());
					mlogoutHelper.logout(true);
				}
			}
		});
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Only forwards to the superclass; visibility changes trigger no save or reload here.
		super.setUserVisibleHint(isVisibleToUser);
	}

	public void saveProfile() {
		// With no edits no request is made and the dashboard opens immediately.
		if (mUser.isEqualToUserInput(mUserInput)) {
			((MainActivity)getActivity()).switchContent(new DashboardFragment());
		} else {
			// Keeps the pre-save companion name, since mUser is replaced inside the callback
			// before the rating check compares against it.
			final User oldUser = mUser;

			mlogoutHelper.showProgressDialog(getActivity(), R.string.savePopupText);

			UserInputWrapper uiw = new UserInputWrapper(mUserInput);
			// The id is the email address of the stored user, not the edited one, so a changed
			// email is sent in the body of a request for the current record.
			new RestTask.Builder(getActivity(), UserWrapper.class, HttpMethod.PUT)
					.setCredentialsFromDb(getDataBaseHelper()).setSendObject(uiw)
					.setId(mUser.getEmailAddress())
					.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
						@Override
						public void onPostExecute(HttpStatus status, Object result, Exception exception) {
							// The reply may arrive after the fragment is gone; when isAvailable is
							// false the result, dialogs and navigation are all skipped.
							if (isAvailable()) {
								if (exception == null) {
									if (HttpStatus.OK.equals(status)) {
										UserWrapper uw = (UserWrapper) result;
										User tmpUser = uw.getUser();
										// keep the locally stored password
										tmpUser.setPassword(mUser.getPassword());
										// Replacing mUser with the saved state makes the later
										// onDestroy comparison see no change for these edits, so
										// they are not sent twice.
										mUser = tmpUser;

										try {
											// A database failure is only logged; the progress
											// dialog is still dismissed and the dashboard still
											// opens.
											getDataBaseHelper().getUserDao().saveUser(mUser);
										} catch (SQLException e) {
											MLog.e(ProfileFragment.class.getSimpleName(),
													"Error while saving user to db.", e);
										}

										mlogoutHelper.dismissProgressDialog(getActivity());

										// Show rating dialog if companion name has changed and
										// the rating should be shown
										if (!mUserInput.getCompanionName().equals(oldUser.getCompanionName())
												&& RatingHelper.shouldShowRating(getActivity())) {
											new RatingDialog(getActivity()).show();
										}

										((MainActivity)getActivity()).switchContent(new DashboardFragment());

									} else {
										// A non-OK status without an exception gets the general
										// error message and the fragment stays open with the edits
										// kept.
										mlogoutHelper.dismissProgressDialog(getActivity());
										Dialogs.showErrorDialog(getActivity(),
												R.string.settingsProfilUpdateErrorMessage);
									}
								} else {
									mlogoutHelper.dismissProgressDialog(getActivity());

									// With an exception, FORBIDDEN is reported as the email
									// address being taken; every other status gets the general
									// message.
									if (HttpStatus.FORBIDDEN.equals(status)) {
										Dialogs.showErrorDialog(getActivity(),
												R.string.settingsProfilUpdateErrorEmailAddressTaken);
									} else {
										Dialogs.showErrorDialog(getActivity(),
												R.string.settingsProfilUpdateErrorMessage);
									}
								}
							}
						}
					}).execute();
		}
	}

	/**
	 * Unlike saveProfile this shows no progress dialog, does not navigate, and has no isAvailable
	 * check, because the fragment is being destroyed.
	 */
	public void saveProfileWhenLeaving() {
		if (!mUser.isEqualToUserInput(mUserInput)) {
			final User oldUser = mUser;

			UserInputWrapper uiw = new UserInputWrapper(mUserInput);
			new RestTask.Builder(getActivity(), UserWrapper.class, HttpMethod.PUT)
					.setCredentialsFromDb(getDataBaseHelper()).setSendObject(uiw)
					.setId(mUser.getEmailAddress())
					.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
						// captured now, since the fragment is being destroyed
						Activity activity = getActivity();
						// Captured with the activity when the listener is built, since the
						// fragment's own helper may no longer be reachable when the reply arrives.
						DatabaseHelper databaseHelper = getDataBaseHelper();

						@Override
						public void onPostExecute(HttpStatus status, Object result, Exception exception) {
							if (exception == null) {
								if (HttpStatus.OK.equals(status)) {
									UserWrapper uw = (UserWrapper) result;
									User tmpUser = uw.getUser();
									// keep the locally stored password
									tmpUser.setPassword(mUser.getPassword());
									// Updates the field even though the fragment is gone, so the
									// rating check below still compares the new companion name
									// with oldUser.
									mUser = tmpUser;

									try {
										databaseHelper.getUserDao().saveUser(mUser);
									} catch (SQLException e) {
										MLog.e(ProfileFragment.class.getSimpleName(),
												"Error while saving user to db.", e);
									}

									// Show rating dialog if companion name has changed and
									// the rating should be shown
									if (!mUserInput.getCompanionName().equals(oldUser.getCompanionName())
											&& RatingHelper.shouldShowRating(activity)) {
										new RatingDialog(activity).show();
									}

								} else {
									Dialogs.showErrorDialog(activity,
											R.string.settingsProfilUpdateErrorMessage);
								}
							} else {
								if (HttpStatus.FORBIDDEN.equals(status)) {
									Dialogs.showErrorDialog(activity,
											R.string.settingsProfilUpdateErrorEmailAddressTaken);
								} else {
									Dialogs.showErrorDialog(activity,
											R.string.settingsProfilUpdateErrorMessage);
								}
							}
						}
					}).execute();
		}
	}

	public void changePassword() {
		// Password changes are handled in a separate activity and never pass through mUserInput.
		startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
	}

	@Override
	public void onValidityChanged(boolean newIsValid) {
		if (newIsValid) {
			for (CompanionEditTextCoordinator coordinator : this.mCoordinators) {
				newIsValid &= coordinator.isValid();
			}
		}
		setDoneButtonEnabled(newIsValid);
	}

	private void showDatePickerDialog() {

		DatePickerDialog.OnDateSetListener onDateSet = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// Only moves the calendar; the text view and mUserInput change in the positive
				// button handler, which reads the calendar after this runs.
				mBirthDateCalendar.set(year, monthOfYear, dayOfMonth);
			}
		};

		final RangeDatePickerDialog datePickerDialog = new RangeDatePickerDialog(
				getActivity(),  onDateSet, mBirthDateCalendar.get(Calendar.YEAR),
				mBirthDateCalendar.get(Calendar.MONTH), mBirthDateCalendar.get(Calendar.DAY_OF_MONTH));

		// The current date is the upper limit, so no future birthday can be picked.
		datePickerDialog.setMaxDate(Calendar.getInstance());

		datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialogInterface) {
				dialogInterface.dismiss();
			}
		});

		datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
				getText(R.string.OK), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						SoundUtil.playSound(getActivity(), R.raw.select);
						// Forwarded to the dialog first so its date-set handling can update
						// mBirthDateCalendar before the date is formatted, e.g. 14 July 1985 is
						// stored as "1985-07-14".
						datePickerDialog.onClick(dialog, which);
						String birthday = mBirthDateFormatBackend.format(mBirthDateCalendar.getTime());
						mBirthDateTextView.setText(
								mBirthDateFormatUser.format(mBirthDateCalendar.getTime()));
						mUserInput.setDayOfBirth(birthday);
					}
				});

		// The negative button is relabelled as delete and clears the birthday; the calendar keeps
		// its date, so the picker reopens there.
		datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
				getText(R.string.entriesItemActionDelete), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						SoundUtil.playSound(getActivity(), R.raw.deleted);
						mBirthDateTextView.setText("-");
						mUserInput.setDayOfBirth(null);
					}
				});

		datePickerDialog.show();
	}

	private void showDiagnosisYearPicker() {
		DatePickerDialog.OnDateSetListener onYearSet = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
				mDiagnosisYear = year;
			}
		};

		final YearPickerDialog yearPickerDialog = new YearPickerDialog(
				getActivity(), onYearSet,
				mDiagnosisYear, 0, 1);
		yearPickerDialog.setPermanentTitle(getString(R.string.settingsProfileDiagnosisYear));
		// The current date is the upper limit, so no future diagnosis year can be chosen.
		yearPickerDialog.setMaxDate(Calendar.getInstance());
		yearPickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialogInterface) {
				dialogInterface.dismiss();
			}
		});

		yearPickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
				getText(R.string.OK), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						SoundUtil.playSound(getActivity(), R.raw.select);
						// Forwarded first so the year-set listener can update mDiagnosisYear
						// before it is shown and stored.
						yearPickerDialog.onClick(dialog, which);

						mDiagnosisYearTextView.setText(""
								+ String.valueOf(mDiagnosisYear));
						mUserInput.setDiagnosisYear(mDiagnosisYear);
					}
				});

		yearPickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
				getText(R.string.entriesItemActionDelete), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						SoundUtil.playSound(getActivity(), R.raw.deleted);
						// Clearing sets the stored year to null and shows "-", while
						// mDiagnosisYear keeps its value as the picker's starting year.
						yearPickerDialog.onClick(dialog, which);
						mDiagnosisYearTextView.setText("-");
						mUserInput.setDiagnosisYear(null);
					}
				});

		yearPickerDialog.show();
	}

}
