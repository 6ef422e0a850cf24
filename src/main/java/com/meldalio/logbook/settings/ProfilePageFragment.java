/*
 * Profile settings page: shows the stored companion name, first and last name, email, sex and
 * birthday, and writes each edit straight back to UserPreferences as it happens. It fills its view
 * only when the hosting MainActivity's content fragment is a ProfileSettingsFragment, whose
 * UserInput it shares with the email coordinator. The birthday is stored as yyyy-MM-dd text and
 * chosen through a date picker that keeps the last value in a field. Logout clears the challenges
 * cache, cancels reminders and logs out, asking for confirmation first when an entry reminder is
 * running; another button opens the password change screen.
 */
package com.meldalio.logbook.settings;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.meldalio.android.domain.UserInput;
import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserPreferences.Sex;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.sync.ChallengesStore;
import com.meldalio.android.util.MLog;
import com.meldalio.android.views.CustomFontEditText;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.MainActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory;
import com.meldalio.logbook.dialog.Dialogs;
import com.meldalio.logbook.login.LogoutHelper;
import com.meldalio.logbook.objectgraph.ViewComponent;
import com.meldalio.logbook.password.NewPasswordActivity;
import com.meldalio.logbook.reminder.ReminderEvent;
import com.meldalio.logbook.reminder.ReminderService;
import com.meldalio.logbook.views.CompanionEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class ProfilePageFragment extends BaseSettingsFragment {

	/**
	 * Serves both as the fragment tag and as the log tag.
	 */
	private static final String TAG = ProfilePageFragment.class.getSimpleName();

	@Inject ReminderService reminderService;
	@Inject UserSettings userSettings;
	@Inject UserPreferences userPreferences;
	@Inject ChallengesStore challengesStore;

	private Date date;
	/**
	 * Birthday last parsed from preferences or picked in the dialog; null until one exists, and
	 * read by the dialog to choose its start date.
	 */
	private Date userBirthDay;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_page_profile, container, false);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The title is set here, after the activity is created, using the settings menu label.
		setTitle(activity.getString(R.string.sideMenuItemSettings));
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void satisfyInjections(ViewComponent viewComponent) {
		viewComponent.inject(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Casting the host to MainActivity means this page works only inside that activity; if
		// another fragment is its content, the fields stay empty and no listeners are set.
		BaseFragment baseFragment = ((MainActivity) getActivity()).getContentFragment();
		if (!(baseFragment instanceof ProfileSettingsFragment)) {
			MLog.d(TAG, "Settings sub fragment started, but content fragment isn't the settings main fragment, ... returning ...");
			return;
		}
		ProfileSettingsFragment mainFragment = (ProfileSettingsFragment) baseFragment;

		// UserInput belongs to the main settings fragment; this page only feeds it.
		final UserInput userInput = mainFragment.getUserInput();

		TextView monsterName = (TextView) view.findViewById(R.id.monsterName);
		// Text is set before the watcher is attached, so loading stored values does not write them
		// back; an emptied field stores null rather than an empty string.
		monsterName.setText((String) userPreferences.getValue(UserPreferenceKey.COMPANION_NAME));
		monsterName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				userPreferences.setValue(UserPreferenceKey.COMPANION_NAME, s.length() == 0 ? null : s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		CustomFontEditText firstName = (CustomFontEditText) view.findViewById(R.id.firstName);
		// Same order as above: load, then watch; empty becomes null.
		firstName.setText((String) userPreferences.getValue(UserPreferenceKey.FIRSTNAME));
		firstName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				userPreferences.setValue(UserPreferenceKey.FIRSTNAME, s.length() == 0 ? null : s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		CustomFontEditText lastName = (CustomFontEditText) view.findViewById(R.id.lastName);
		// Last name follows the same load-then-watch rule.
		lastName.setText((String) userPreferences.getValue(UserPreferenceKey.LASTNAME));
		lastName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				userPreferences.setValue(UserPreferenceKey.LASTNAME, s.length() == 0 ? null : s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		CompanionEditText username = (CompanionEditText) view.findViewById(R.id.menu_userName);
		username.setText((String) userPreferences.getValue(UserPreferenceKey.EMAIL));
		username.setDashedLineVisibile(View.GONE);
		// The stored email goes into the shared UserInput before the coordinator is attached to
		// the field.
		userInput.setEmailAddress((String) userPreferences.getValue(UserPreferenceKey.EMAIL));
		CompanionCoordinatorFactory.createUserEmailCoordinator(username.getEditText(), userInput, null);

		Spinner genderSpinner = (Spinner) view.findViewById(R.id.spinnerGender);
		// List order fixes the position mapping used both below and in onItemSelected: 0 is unset,
		// 1 female, 2 male.
		ArrayList<String> genderList = new ArrayList<String>();
		genderList.add("-");
		genderList.add("" + getString(R.string.settingsProfileSexFemale));
		genderList.add("" + getString(R.string.settingsProfileSexMale));
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text_item_settings, genderList);
		genderSpinner.setAdapter(adapter);
		Sex sex = (Sex) userPreferences.getValue(UserPreferenceKey.SEX);
		// With no stored sex the spinner stays on position 0, the dash.
		if (sex != null) {
			if (sex.equals(Sex.FEMALE)) {
				genderSpinner.setSelection(1);
			} else if (sex.equals(Sex.MALE)) {
				genderSpinner.setSelection(2);
			}
		}
		genderSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0) {
					userPreferences.setValue(UserPreferenceKey.SEX, null);
				} else if (position == 1) {
					userPreferences.setValue(UserPreferenceKey.SEX, Sex.FEMALE);
				} else if (position == 2) {
					userPreferences.setValue(UserPreferenceKey.SEX, Sex.MALE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		final CustomFontTextView birthdate = (CustomFontTextView) view.findViewById(R.id.birthdate);
		Calendar birthdateCalendar = Calendar.getInstance();
		// Backend format: 7 March 1990 is kept as "1990-03-07"; the user format is the default
		// locale's date style.
		final SimpleDateFormat birthDateFormatBackend = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		final DateFormat birthDateFormatUser = DateFormat.getDateInstance();

		String dayOfBirth = (String) userPreferences.getValue(UserPreferenceKey.DAY_OF_BIRTH);
		// A missing or unparseable stored value leaves the label blank and userBirthDay null;
		// parse errors are only logged.
		try {
			if (dayOfBirth != null) {
				String birthday = dayOfBirth;
				userBirthDay = birthDateFormatBackend.parse(birthday);
				birthdate.setText(birthDateFormatUser.format(userBirthDay));
				birthdateCalendar.setTime(userBirthDay);
			}
		} catch (ParseException e) {
			MLog.d(ProfilePageFragment.class.getSimpleName(), "Error when parsing birth userBirthDay retrieved from DB (" + dayOfBirth + ")");
		}
		birthdate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker opens on the stored birthday when there is one, otherwise on today.
				Calendar c = Calendar.getInstance();

				if (userBirthDay != null) {
					c.setTime(userBirthDay);
				}
				DatePickerDialog dialog = new DatePickerDialog(getActivity(), new OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						Calendar c = Calendar.getInstance();
						// Starting from the epoch instant means the time-of-day fields come from
						// that instant, not from now, so the same picked day always yields the
						// same Date.
						c.setTimeInMillis(0);
						// monthOfYear is zero-based like Calendar.MONTH, so (1990, 2, 7) is 7
						// March 1990 and is saved as "1990-03-07".
						c.set(year, monthOfYear, dayOfMonth);
						userBirthDay = c.getTime();
						birthdate.setText(birthDateFormatUser.format(c.getTime()));
						userPreferences.setValue(UserPreferenceKey.DAY_OF_BIRTH, birthDateFormatBackend.format(c.getTime()));
					}
				}, userBirthDay != null ? c.get(Calendar.YEAR) : Calendar.getInstance().get(Calendar.YEAR), userBirthDay != null ? c.get(Calendar.MONTH)
						: Calendar.getInstance().get(Calendar.MONTH), userBirthDay != null ? c.get(Calendar.DAY_OF_MONTH) : Calendar.getInstance().get(
						Calendar.DAY_OF_MONTH));
				// Dates after today cannot be picked.
				dialog.getDatePicker().setMaxDate(new Date().getTime());

				dialog.show();
			}
		});

		findViewById(R.id.logout).setOnClickListener(new OnClickListener() {
			// Debounce flag: a tap sets it and a runnable clears it 300 ms later, so a second tap
			// within that window is ignored.
			boolean alreadyClicked = false;

			@Override
			public void onClick(final View v) {
				if (!alreadyClicked) {
					alreadyClicked = true;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {
							alreadyClicked = false;
						}
					}, 300);

					final LogoutHelper logoutHelper = new LogoutHelper(getActivity());
					// A running entry reminder needs confirmation first, since logging out cancels
					// it; without one, logout happens immediately.
					if (reminderService.isEntryReminderRunning()) {
						Dialogs.newAlertDialog(activity).setTitle(R.string.userPreferencesHaveChangedAlertTitle)
								.setMessage(R.string.settingsProfilLogoutWarningLostReminders).setCancelable(false)
								.setPositiveButton(R.string.settingsProfilLogout, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int id) {
										// Confirming clears the challenges cache, cancels
										// reminders and logs out; Cancel only closes the dialog.
										challengesStore.clearCache();
										reminderService.onEvent(ReminderEvent.CancelReminder);
										logoutHelper.logout(true);
									}
								}).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int id) {
										dialog.dismiss();
									}
								}).show();
					} else {
						reminderService.onEvent(ReminderEvent.CancelReminder);
						challengesStore.clearCache();//delete challengesStore-Cache if user is logged out
						logoutHelper.logout(true);
					}
				}
			}
		});

		findViewById(R.id.changePassword).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//open new view to change password
				Intent i = new Intent(ProfilePageFragment.this.getActivity(), NewPasswordActivity.class);
				// Opens the password change screen as a separate activity.
				startActivity(i);
			}
		});

	}

	@Override
	public Type getType() {
		// Marks this page as the profile page.
		return Type.PROFILE;
	}
}
