/*
 * Builds CompanionEditTextCoordinators for each kind of input field, pairing the field with a
 * matching validator and either a formatter or a ValueCoordinator. Log entry fields use the
 * formatter constructor. Account fields use anonymous ValueCoordinators that copy text to and from
 * getters and setters on a shared UserInput. The password confirm and code fields use inline
 * Validators that read the field's own text and store nothing back. The pump basal and activity
 * factories also block keyboard entry and open a dialog on click, then write the dialog's result
 * into the field as text.
 */
package com.meldalio.android.companion.coordinators;

import com.meldalio.android.companion.entry.LiveReadonlyEntry;
import android.content.DialogInterface;
import android.view.View;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.dialog.ActivityDurationDialogBuilder;
import com.meldalio.android.companion.formatter.ActivityDescriptionFormatter;
import com.meldalio.android.companion.formatter.ActivityFormatter;
import com.meldalio.android.companion.formatter.BasalFormatter;
import com.meldalio.android.companion.formatter.BloodGlucoseFormatter;
import com.meldalio.android.companion.formatter.BolusFormatter;
import com.meldalio.android.companion.formatter.CarbsFormatter;
import com.meldalio.android.companion.formatter.Hba1cFormatter;
import com.meldalio.android.companion.formatter.LocationFormatter;
import com.meldalio.android.companion.formatter.MealDescriptionFormatter;
import com.meldalio.android.companion.formatter.NoteFormatter;
import com.meldalio.android.companion.formatter.PumpBasalFormatter;
import com.meldalio.android.companion.formatter.PumpBasalSettingsFormatter;
import com.meldalio.android.companion.settings.validators.Hba1cValidator;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.CompanionEditText;
import com.meldalio.android.companion.views.ValidityChangedListener;
import com.meldalio.android.dialogs.PumpBasalDialogBuilder;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.UserInput;
import com.meldalio.android.domain.validators.ActivityDurationValidator;
import com.meldalio.android.domain.validators.BloodGlucoseValidator;
import com.meldalio.android.domain.validators.BolusValidator;
import com.meldalio.android.domain.validators.CarbsValidator;
import com.meldalio.android.domain.validators.EmailValidator;
import com.meldalio.android.domain.validators.PenBasalValidator;
import com.meldalio.android.domain.validators.PumpBasalValidator;
import com.meldalio.android.domain.validators.PumpBasalrateValidator;
import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.android.util.MLog;
import com.meldalio.android.util.TextUtil;

import java.util.regex.Pattern;

public class CoordinatorFactory {

	
	/**
	 * The validator sees the entry through a LiveReadonlyEntry and gets the unit flag from
	 * TherapySettings for this context.
	 */
	public static CompanionEditTextCoordinator createBloodGlucoseCoordinator(final CompanionEditText editText,
			final LogEntry logEntry, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new BloodGlucoseFormatter(editText.getContext()),
				new BloodGlucoseValidator(
						LiveReadonlyEntry.of(logEntry),
						TherapySettings.getInstance(editText.getContext()).isUnitMgDl() ),
				validityChangedListener);
		return coordinator;
	}
	
	public static CompanionEditTextCoordinator createHba1cCoordinator(final CompanionEditText editText, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new Hba1cFormatter(editText.getContext()),
				new Hba1cValidator(editText),
				validityChangedListener);
		return coordinator;
	}
	
	/**
	 * initialValue goes only to the formatter; the validator is built over the raw EditText inside
	 * the composite view.
	 */
	public static CompanionEditTextCoordinator createPumpBasalSettingsCoordinator(final CompanionEditText editText,
			final Float initialValue, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new PumpBasalSettingsFormatter(editText.getContext(), initialValue),
				new PumpBasalrateValidator(editText.getEditText()),
				validityChangedListener);
		return coordinator;
	}

	/**
	 * The CarbsValidator flag is true only when the therapy setting's grams per unit equals
	 * exactly 1.
	 */
	public static CompanionEditTextCoordinator createCarbsCoordinator(final CompanionEditText editText,
			final LogEntry logEntry, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new CarbsFormatter(editText.getContext()),
				new CarbsValidator(LiveReadonlyEntry.of(logEntry),
						TherapySettings.getInstance(editText.getContext()).getCarbohydratesGramPerUnit() == 1),
				validityChangedListener);
		return coordinator;
	}

	/**
	 * The formatter is built over the same logEntry the note describes, and the TextValidator gets
	 * the bounds 0 and 140.
	 */
	public static CompanionEditTextCoordinator createMealNoteCoordinator(final CompanionEditText editText,
			final LogEntry logEntry, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new MealDescriptionFormatter(editText.getContext(), logEntry),
				new TextValidator(0, 140),
				validityChangedListener );
		return coordinator;
	}
	
	/**
	 * initialBolusType is handed to the formatter, while the validator wraps the LogEntry directly
	 * rather than a LiveReadonlyEntry.
	 */
	public static CompanionEditTextCoordinator createBolusCoordinator(final CompanionEditText editText,
			final LogEntry logEntry, ValidityChangedListener validityChangedListener, String initialBolusType) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new BolusFormatter(editText.getContext(), initialBolusType),
				new BolusValidator(logEntry), validityChangedListener);
		return coordinator;
	}


	/**
	 * The string "PEN" is passed to BasalFormatter as is.
	 */
	public static CompanionEditTextCoordinator createPenBasalCoordinator(CompanionEditText editText,
			final LogEntry logEntry, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new BasalFormatter(editText.getContext(), "PEN"),
				new PenBasalValidator(LiveReadonlyEntry.of(logEntry)), validityChangedListener);
		return coordinator;
	}
	
	public static CompanionEditTextCoordinator createPumpBasalCoordinator(final CompanionEditText editText,
			final LogEntry logEntry, final ValidityChangedListener validityChangedListener, final CompanionEditText nextControl ) {
		// Kept in a final local so the dialog's OK handler reads the same formatter instance the
		// coordinator holds.
		final PumpBasalFormatter formatter = new PumpBasalFormatter(editText.getContext()); 
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				formatter,
				new PumpBasalValidator(LiveReadonlyEntry.of(logEntry)), validityChangedListener);
		
		// Clearing focusability and the key listener stops typing, so this field changes only
		// through the dialog below.
		editText.getEditText().setFocusable(false);
		editText.getEditText().setKeyListener(null);
		
		editText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundUtil.playSound(editText.getContext(), R.raw.datainput);
				MLog.v("edit_basal", "onClick");
				// The soft keyboard is hidden before the dialog opens.
				MainActivity.setSoftInputVisibility(false, editText);
				new PumpBasalDialogBuilder(editText.getContext(), R.layout.dialog_two_single_choice_lists,
						R.id.list1, R.id.list2,
						R.layout.list_item_single_choice,
						R.id.text_title,
						logEntry )
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								SoundUtil.playSound(editText.getContext(), R.raw.select);
								// The field text is rebuilt from the formatter after the dialog
								// closes with OK.
								editText.getEditText().setText(formatter.getValueAsString());
								// Marked valid directly, so validityChangedListener must be
								// non-null for this factory.
								validityChangedListener.onValidityChanged(true);
								Object tag = editText.getTag();
								// Only a Boolean tag of true requests opening nextControl next; a
								// null tag or a tag of another type counts as false. The tag is
								// cleared after chaining, so the request applies to one OK only.
								boolean openNext = tag != null && (tag instanceof Boolean) ? (Boolean) tag : false;
								if (nextControl != null && openNext) {
									nextControl.performClick();
									editText.setTag(null);
								}
							}
						})				
						.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								SoundUtil.playSound(editText.getContext(), R.raw.deleted);
								// Cancel closes the dialog without touching the field or the
								// entry.
								dialog.cancel();
							}
						})
						.show();
			}
		});
		
		return coordinator;
	}

	public static CompanionEditTextCoordinator createActivityCoordinator(final CompanionEditText editText,
			final LogEntry logEntry, final ValidityChangedListener validityChangedListener, final CompanionEditText nextControl ) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new ActivityFormatter(editText.getContext()),
				new ActivityDurationValidator(LiveReadonlyEntry.of(logEntry), false), validityChangedListener);
		// Keyboard entry is blocked as for pump basal; the duration comes only from the dialog.
		editText.getEditText().setFocusable(false);
		editText.getEditText().setKeyListener(null);
		editText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundUtil.playSound(editText.getContext(), R.raw.datainput);
				MLog.v("edit_activity", "onClick");
				// nextControl is used without a null check, so it must be non-null. Its parent is
				// a View that is shown here if it was GONE.
				if (((View)nextControl.getParent()).getVisibility() == View.GONE) {
					((View)nextControl.getParent()).setVisibility(View.VISIBLE);
				}
				MainActivity.setSoftInputVisibility(false, editText);
				new ActivityDurationDialogBuilder(editText.getContext(), logEntry)
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								SoundUtil.playSound(editText.getContext(), R.raw.select);
								// The field shows the duration formatted from the entry's exercise
								// duration after the dialog's OK.
								editText.getEditText().setText(TextUtil.getDurationString(logEntry.getExerciseDuration()));
								validityChangedListener.onValidityChanged(true);
								// View.post queues the click and keyboard request to run after the
								// dialog's click handling returns, moving focus on to nextControl
								// with the keyboard shown.
								nextControl.post(new Runnable() {
									@Override
									public void run() {
										nextControl.performClick();
										MainActivity.setSoftInputVisibility(true, nextControl.getEditText());
									}
								});
							}
						})				
						.setNegativeButton(R.string.Cancel,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										SoundUtil.playSound(editText.getContext(), R.raw.deleted);
										dialog.dismiss();
									}
		
								})
								.show();
			}
		});
		return coordinator;
	}
	
	public static CompanionEditTextCoordinator createActivityNoteCoordinator(final CompanionEditText editText,
			final LogEntry logEntry, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new ActivityDescriptionFormatter(editText.getContext(), logEntry),
				new TextValidator(0, 140),
				validityChangedListener);
		return coordinator;
	}

	public static CompanionEditTextCoordinator createNoteCoordinator(final CompanionEditText editText,
			final LogEntry logEntry, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new NoteFormatter(editText.getContext(), logEntry),
				new TextValidator(0, 140),
				validityChangedListener);
		return coordinator;
	}
	
	public static CompanionEditTextCoordinator createLocationTextCoordinator(final CompanionEditText editText,
			final LogEntry logEntry, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new LocationFormatter(editText.getContext(), logEntry),
				new TextValidator(0, 140),
				validityChangedListener);
		return coordinator;
	}
	
	/**
	 * The anonymous ValueCoordinator stores text as a String and keeps null as null. onTextChanged
	 * passes null for empty text, so an emptied field clears the first name.
	 */
	public static CompanionEditTextCoordinator createUserFirstNameCoordinator(final CompanionEditText editText,
			final UserInput userInput, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new TextValidator(0, 140),
				new CompanionEditTextCoordinator.ValueCoordinator() {
					@Override
					public void setValue(CharSequence value) {
						userInput.setFirstName(value != null ? value.toString() : null);
					}
					@Override
					public CharSequence getValue() {
						return userInput.getFirstName();
					}
				},
				validityChangedListener);
		return coordinator;
	}
	
	/**
	 * Same mapping as the first name, bound to the last name with bounds 0 and 140.
	 */
	public static CompanionEditTextCoordinator createUserLastNameCoordinator(final CompanionEditText editText,
			final UserInput userInput, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new TextValidator(0, 140),
				new CompanionEditTextCoordinator.ValueCoordinator() {
					@Override
					public void setValue(CharSequence value) {
						userInput.setLastName(value != null ? value.toString() : null);
					}
					@Override
					public CharSequence getValue() {
						return userInput.getLastName();
					}
				},
				validityChangedListener);
		return coordinator;
	}
	
	/**
	 * EmailValidator gets the same UserInput the ValueCoordinator writes into.
	 */
	public static CompanionEditTextCoordinator createUserEmailCoordinator(final CompanionEditText editText,
			final UserInput userInput, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new EmailValidator(userInput),
				new CompanionEditTextCoordinator.ValueCoordinator() {
					@Override
					public void setValue(CharSequence value) {
						userInput.setEmailAddress(value != null ? value.toString() : null);
					}
					@Override
					public CharSequence getValue() {
						return userInput.getEmailAddress();
					}
				},
				validityChangedListener);
		return coordinator;
	}
	
	/**
	 * Uses the TextValidator bounds 6 and 140, otherwise the same mapping as the other account
	 * fields.
	 */
	public static CompanionEditTextCoordinator createUserPasswordCoordinator(final CompanionEditText editText,
			final UserInput userInput, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new TextValidator(6, 140),
				new CompanionEditTextCoordinator.ValueCoordinator() {
					@Override
					public void setValue(CharSequence value) {
						userInput.setPassword(value != null ? value.toString() : null);
					}
					@Override
					public CharSequence getValue() {
						return userInput.getPassword();
					}
				},
				validityChangedListener);
		return coordinator;
	}
	
	/**
	 * Valid only when the field's current text equals the password held in the given UserInput at
	 * check time. A null stored password never matches, and an empty field matches only an empty
	 * stored password. There is no ValueCoordinator, so the field starts empty and its text is
	 * never stored.
	 */
	public static CompanionEditTextCoordinator createPasswordConfirmCoordinator( final CompanionEditText editTextPasswordConfirm, final UserInput userInputWithOriginalPassword, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editTextPasswordConfirm,
				new Validator() {

					@Override
					public boolean isValid() {
						// The stored password is read afresh on each check, so calling validate()
						// after it changes gives an up-to-date result.
						return editTextPasswordConfirm.getEditText().getText().toString().equals(userInputWithOriginalPassword.getPassword());
					}

					@Override
					public boolean isValueSet() {
						// Reports a value as set and accepts every input, so validity rests only
						// on the equality check.
						return true;
					}
					@Override
					public boolean isAcceptableInput(CharSequence inputText) {
						return true;
					}
					
				},
				null,
				validityChangedListener);
		return coordinator;
	}
	
	public static CompanionEditTextCoordinator createUserCompanionNameCoordinator(final CompanionEditText editText,
			final UserInput userInput, ValidityChangedListener validityChangedListener) {
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new TextValidator(1, 20),
				new CompanionEditTextCoordinator.ValueCoordinator() {
					@Override
					public void setValue(CharSequence value) {
						userInput.setCompanionName(value != null ? value.toString() : null);
					}
					@Override
					public CharSequence getValue() {
						return userInput.getCompanionName();
					}
				},
				validityChangedListener);
		return coordinator;
	}

	public static CompanionEditTextCoordinator createPasswordCodeCoordinator( final CompanionEditText editText, ValidityChangedListener validityChangedListener) {
		// While typing, zero to six ASCII letters are acceptable. Saving requires exactly six,
		// because matches() tests the whole text. For example, "abC" is acceptable but not valid,
		// "abcdef" is valid, and "abc1" is rejected as input.
		final Pattern acceptableInputPattern = Pattern.compile("[A-Za-z]{0,6}");
		final Pattern validCodePattern = Pattern.compile("[A-Za-z]{6}");
		CompanionEditTextCoordinator coordinator = new CompanionEditTextCoordinator(editText,
				new Validator() {

					@Override
					public boolean isValid() {
						// Reads the field's text directly, since no ValueCoordinator holds the
						// value.
						return validCodePattern.matcher(editText.getEditText().getText().toString()).matches();
					}

					@Override
					public boolean isValueSet() {
						return true;
					}
					@Override
					public boolean isAcceptableInput(CharSequence inputText) {
						return acceptableInputPattern.matcher(inputText).matches();
					}
					
				},
				null,
				validityChangedListener);
		return coordinator;
	}
}
