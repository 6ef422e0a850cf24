/*
 * Lets the user create a new log entry or edit a stored one, then save, share, remind about or
 * delete it. onCreate resolves the entry from the id extra or builds a fresh one, and snapshots it
 * for change detection. It gives every input row a coordinator built around the same LogEntry, and
 * their point changes come back through onPointsChanged. Point changes drive the badge animations
 * and the header total, while validity changes restyle the save controls. Saving schedules
 * reminders, may share an image of the entry to Facebook and Twitter, writes the database, sets
 * the result and finishes either directly or after a rating dialog.
 */
package com.meldalio.android.companion.entry;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.TimePickerDialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.TimePicker;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.camera.CameraActivity;
import com.meldalio.android.companion.coordinators.CompanionEditTextCoordinator;
import com.meldalio.android.companion.coordinators.CoordinatorFactory;
import com.meldalio.android.companion.pro.ProInterface;
import com.meldalio.android.companion.rating.RatingDialog;
import com.meldalio.android.companion.rating.RatingHelper;
import com.meldalio.android.companion.service.CompanionService;
import com.meldalio.android.companion.service.PopUpViewHelper;
import com.meldalio.android.companion.social.SocialHelper;
import com.meldalio.android.companion.social.SocialImageUtil;
import com.meldalio.android.companion.util.Blur;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.util.TagsUtil;
import com.meldalio.android.companion.views.BlurOverlayView;
import com.meldalio.android.companion.views.CompanionEditText;
import com.meldalio.android.companion.views.TagSelectionView;
import com.meldalio.android.companion.views.ValidityChangedListener;
import com.meldalio.android.companion.views.reminder.TimeReminderView;
import com.meldalio.android.companion.views.social.SocialShareView;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.dialogs.RangeDatePickerDialog;
import com.meldalio.android.dialogs.RangeTimePickerDialog;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.helper.VerificationHelper;
import com.meldalio.android.listeners.AnimatedOnClickListener;
import com.meldalio.android.text.SimpleTextWatcher;
import com.meldalio.android.text.UtcDateFormat;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.GeoUtil;
import com.meldalio.android.util.ImageLoaderHelper;
import com.meldalio.android.util.MLog;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.android.views.VerticalScrollView;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Collection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import twitter4j.Status;
import twitter4j.TwitterException;

/**
 * Serves as the listener for field validity, coordinator point changes and tag selection, and
 * implements the pro-upgrade UI hook. mEntry is the single object that all these paths read and
 * change, and it is what gets saved.
 */
public class EditEntryActivity extends BaseActivity implements ValidityChangedListener, CompanionEditTextCoordinator.OnPointsChangedListener, TagSelectionView.OnSelectionChangedListener, ProInterface {

    /**
     * Result code set by goPro before MainActivity is started with the upgrade extra.
     */
    public static final int RESULT_GO_PRO = -10;

    private static final String TAG = "EntryEditActivity";

    private static final String ENTRY_CHANGED_EXTRA = "ENTRY_CHANGED_EXTRA";

    /**
     * Duration in milliseconds of every points badge animation, whether it fades or flies.
     */
    private static final long POINTS_ANIMATION_DURATION = 500;

    private GeoUtil mGeoUtil;
    /**
     * Kept so that onDestroy can stop updates to this listener; only startLocationFetch assigns
     * it.
     */
    private LocListener mLocationListener;
    private TextView mSaveTextView;
    /**
     * UTC calendar holding the entry's local date and time. It is created in
     * prepareDateTimePickers and changed by both picker callbacks.
     */
    private Calendar mCalendar;
    /**
     * mEntry is the working entry that all fields edit. mClonedEntry is a copy taken once in
     * onCreate after the status adjustment, and showChangeDialog compares the two with equals to
     * decide whether leaving needs confirmation.
     */
    private LogEntry mEntry, mClonedEntry;
    /**
     * Holds the unsaved-changes dialog so that its Cancel button and its back-key handler can
     * dismiss it.
     */
    private AlertDialog mDialog;

    private VerticalScrollView verticalScrollView;

    private TextView mSaveButtonTextView;

    private CustomFontTextView mReminderWatch;

    private TextView mTextDate;
    private TextView mTextTime;
    private TextView mBonusPointsTextView;
    private TextView mTotalPointsTextView;

    private ImageLoaderHelper mImageLoaderHelper;

    // Fake Handler to "postDelayed"
    private final Handler mHandler = new Handler();

    /**
     * Names of tracking events collected while editing. They are sent only after a successful
     * save, and being a set keeps each event once even if a field gains points several times.
     */
    private HashSet<String> mMixpanelEvents = new HashSet<String>();

    /**
     * True while the location field is being filled automatically. When it is false, the location
     * callbacks ignore new fixes and saveToDbAndFinish clears the stored coordinates.
     */
    private Boolean mUpdateLocation = false;

    private LocationTextFieldWatcher mLocationTextFieldWatcher;

    /**
     * True only when the entry was found in the database. It gates the delete button and the
     * display of filled hidden rows, and it selects fade rather than flight for point gains.
     */
    private boolean mIsEdited;

    private DateFormat mDateFormatDate, mDateFormatTime;

    /**
     * Picture ids in the same order as the thumbnails in the images layout and the entry's meal
     * images. Deleting by index relies on all three staying aligned.
     */
    private ArrayList<String> pictureIds = new ArrayList<String>();
    private SocialShareView socialShareView;

    /**
     * Updated by the global layout listener in onCreate. Read when taking a picture to decide
     * whether to wait for the keyboard to close.
     */
    private boolean mIsKeyBoardShown = false;

    /**
     * Built in onCreate on mEntry. It supplies the total for the header and for the saved entry,
     * and it is asked for bonus points when a new entry gains points.
     */
    private PointsHelper pointsHelper;

    /**
     * Set by scheduleReminder when the low-battery dialog is shown. saveToDbAndFinish then skips
     * the rating dialog, and the dialog's OK button finishes instead.
     */
    private boolean showLowBatteryWarning = false;

    /**
     * Set once the rating dialog has been shown or finish has been requested from it.
     */
    private boolean mRatingDialogHandled = false;

    /**
     * Builds the whole form in one pass, and the order matters. The entry must be resolved and
     * adjusted before it is cloned. socialShareView is only assigned by initSocialLayout near the
     * end, so the glucose watcher checks it for null, and the final onValidityChanged call must
     * come after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_entry);

        setTitle(R.string.entriesSingleTitle);

        // if a reminder onboarding screen is currently shown, discard it
        View v = PopUpViewHelper.getInstance(this).getCurrentView();
        // Only a pop-up view tagged "reminderview" is removed; any other current pop-up stays.
        if (v != null && v.getTag().equals("reminderview"))
            PopUpViewHelper.getInstance(this).removeCurrentView();

        // A null ID means that the intent wants to create a new LogEntry
        String logId = null;

        // Hopefully, if we're supposed to edit an existing entry, this entry
        // should be grabbed from the database...
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            logId = extras.getString("EXTRA_LOG_ENTRY_ID");
        }

        // A load failure is only logged; mEntry stays null and the code below falls through to
        // creating a new entry.
        if (logId != null) {
            try {
                mEntry = getDataBaseHelper().getLogEntriesDao().getLogEntry(logId);
            } catch (SQLException e) {
                MLog.e(TAG, "Error while loading a log entry: " + e);
            }
        }

        // ... but if it wasn't in the database, it's most likely that an
        // entirely new log entry is to be created.
        if (mEntry == null) {
            // New entries start with the current date, a creation time in epoch seconds and status
            // 1.
            mEntry = new LogEntry();
            mEntry.setDate(new Date());
            mEntry.setCreatedAt(System.currentTimeMillis() / 1000);
            mEntry.setStatus(1);
            MixpanelHelper.track(this, MixpanelHelper.LOGGING_NEW_ENTRY, getDataBaseHelper());

        } else {
            // we found a log entry, so we assume we're in the editing mode.
            mIsEdited = true;
            // A loaded entry keeps status 1; any other status value is replaced by 2.
            if (1 != mEntry.getStatus()) {
                mEntry.setStatus(2);
            }

            // shows hidden rows if they are not empty
            if (mEntry.getMealCarbohydrates() != null || mEntry.getMealDescriptionText() != null) {
                findViewById(R.id.row_meal_note).setVisibility(View.VISIBLE);
            }

            if (mEntry.getExerciseDuration() != null || mEntry.getExerciseDescriptionText() != null) {
                findViewById(R.id.row_activity).setVisibility(View.VISIBLE);
            }
        }

        // The helper works on the same entry object, and saveToDbAndFinish later stores its sum as
        // the entry's points.
        pointsHelper = new PointsHelper(mEntry);
        
        // The baseline copy is taken after the status change above, so an untouched loaded entry
        // compares equal in showChangeDialog and closes without a prompt.
        mClonedEntry = new LogEntry(mEntry);

        verticalScrollView = (VerticalScrollView) findViewById(R.id.edit_entry_root);
        // points header
        mBonusPointsTextView = (TextView) findViewById(R.id.text_header_bonus_points);
        mTotalPointsTextView = (TextView) findViewById(R.id.text_header_points);

        mImageLoaderHelper = new ImageLoaderHelper(this);

        // Save icon
        mSaveTextView = (TextView) findViewById(R.id.text_icon_ok);
        // The header icon and the bottom button both end in saveToDbAndFinish. The icon plays its
        // sound through the animated listener hook, while the button plays it directly.
        mSaveTextView.setOnClickListener(new AnimatedOnClickListener(this) {

            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(EditEntryActivity.this, R.raw.login);
            }

            @Override
            public void onClickAnimated(View v) {
                saveToDbAndFinish();
            }
        });

        // Save button
        mSaveButtonTextView = (TextView) findViewById(R.id.button_save);
        mSaveButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundUtil.playSound(EditEntryActivity.this, R.raw.login);
                saveToDbAndFinish();
            }
        });

        // Handle Delete Button (Layout)
        //
        // When the log entry wasn't even saved, the Delete button can be gone.
        // If the log entry is marked to have been verified, it also won't get
        // deleted.
        TextView deleteTextView = (TextView) findViewById(R.id.button_delete);

        // Delete is offered only for stored entries that are not verified; for new or verified
        // entries the button is hidden.
        if (mIsEdited && !VerificationHelper.isVerified(mEntry)) {
            deleteTextView.setOnClickListener(new AnimatedOnClickListener(this) {
                @Override
                public void onClickAnimated(View v) {
                    delete();
                }
            });

        } else {
            deleteTextView.setVisibility(View.GONE);
        }

        // Cancel Button (Log entry)
        View view = findViewById(R.id.text_icon_cancel);
        view.setOnClickListener(new AnimatedOnClickListener(this) {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(EditEntryActivity.this, R.raw.log_cancel);
            }

            @Override
            public void onClickAnimated(View v) {
                // Cancel goes through onBackPressed, so it gets the same unsaved-changes check as
                // the back key.
                onBackPressed();
            }
        });

        mReminderWatch = (CustomFontTextView) findViewById(R.id.reminder_watch);
        mReminderWatch.setVisibility(View.VISIBLE);
        mReminderWatch.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Scrolling to the top undoes the initial scroll by the reminder view's height
                // that onCreate posts further down.
                verticalScrollView.smoothScrollTo(0, 0);
            }
        });

        // Unit configuration
        TherapySettings settings = TherapySettings.getInstance(this);

        // Location Row
        CompanionEditText companionEditText = (CompanionEditText) findViewById(R.id.edit_location);
        // Every coordinator receives mEntry and this activity. On the other rows, the chained call
        // attaches a tracking event that onPointsChanged records whenever that field's points
        // rise.
        CoordinatorFactory.createLocationTextCoordinator(companionEditText, mEntry, this).setOnPointsChangedListener(this);

        setRowHandler(R.id.row_location, companionEditText);

        // The watcher is created for every entry, but it is attached to the field only in the
        // branch below.
        mLocationTextFieldWatcher = new LocationTextFieldWatcher(this, companionEditText);

        // Trigger Location Fetch if I'm in creation process & no location entry
        // so far:
        if (!mIsEdited && (companionEditText.getEditText().getText() != null
                && companionEditText.getEditText().getText().length() == 0)) {
            // Attached only for a new entry whose location field is empty. From then on, a manual
            // edit of that field turns automatic updates off through userChangedLocationTextField.
            companionEditText.getEditText().addTextChangedListener(mLocationTextFieldWatcher);
            mUpdateLocation = true;
            startLocationFetch();
        }

        // Blood Glucose (always)
        CompanionEditText companionEditText1 = (CompanionEditText) findViewById(R.id.edit_blood_glucose);
        // Do this when focus changes
        companionEditText1.setOnFocusChangeListener(onFocusChangeListener);
        // Focus changes on the glucose field refresh the share preview through the shared
        // onFocusChangeListener set just above.
        CoordinatorFactory.createBloodGlucoseCoordinator(companionEditText1, mEntry, this)
                .setOnPointsChangedListener(this).setMixpanelEvent(MixpanelHelper.LOGGING_BLOOD_GLUCOSE_ADDED);

        companionEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Appends the " #bgnow " hashtag to the share comment once the entry holds a
                // non-zero glucose value, and the contains check keeps it from being added twice.
                // A null or zero measurement leaves the comment unchanged, and nothing happens
                // before socialShareView is assigned.
                if (s.length() > 0 && socialShareView != null) {
                    if (mEntry.getBloodGlucoseMeasurement() == null) {
                        return;
                    }
                    if (mEntry.getBloodGlucoseMeasurement() != 0) {
                        if (!socialShareView.getSocialCommentEditText().getText().toString().
                                contains(" #bgnow ")) {
                            socialShareView.setSocialCommentEditText(socialShareView.getSocialCommentEditText().getText().append(" #bgnow ").toString());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Blood Glucose (only if not verified from external medical devices)
        if (VerificationHelper.isBloodGlucoseVerified(mEntry)) {
            // A verified glucose value is shown with a verified-by label and the field is
            // disabled. No row handler is attached, so tapping the row does nothing.
            findViewById(R.id.row_blood_glucose).setBackgroundResource(R.drawable.background_grey_orange_border);
            findViewById(R.id.layout_blood_glucose_verified).setVisibility(View.VISIBLE);

            TextView tv = (TextView) findViewById(R.id.text_blood_glucose_verified_by);
            tv.setText(getString(R.string.meterImportEntryDetailVerifiedBy) + " " + VerificationHelper.getBloodGlucoseVerifiedBy(mEntry));

            // It won't be possible to modify the BG entry.
            companionEditText1.setEnabled(false);

        } else {
            setRowHandler(R.id.row_blood_glucose, companionEditText1);
        }

        // Carb Units (always)
        CompanionEditText companionEditText2 = (CompanionEditText) findViewById(R.id.edit_carbs);

        // Carbs text is kept on a single line and is cut with an ellipsis at the end.
        companionEditText2.getEditText().setSingleLine();
        companionEditText2.getEditText().setEllipsize(TextUtils.TruncateAt.END);

        CoordinatorFactory.createCarbsCoordinator(companionEditText2, mEntry, this)
                .setOnPointsChangedListener(this).setMixpanelEvent(MixpanelHelper.LOGGING_MEAL_ADDED);
        setRowHandler(R.id.row_carbs, companionEditText2);


        // Focusing carbs reveals the meal note row; leaving carbs refreshes the share preview.
        companionEditText2.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    findViewById(R.id.row_meal_note).setVisibility(View.VISIBLE);
                } else {
                    setSocialImagePreview();
                }
            }
        });

        // Meal Note (always)
        CompanionEditText companionEditTextMealNote = (CompanionEditText) findViewById(R.id.edit_meal_note);
        companionEditTextMealNote.setOnFocusChangeListener(onFocusChangeListener);
        CoordinatorFactory.createMealNoteCoordinator(companionEditTextMealNote, mEntry, this)
                .setOnPointsChangedListener(this);

        setRowHandler(R.id.row_meal_note, companionEditTextMealNote);

        // Insulin rows follow the therapy settings: pen users get pen bolus and pen basal, and
        // pump users get pump bolus and temporary basal. An edited entry also shows any row that
        // already holds a value. Hidden rows lose their separators as well.
        CompanionEditText companionEditTextPenBolus = (CompanionEditText) findViewById(R.id.edit_bolus_pen);
        CompanionEditText companionEditTextPenBasal = (CompanionEditText) findViewById(R.id.edit_basal_pen);
        CompanionEditText companionEditTextPumpBolus = (CompanionEditText) findViewById(R.id.edit_bolus_pump);
        final CompanionEditText companionEditTextPumpBasal = (CompanionEditText) findViewById(R.id.edit_basal_pump);
        final CompanionEditText companionEditTextActivity = (CompanionEditText) findViewById(R.id.edit_activity);
        CompanionEditText companionEditTextActivityNote = (CompanionEditText) findViewById(R.id.edit_activity_note);
        final CompanionEditText companionEditTextNote = (CompanionEditText) findViewById(R.id.edit_note);

        // The last edittext before the activity row for the keyboard
        CompanionEditText lastBeforeActivity = companionEditText2;
        // These two build the keyboard chain. lastBeforeActivity is the last visible field whose
        // Next action jumps to the activity field, and firstAfterMealNote is the first visible
        // insulin field reached by Enter in the meal note. With no insulin row visible, carbs
        // stays last and Enter in the meal note moves nowhere.
        CompanionEditText firstAfterMealNote = null;

        companionEditTextActivityNote.setOnFocusChangeListener(onFocusChangeListener);

        // check if one of the fields is needed and therefor visible...
        // Bolus (only if Pen)
        if (settings.isInsulineTypePen() || (mIsEdited && mEntry.getPenBolusInjectionUnits() != null)) {
            CoordinatorFactory.createBolusCoordinator(companionEditTextPenBolus, mEntry, this, "PEN")
                    .setOnPointsChangedListener(this).setMixpanelEvent(MixpanelHelper.LOGGING_BOLUS_ADDED);
            setRowHandler(R.id.row_bolus_pen, companionEditTextPenBolus);

            // For a pen user both pen rows are visible: bolus becomes firstAfterMealNote, and
            // basal, assigned next, ends up as lastBeforeActivity.
            lastBeforeActivity = companionEditTextPenBolus;
            firstAfterMealNote = companionEditTextPenBolus;
        } else {
            findViewById(R.id.row_bolus_pen).setVisibility(View.GONE);
            findViewById(R.id.separator_bolus_pen).setVisibility(View.GONE);
        }

        // Basal (only if Pen)
        if (settings.isInsulineTypePen() || (mIsEdited && mEntry.getPenBasalInjectionUnits() != null)) {
            CoordinatorFactory.createPenBasalCoordinator(companionEditTextPenBasal, mEntry, this)
                    .setOnPointsChangedListener(this).setMixpanelEvent(MixpanelHelper.LOGGING_BASAL_ADDED);
            setRowHandler(R.id.row_basal_pen, companionEditTextPenBasal);

            lastBeforeActivity = companionEditTextPenBasal;
            if (firstAfterMealNote == null) {
                firstAfterMealNote = companionEditTextPenBasal;
            }
        } else {
            findViewById(R.id.row_basal_pen).setVisibility(View.GONE);
            findViewById(R.id.separator_basal_pen).setVisibility(View.GONE);
        }

        // Bolus (only if Pump)
        if (settings.isInsulineTypePump() || (mIsEdited && mEntry.getPumpBolusNormalUnits() != null)) {
            CoordinatorFactory.createBolusCoordinator(companionEditTextPumpBolus, mEntry, this, "PUMP")
                    .setOnPointsChangedListener(this).setMixpanelEvent(MixpanelHelper.LOGGING_BOLUS_ADDED);
            setRowHandler(R.id.row_bolus_pump, companionEditTextPumpBolus);

            lastBeforeActivity = companionEditTextPumpBolus;
            if (firstAfterMealNote == null) {
                firstAfterMealNote = companionEditTextPumpBolus;
            }
        } else {
            findViewById(R.id.row_bolus_pump).setVisibility(View.GONE);
            findViewById(R.id.separator_bolus_pump).setVisibility(View.GONE);
        }

        // Temporary basal (only if Pump)
        if (settings.isInsulineTypePump() || (mIsEdited
                && (mEntry.getPumpTemporaryBasalDuration() != null
                || mEntry.getPumpTemporaryBasalPercentage() != null))) {
            // The temporary basal coordinator also receives the activity field.
            CoordinatorFactory.createPumpBasalCoordinator(companionEditTextPumpBasal, mEntry, this, companionEditTextActivity)
                    .setOnPointsChangedListener(this).setMixpanelEvent(MixpanelHelper.LOGGING_TEMP_BASAL_ADDED);
            setRowHandler(R.id.row_basal_pump, companionEditTextPumpBasal);

            // Just if pump settings are visible, the VirtualButton has to be triggered on the keyboard
            lastBeforeActivity.getEditText().setOnEditorActionListener(
                    new OnEditorActionListener() {

                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            boolean handled = false;
                            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                                companionEditTextPumpBasal.performClick();
                                companionEditTextPumpBasal.setTag(true);
                                handled = true;
                            }
                            return handled;
                        }
                    });

            // With the temporary basal row visible, Next on the previous last field opens that row
            // instead. Clearing lastBeforeActivity stops the generic handler below from replacing
            // this listener with a jump to the activity field.
            lastBeforeActivity = null;

            if (firstAfterMealNote == null) {
                firstAfterMealNote = companionEditTextPumpBasal;
            }
        } else {
            findViewById(R.id.row_basal_pump).setVisibility(View.GONE);
            findViewById(R.id.separator_basal_pump).setVisibility(View.GONE);
        }


        // trigger next edittext on keyboard
        if (lastBeforeActivity != null) {
            // Next on the last visible field before activity clicks the activity field. Other
            // actions return false, so default handling runs.
            lastBeforeActivity.getEditText().setOnEditorActionListener(
                    new OnEditorActionListener() {

                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            boolean handled = false;
                            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                                companionEditTextActivity.performClick();
                                handled = true;
                            }
                            return handled;
                        }
                    });
        }


        // Meal Note performs click to the next edittext after keyboard has been clicked
        final CompanionEditText finalFirstAfterMealNote = firstAfterMealNote;
        // Enter in the meal note is always consumed, even when no insulin field follows, so the
        // key event goes no further than this listener.
        companionEditTextMealNote.getEditText().setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Clicking to EditText, must be „posted“ to avoid focusing problems.
                        if (finalFirstAfterMealNote != null) {
                            finalFirstAfterMealNote.post(new Runnable() {
                                @Override
                                public void run() {
                                    finalFirstAfterMealNote.performClick();
                                }
                            });
                        }
                        handled = true;
                    }
                }
                return handled;
            }
        });

        // Activity
        CoordinatorFactory.createActivityCoordinator(companionEditTextActivity, mEntry, this, companionEditTextActivityNote)
                .setOnPointsChangedListener(this).setMixpanelEvent(MixpanelHelper.LOGGING_EXERCISE_ADDED);
        setRowHandler(R.id.row_activity, companionEditTextActivity);

        // Activity note
        CoordinatorFactory.createActivityNoteCoordinator(companionEditTextActivityNote, mEntry, this)
                .setOnPointsChangedListener(this);
        setRowHandler(R.id.row_activity_note, companionEditTextActivityNote);

        // Activity Note performs click to the next edittext after keyboard has been clicked
        companionEditTextActivityNote.getEditText().setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Clicking to EditText, must be „posted“ to avoid focusing problems.
                        companionEditTextNote.post(new Runnable() {
                            @Override
                            public void run() {
                                companionEditTextNote.performClick();
                            }
                        });
                        handled = true;
                    }
                }
                return handled;
            }
        });

        // Notes!!
        CoordinatorFactory.createNoteCoordinator(companionEditTextNote, mEntry, this)
                .setOnPointsChangedListener(this).setMixpanelEvent(MixpanelHelper.LOGGING_DESCRIPTION_ADDED);
        setRowHandler(R.id.row_note, companionEditTextNote);

        // notes edittext closes the keyboards after hard button has been pressed
        companionEditTextNote.getEditText().setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        MainActivity.setSoftInputVisibility(false, v);
                        handled = true;
                    }
                }
                return handled;
            }
        });

        // Tag toggles are handled by the view on the entry and are reported back through
        // onSelectionChanged.
        TagSelectionView tagSelectionView = (TagSelectionView) findViewById(R.id.tag_selection_view);
        tagSelectionView.setLogEntry(mEntry);
        tagSelectionView.setOnSelectionChangedListener(this);

        ImageView iv = (ImageView) findViewById(R.id.image_take_picture);
        iv.setOnClickListener(new AnimatedOnClickListener(this) {

            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(EditEntryActivity.this, R.raw.plus);
            }

            @Override
            public void onClickAnimated(View v) {
                int delay = 0;
                // If the keyboard is open it is hidden first and the camera starts 200 ms later;
                // otherwise the delay is 0 and the start is posted at once.
                if (mIsKeyBoardShown) {
                    MainActivity.setSoftInputVisibility(false, getCurrentFocus());
                    MLog.i(TAG, "Softkeyboard was opened!");
                    delay = 200;
                }

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        takePicture();
                    }
                }, delay);
            }
        });

        // Handle row for Date-Time
        prepareDateTimePickers();

        // Thumbnails for images already on the entry are added in order with isNew false, so no
        // points badge appears for them.
        Collection<Image> images = mEntry.getMealImages();
        if (images != null && images.size() > 0) {
            for (Image image : images) {
                ImageView newImageView = addPictureToView(image, false);
                final String id = image.getId();
                newImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPicture(id);
                    }
                });
            }
        }

        final View activityRootView =
                findViewById(R.id.animation_frame);
        // Treats the keyboard as shown when the root view height minus the visible frame height is
        // above 150 px, and as hidden below 150; exactly 150 leaves the flag unchanged. For
        // example, a 1920 px root with a 1000 px visible frame gives 920, so the keyboard counts
        // as shown.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        activityRootView.getWindowVisibleDisplayFrame(r);

                        int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
                        if (heightDiff > 150) {
                            mIsKeyBoardShown = true;
                        } else if (heightDiff < 150) {
                            mIsKeyBoardShown = false;
                        }
                    }
                });

        mReminderView = (TimeReminderView) findViewById(R.id.time_reminder_proview);
        // After the first layout pass, the scroll view moves down by the reminder view's height.
        // The reminder watch's scroll to the top reverses this.
        mReminderView.post(new Runnable() {
            @Override
            public void run() {
                verticalScrollView.smoothScrollBy(0, mReminderView.getHeight());
            }
        });

        mReminderView.setReminderWatchListener(new TimeReminderView.ReminderWatchListener() {
            @Override
            public void onReminderTimeChanged(int item) {
                // Item 0 colours the watch icon very light grey; any other item colours it bright
                // yellow.
                if (item == 0) {
                    mReminderWatch.setTextColor(getResources().getColor(R.color.grey_very_light));
                } else {
                    mReminderWatch.setTextColor(getResources().getColor(R.color.yellow_bright));
                }
            }
        });

        // For users without pro, every touch on the reminder view is swallowed. While the view is
        // enabled, such a touch opens the blurred upgrade overlay instead.
        if (!((CompanionApplication) getApplication()).isUserPro()) {
            mReminderView.setInterceptTouchEventListener(new TimeReminderView.InterceptTouchEventListener() {
                @Override
                public boolean onInterceptTouch(MotionEvent event) {
                    if (mReminderView.isEnabled()) {
                        handleProOrNotProUI();
                    }
                    return true;
                }
            });
        }

        ((BlurOverlayView) findViewById(R.id.blur_overlay)).setMiniGoProButton();

        initSocialLayout();

        // Runs last because onValidityChanged reads socialShareView, which initSocialLayout has
        // just assigned.
        onValidityChanged(mEntry.isValid());
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly: showChangeDialog finishes at once for an unchanged entry
        // and asks first otherwise.
        showChangeDialog(false);
    }

    /**
     * Tracks the share, noting whether a comment was typed, then generates an image of the entry
     * asynchronously. The comment is read again inside the callback, so it reflects the text at
     * that moment. An empty comment becomes the default sharing text, and a typed one gets the
     * sharing-via text appended after a space.
     */
    private void publishEntryFeed() {

        String comment = socialShareView.getSocialCommentEditText().getEditableText().toString();

        // check if a comment was set
        MixpanelHelper.trackSharingEntry(this, getDataBaseHelper(), mEntry, socialShareView.isFaceBookChecked(), socialShareView.isTwitterChecked(), comment != null && comment.length() > 0);
        SocialImageUtil socialUtil = new SocialImageUtil(this, mEntry);
        socialUtil.getSocialImageFromEntry(new SocialImageUtil.OnBitmapGeneratedListener() {
            @Override
            public void onBitmapGenerated(final Bitmap bitmap) {
                String comment = socialShareView.getSocialCommentEditText().getEditableText().toString();

                if (comment == null || comment.length() == 0) {
                    comment = getString(R.string.socialSharingEntryDefaultComment);
                } else {
                    comment += " " + getString(R.string.entrySharingViaCompanion);
                }

                if (socialShareView.isFaceBookChecked()) {
                    // The Facebook and Twitter posts run independently. A Facebook post opens the
                    // rating dialog only when its response has no error, and a Twitter post does
                    // so on completion; failures go to handleSharingResponse. displayRatingDialog
                    // lets only its first successful caller act.
                    SocialHelper.publishEntryFeedToFb(comment, bitmap, new Request.Callback() {
                        @Override
                        public void onCompleted(Response response) {
                            SocialHelper.handleSharingResponse(null, response);
                            if (response.getError() == null) {
                                // only show the rating, when successfully posted to Fb
                                displayRatingDialog(mEntry);
                            }
                        }
                    });
                }

                if (socialShareView.isTwitterChecked()) {
                    SocialHelper.updateTwitterStatus(getBaseContext(), comment, bitmap, new SocialHelper.TwitterPublishCallBack() {

                        @Override
                        public void onCompleted(Status twitterStatus) {
                            displayRatingDialog(mEntry);

                        }

                        @Override
                        public void onError(TwitterException e) {
                            SocialHelper.handleSharingResponse(e, null);
                        }
                    });
                }
            }
        });
    }

    /**
     * Switch type 0 is the Facebook switch and 1 the Twitter switch. Each is handed to
     * SocialHelper, and then the save controls are restyled.
     */
    private void initSocialLayout() {
        socialShareView = (SocialShareView) findViewById(R.id.social_share_view);
        socialShareView.getSocialCommentEditText().setCompoundDrawablePadding(GuiUtil.getPixelFromDp(this, 5));
        socialShareView.setOnCheckedListener(new SocialShareView.OnCheckedListener() {
            @Override
            public void onSwitchChecked(int switchType, boolean value) {
                if (switchType == 0) {
                    SocialHelper.handleFbSwitch(EditEntryActivity.this, socialShareView.getSwitch(0));
                    changeSocialLayout();
                } else if (switchType == 1) {
                    SocialHelper.handleTwitterSwitch(EditEntryActivity.this, socialShareView.getSwitch(1));
                    changeSocialLayout();
                }
            }
        });
        socialShareView.setOnEditTextOpened(new SocialShareView.OnEditTextOpened() {
            @Override
            public void onEditTextOpened() {
                // Half a second after the comment field opens, the scroll view moves to the bottom
                // of the save button, unless the activity is finishing by then.
                socialShareView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!(EditEntryActivity.this).isFinishing()) {
                            verticalScrollView.smoothScrollTo(0, mSaveButtonTextView.getBottom());
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Shows "Save" in green when no share switch is on, and "Save and share" in blue otherwise.
     * The header icon colour changes only while the button is enabled, so a disabled icon keeps
     * the grey set by onValidityChanged. The preview is generated only when sharing is on and the
     * button is enabled.
     */
    private void changeSocialLayout() {
        if (!socialShareView.isFaceBookChecked() && !socialShareView.isTwitterChecked()) {
            mSaveButtonTextView.setText(getString(R.string.entriesItemActionSave));
            mSaveButtonTextView.setBackgroundResource(R.drawable.selector_button_green);
            if (mSaveButtonTextView.isEnabled()) {
                mSaveTextView.setTextColor(getResources().getColor(R.color.green));
            }
        } else {
            mSaveButtonTextView.setText(getString(R.string.entriesItemActionSaveAndShare));
            mSaveButtonTextView.setBackgroundResource(R.drawable.selector_button_blue);
            if (mSaveButtonTextView.isEnabled()) {
                mSaveTextView.setTextColor(getResources().getColor(R.color.blue_light));
                setSocialImagePreview();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mGeoUtil != null && mLocationListener != null) {
            // When this activity is destroyed, stop receiving location
            // information (not in order to stop location fetching,
            // but to avoid updating our GUI, when this Activity is
            // no longer visible).
            mGeoUtil.abortLocationFinding(mLocationListener);
        }

        super.onDestroy();
    }

    private TimeReminderView mReminderView;

    /**
     * Runs at the start of every save, before the database write.
     */
    private void scheduleReminder() {
        // A positive glucose value tells the service about a new entry; a null or zero value does
        // not.
        if (mEntry.getBloodGlucoseMeasurement() != null && mEntry.getBloodGlucoseMeasurement() > 0) {

            Intent intent = CompanionService.createIntent(CompanionService.Action.NewEntry, getBaseContext());
            startService(intent);
        }

        // Zero minutes means no reminder. Any other value is tracked and passed to the service
        // with the schedule action.
        if (mReminderView.getCurrentMinutes() != 0) {

            MixpanelHelper.trackReminderSet(this, getDataBaseHelper(), mReminderView.getCurrentMinutes(), mIsEdited);

            Intent reminderIntent = CompanionService.createScheduleIntent(CompanionService.Action.ScheduleReminder, getBaseContext(), mReminderView.getCurrentMinutes());
            startService(reminderIntent);

            // check battery status
            IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registering with a null receiver returns the last sticky battery broadcast without
            // subscribing to later ones.
            Intent batteryStatus = registerReceiver(null, iFilter);

            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;

            // warn about a low battery only if not charging
            if (!isCharging) {
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

                // Level divided by scale gives the charge fraction. For example, level 15 and
                // scale 100 give 0.15, which is below 0.2 and raises the warning. If both extras
                // are missing, -1 divided by -1 gives 1.0 and no warning appears.
                float batteryPct = level / (float) scale;
                MLog.i(TAG, "Batterystatus: " + batteryPct);

                if (batteryPct < 0.2f) {
                    showLowBatteryWarning = true;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                    // set title
                    alertDialogBuilder.setTitle(getResources().getString(R.string.userPreferencesHaveChangedAlertTitle)).setMessage(getResources().getString(R.string.bloodGlucoseReminderLowBatteryWarning)).setCancelable(false).setPositiveButton(getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            EditEntryActivity.this.finish();
                        }
                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.i(TAG, "EditEntry OnActivityResult...");
        // The flag raised by takePicture is cleared on a later pass of the message loop rather
        // than immediately.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                preventTouchBeforeViewLoaded = false;
            }
        });

        // Any active Facebook session receives every result first, whatever the request code.
        if (Session.getActiveSession() != null) {
            Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
        }

        // REQUEST_TAKE_PICTURE comes from takePicture. The new image is appended and also becomes the entry's
        // mealImageId.
        if (requestCode == MainActivity.REQUEST_TAKE_PICTURE && resultCode == MainActivity.RESULT_OK) {//take picture

            // The camera returns the new picture's id. The Image gets that id and a taking time in
            // epoch seconds.
            String newPictureUUID = data
                    .getStringExtra("RESULT_TAKE_PICTURE");

            Image newImage = new Image();
            newImage.setId(newPictureUUID);
            newImage.setTakenAt(System.currentTimeMillis() / 1000);

            // A null image collection is replaced by a new list before adding, and the collection
            // is set back on the entry either way.
            Collection<Image> images = mEntry.getMealImages();
            if (images == null) {
                images = new ArrayList<Image>(2);
            }
            images.add(newImage);
            mEntry.setMealImages(images);
            // The built entry keeps its images as Image rows that name their entry.
            newImage.setLogEntry(mEntry);

            // Adding a picture re-checks the save controls and records the image tracking event
            // for the next successful save.
            onValidityChanged(true);

            mMixpanelEvents.add(MixpanelHelper.LOGGING_IMAGE_ADDED);

            // New thumbnails pass isNew true, so a points badge animates once the image has
            // loaded.
            ImageView newImageView = addPictureToView(newImage, true);
            final String id = newImage.getId();
            newImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPicture(id);
                }
            });

        } else if (requestCode == MainActivity.REQUEST_SHOW_PICTURE && resultCode == MainActivity.RESULT_CODE_DELETE_PICTURE) {//delete picture


            String pictureUUID = data
                    .getStringExtra("EXTRA_PICTURE_ID");

            // Deletion works on a copy of the images and removes the same index from the layout,
            // the copy and pictureIds, relying on their orders matching. The copy then replaces
            // the entry's images.
            List<Image> images = new ArrayList<Image>(mEntry.getMealImages());
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getId().equals(pictureUUID)) {
                    LinearLayout imagesLayout = (LinearLayout) findViewById(R.id.layout_images);
                    imagesLayout.removeViewAt(i);
                    images.remove(i);
                    pictureIds.remove(i);
                }
            }
            mEntry.setMealImages(images);

        } else if (resultCode == CameraActivity.GO_PRO_RESULT) {
            // A go-pro result from the camera goes through the same unsaved-changes check as
            // leaving, with goPro set.
            showChangeDialog(true);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Runs after every result, so the picture button and the preview reflect the current image
        // count.
        checkIfMaxPicturesReached();
        setSocialImagePreview();
    }

    /**
     * At exactly 18 images the take-picture button is hidden, and any other count shows it again.
     * Nothing changes while the entry has no image collection.
     */
    private void checkIfMaxPicturesReached() {
        if (mEntry != null && mEntry.getMealImages() != null) {
            if (mEntry.getMealImages().size() == 18) {
                findViewById(R.id.image_take_picture).setVisibility(View.GONE);
            } else {
                findViewById(R.id.image_take_picture).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Generates a preview only when a share switch is on. A null bitmap removes the drawable;
     * otherwise the image is scaled to 50 by 50 dp and shown at the right end of the comment
     * field.
     */
    private void setSocialImagePreview() {
        if (socialShareView.isFaceBookChecked() || socialShareView.isTwitterChecked()) {
            SocialImageUtil util = new SocialImageUtil(this, mEntry);
            util.getSocialImageFromEntry(new SocialImageUtil.OnBitmapGeneratedListener() {
                @Override
                public void onBitmapGenerated(Bitmap bitmap) {
                    if (bitmap == null) {
                        socialShareView.getSocialCommentEditText().setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null);
                    } else {
                        Drawable d = new BitmapDrawable(
                                getResources(),
                                Bitmap.createScaledBitmap(bitmap,
                                        GuiUtil.getPixelFromDp(EditEntryActivity.this,
                                                50), GuiUtil.getPixelFromDp(
                                                EditEntryActivity.this, 50), true));

                        socialShareView.getSocialCommentEditText()
                                .setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                    }
                }
            });
        }
    }

    /**
     * preventTouchBeforeViewLoaded is raised here and cleared in onActivityResult once the camera
     * returns.
     */
    public void takePicture() {
        preventTouchBeforeViewLoaded = true;
        Intent intent = new Intent(this, CameraActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, MainActivity.REQUEST_TAKE_PICTURE);
    }

    /**
     * The viewer gets the tapped id, all picture ids in display order and permission to delete. A
     * deletion comes back as RESULT_CODE_DELETE_PICTURE, which onActivityResult handles.
     */
    public void showPicture(String id) {
        Intent intent = new Intent(this, ViewImageActivity.class);
        intent.putExtra("EXTRA_PICTURE_ID", id);
        intent.putExtra("EXTRA_PICTURE_ARRAY", pictureIds.toArray(new String[1]));
        intent.putExtra("EXTRA_PICTURE_DELETE_ALLOWED", true);
        startActivityForResult(intent, MainActivity.REQUEST_SHOW_PICTURE);
    }

    /**
     * Thumbnails are inserted before the layout's last child, so that child stays at the end, and
     * pictureIds grows in the same order.
     */
    public ImageView addPictureToView(Image image, final boolean isNew) {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_images);

        ImageView imageView = (ImageView) this.getLayoutInflater().inflate(
                R.layout.image_view_edit_entry_picture, linearLayout, false);

        linearLayout.addView(imageView, linearLayout.getChildCount() - 1);
        pictureIds.add(image.getId());

        mImageLoaderHelper.displayImage(image.getId(), imageView, null,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        if (!EditEntryActivity.this.isFinishing()) {
                            if (isNew) {

                                // A new picture shows 3 points when it is the entry's only image
                                // at the time loading ends, and 1 otherwise; for example, the
                                // second picture of a meal shows +1. The badge is skipped if the
                                // activity is finishing.
                                int newPoints = 1;
                                {
                                    Collection<Image> images = mEntry.getMealImages();
                                    if (images.size() == 1)
                                        newPoints = 3;
                                }

                                animatePoints(view, newPoints);
                            }
                        }

                    }
                });
        return imageView;
    }

    /**
     * Runs the reminder and service calls first, then starts sharing, which completes
     * asynchronously. Next come field normalisation, points and the database write. Tracking and
     * the result follow only after a successful write, and the rating dialog or finish comes last.
     */
    private void saveToDbAndFinish() {

        scheduleReminder();

        if (socialShareView.isFaceBookChecked() || socialShareView.isTwitterChecked()) {
            publishEntryFeed();
        }


        // Temporary basal is kept only when both duration and percentage are set. For example, a
        // duration of 30 with no percentage keeps neither, because the second check clears the
        // duration.
        if (mEntry.getPumpTemporaryBasalDuration() == null) {
            mEntry.setPumpTemporaryBasalPercentage(null);
        }

        if (mEntry.getPumpTemporaryBasalPercentage() == null) {
            mEntry.setPumpTemporaryBasalDuration(null);
        }

        // Coordinates are saved only while the location was filled automatically; once the user
        // edited the field, latitude and longitude are cleared.
        if (!mUpdateLocation) {
            mEntry.setLocationLatitude(null);
            mEntry.setLocationLongitude(null);
        }

        View currentFocusedView = EditEntryActivity.this.getCurrentFocus();
        if (currentFocusedView != null) {
            MainActivity.setSoftInputVisibility(false, getCurrentFocus());
        }

        // The stored points are the sum reported by pointsHelper at save time.
        mEntry.setPoints(pointsHelper.getPointsSum());

        DatabaseHelper dataBaseHelper = getDataBaseHelper();

        try {
            dataBaseHelper.getLogEntriesDao().saveLogEntry(mEntry);
        } catch (SQLException e) {
            // A failed save is logged and the activity stays open without setting a result.
            MLog.e(TAG, "Error while saving log entry", e);
            return;
        }

        MixpanelHelper.track(this, MixpanelHelper.LOGGING_SAVE_ENTRY, getDataBaseHelper());
        // Null event names are skipped.
        for (final String event : mMixpanelEvents) {
            if (event != null) {
                MixpanelHelper.track(this, event, getDataBaseHelper());
            }
        }

        // Check for Mixpanel stats
        MixpanelHelper.trackToaysPointsGained(this, getDataBaseHelper());
        MixpanelHelper.trackReachedNLogs(this, getDataBaseHelper());

        // After finished this editing, return with the Entry-ID of the changed LogEntry.
        Intent intent = new Intent();
        // The result carries the saved entry's id, so the caller can find it.
        intent.putExtra("EXTRA_LOG_ENTRY_ID", mEntry.getId());
        setResult(RESULT_OK, intent);

        // While the low-battery dialog is showing, its OK button finishes instead.
        if (!showLowBatteryWarning)
            displayRatingDialog(mEntry);
    }

    /**
     * Called by the save path and by both share callbacks. The first call that finds the activity
     * not finishing marks the dialog as handled, and later calls return at once. That call either
     * shows the rating dialog and finishes when it is dismissed, or finishes immediately.
     */
    private void displayRatingDialog(LogEntry mEntry) {
        if (mRatingDialogHandled || isFinishing()) {
            return;
        }
        // Set before the dialog is shown, so a share callback arriving while it is open does
        // nothing.
        mRatingDialogHandled = true;
        if (showRatingDialog(mEntry)) {
            RatingDialog ratingDialog = new RatingDialog(this);
            ratingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    finish();
                }
            });
            ratingDialog.show();
        } else {
            finish();
        }
    }

    /**
     * Makes the entry a rating candidate when glucose is from 90 to 120 inclusive, when it has at
     * least one meal image, or when a positive tag name appears in the joined tag names. Any
     * negative tag name then vetoes it, and a candidate prompts only when RatingHelper agrees. For
     * example, a value of 100 with a tag containing the context_tired text returns false.
     */
    private boolean showRatingDialog(LogEntry mEntry) {
        if (mEntry != null) {
            int positiveTags[] = {R.string.context_happy, R.string.context_party, R.string.context_vacation, R.string.context_sports, R.string.context_excited, R.string.context_chilling};
            int negativeTags[] = {R.string.context_stress, R.string.context_tired, R.string.context_sad, R.string.context_sick, R.string.context_headache, R.string.context_hypo_feeling, R.string.context_menstruation, R.string.context_nervous};

            HashSet<String> positiveTagsStrings = new HashSet<String>(positiveTags.length);
            HashSet<String> negativeTagsStrings = new HashSet<String>(negativeTags.length);

            for (int i = 0; i < positiveTags.length; i++) {
                positiveTagsStrings.add(getResources().getString(positiveTags[i]));
            }

            for (int i = 0; i < negativeTags.length; i++) {
                negativeTagsStrings.add(getResources().getString(negativeTags[i]));
            }

            //BG between 90-120
            float bg = 0;
            boolean showDialog = false;
            // A null measurement stays 0 and fails the range check.
            if (mEntry.getBloodGlucoseMeasurement() != null)
                bg = mEntry.getBloodGlucoseMeasurement();
            if (bg >= 90 && bg <= 120)
                showDialog = true;

            //Entry with picture
            if (mEntry.getMealImages() != null)
                if (mEntry.getMealImages().size() > 0)
                    showDialog = true;

            Collection<Tag> tags = mEntry.getTags();

            TagsUtil tagsUtil = TagsUtil.getInstance(this);
            String selectedTags = tagsUtil.getNamesString(tags);
            //Check Tags
            if (tags != null) {
                if (tags.size() > 0) {
                    Iterator<String> positiveIT = positiveTagsStrings.iterator();
                    while (positiveIT.hasNext()) {
                        String s = positiveIT.next();
                        // Matching uses contains on the joined names string, so a tag name that
                        // includes a listed word also matches.
                        if (selectedTags.contains(s)) {
                            showDialog = true;
                            break;
                        }
                    }
                    Iterator<String> negativeIT = negativeTagsStrings.iterator();
                    while (negativeIT.hasNext()) {
                        String s = negativeIT.next();
                        if (selectedTags.contains(s)) {
                            showDialog = false;
                            break;
                        }
                    }
                }
            }
            if (showDialog) {
                if (RatingHelper.shouldShowRating(this)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Enables both save controls when the entry is neither empty nor invalid, and disables them
     * otherwise. In both states the button text and background follow the share switches, and only
     * an enabled icon gets a colour other than grey.
     */
    @Override
    public void onValidityChanged(boolean newIsValid) {

        if (!mEntry.isEmptyOrInValid()) {
            if (!socialShareView.isFaceBookChecked() && !socialShareView.isTwitterChecked()) {
                mSaveTextView.setTextColor(getResources().getColor(R.color.green));
                mSaveButtonTextView.setBackgroundResource(R.drawable.selector_button_green);
                mSaveButtonTextView.setText(getString(R.string.entriesItemActionSave));
            } else {
                mSaveTextView.setTextColor(getResources().getColor(R.color.blue_light));
                mSaveButtonTextView.setBackgroundResource(R.drawable.selector_button_blue);
                mSaveButtonTextView.setText(getString(R.string.entriesItemActionSaveAndShare));
            }
            mSaveTextView.setEnabled(true);
            mSaveButtonTextView.setEnabled(true);
        } else {
            mSaveTextView.setTextColor(getResources().getColor(R.color.grey_light));
            mSaveTextView.setEnabled(false);
            mSaveButtonTextView.setEnabled(false);

            if (!socialShareView.isFaceBookChecked() && !socialShareView.isTwitterChecked()) {
                mSaveButtonTextView.setText(getString(R.string.entriesItemActionSave));
                mSaveButtonTextView.setBackgroundResource(R.drawable.selector_button_green);

            } else {
                mSaveButtonTextView.setBackgroundResource(R.drawable.selector_button_blue);
                mSaveButtonTextView.setText(getString(R.string.entriesItemActionSaveAndShare));
            }
        }
    }

    /**
     * Called by a coordinator with the old and new points of one field. It plays the sound,
     * animates the difference at that field and records the field's tracking event when points
     * rise.
     */
    @Override
    public void onPointsChanged(CompanionEditTextCoordinator coordinator, int newPoints, int oldPoints) {

        //If auto location update, off here to avoid problems:
        if (mEntry.isEmpty() && mUpdateLocation && coordinator.getCompanionEditText().getEditText().getText().length() != 0)
            return;

        // The return above skips sound, animation and tracking while the entry is still empty,
        // automatic location is on and the reporting field holds text.
        SoundUtil.playSound(EditEntryActivity.this, R.raw.points);

        // For example, a field going from 0 to 2 points animates +2, and one going from 2 to 0
        // fades out -2.
        int pointsDiff = newPoints - oldPoints;

        animatePoints(coordinator.getCompanionEditText(), pointsDiff);

        if (newPoints > oldPoints) {
            // Entries with points are good.
            // In this case, ensure that the Mixpanel logging system
            // tracks those events as well.
            mMixpanelEvents.add(coordinator.getMixpanelEvent());
        }
    }

    /**
     * A tag toggle counts as one point up or down, closes the keyboard and re-checks the save
     * controls.
     */
    @Override
    public void onSelectionChanged(View view, boolean isSelected) {
        SoundUtil.playSound(EditEntryActivity.this, R.raw.check_done);
        MainActivity.setSoftInputVisibility(false, view);

        animatePoints(view, isSelected ? 1 : -1);

        onValidityChanged(isSelected);
    }

    /**
     * Shows the header only for a positive sum, formatted with the statusbarOverlayPoints string;
     * zero or less hides it and clears its text.
     */
    private void updateTotalPoints() {
        //Points calculation

        int points = pointsHelper.getPointsSum();
        if (points > 0) {
            mTotalPointsTextView.setVisibility(View.VISIBLE);
            mTotalPointsTextView.setText(String.format(getString(R.string.statusbarOverlayPoints), points));
        } else {
            mTotalPointsTextView.setVisibility(View.GONE);
            mTotalPointsTextView.setText(null);
        }
    }

    /**
     * Places a badge at the view's position relative to the animation frame; for a
     * CompanionEditText the error badge view serves as the anchor.
     */
    private void animatePoints(View view, final int pointsDiff) {
        // get the position of this view on the screen
        FrameLayout animFrame = (FrameLayout) findViewById(R.id.animation_frame);

        View positionView = view;
        if (view instanceof CompanionEditText) {
            positionView = ((CompanionEditText) view).getErrorBadgeView();
        }

        int startX, startY;
        int[] location = new int[2];
        positionView.getLocationOnScreen(location);
        startX = location[0];
        startY = location[1];

        animFrame.getLocationOnScreen(location);

        // recalculate the position according to the parent view's position
        startX -= location[0];
        // For example, a view at screen position (300, 800) inside a frame at (0, 100) starts at
        // (300, 700).
        startY -= location[1];

        // inflate the components and add to this activity
        final TextView animTextView = (TextView) getLayoutInflater()
                .inflate(R.layout.view_points_badge, animFrame, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) animTextView
                .getLayoutParams();

        // A negative x is moved right by the view's width minus 30 px; for example, -100 with a
        // width of 200 becomes 70.
        if (startX < 0) {
            // if point notification is on a left side of an imagecarousel, pointnotification should point to start of divider -> statusbar overlay
            startX += (positionView.getWidth() - 30);
        }

        params.leftMargin = startX;
        params.topMargin = startY;
        params.gravity = Gravity.TOP | Gravity.LEFT;
        animTextView.setLayoutParams(params);
        animFrame.addView(animTextView);

        Animation anim;

        // Losses fade out showing the negative number, and gains on an edited entry fade out too.
        // Only gains on a new entry fly to the top centre and trigger the bonus check.
        if (pointsDiff < 0) {
            animTextView.setText(String.valueOf(pointsDiff));

            AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
            alphaAnim.setDuration(POINTS_ANIMATION_DURATION);
            alphaAnim.setFillAfter(false);
            anim = alphaAnim;

        } else if (mIsEdited) {
            animTextView.setText("+" + pointsDiff);

            AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
            alphaAnim.setDuration(POINTS_ANIMATION_DURATION);
            alphaAnim.setFillAfter(false);
            anim = alphaAnim;

        } else {
            animTextView.setText("+" + pointsDiff);

            // fly towards the top center of the frame
            int goalX = (animFrame.getWidth() / 2);
            int goalY = (0);

            // Continuing the example, a frame 720 px wide gives a goal of (360, 0), so the badge
            // moves by (60, -700) with acceleration factor 2.
            anim = new TranslateAnimation(0, goalX - startX, 0, goalY - startY);
            MLog.i(TAG, "GoalX: " + (goalX - startX) + " GoalY: " + (goalY - startY));
            anim.setInterpolator(new AccelerateInterpolator(2));
            anim.setDuration(POINTS_ANIMATION_DURATION);
            anim.setFillAfter(false);
            
            pointsHelper.checkBonusPoints(this);
        }
        // Each badge gets its own listener, which removes that badge when its animation ends.
        anim.setAnimationListener(new MyAnimation(animTextView, animFrame));

        // start the animation
        animTextView.startAnimation(anim);
    }

    /**
     * Removes a finished points badge from its frame by posting the removal outside the animation
     * callback. For new entries it then refreshes the header, so the total changes when the flying
     * badge arrives.
     */
    private class MyAnimation implements AnimationListener {
        private View view;
        private FrameLayout parentView;

        public MyAnimation(View view, FrameLayout parentView) {
            this.view = view;
            this.parentView = parentView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Protect against modifying the view during the activity teardown
                    if (!isFinishing()) {
                        // add some delay to ensure that this action is
                        // processed after any other pending views
                        parentView.removeView(view);
                        if (!mIsEdited) {
                            updateTotalPoints();
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the upgrade layout and blurs the reminder view asynchronously. Once the blur is done
     * and the activity is not finishing, the overlay's go-pro button runs the unsaved-changes
     * check with goPro set, and the overlay fades in over the reminder view.
     */
    @Override
    public void handleProOrNotProUI() {
        final BlurOverlayView blurOverlayView = (BlurOverlayView) findViewById(R.id.blur_overlay);
        blurOverlayView.findViewById(R.id.show_pro_layout).setVisibility(View.VISIBLE);
        Blur.makeBlurViewAsync(findViewById(R.id.time_reminder_proview), blurOverlayView, getBaseContext(), 25
                , new Blur.BlurCallBack() {
            @Override
            public void onFinishedBluring() {

                if (!isFinishing()) {

                    blurOverlayView.setCustomGoProOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showChangeDialog(true);
                        }
                    });

                    blurOverlayView.fadeViewInAndOtherOut((ViewGroup) findViewById(R.id.time_reminder_proview));
                }
            }
        });
    }

    /**
     * True from the moment a delayed bonus display is scheduled until it is hidden again, so
     * overlapping calls wait their turn.
     */
    private boolean bonusPointsCurrVisible;

    /**
     * While a bonus is visible or pending, the call retries every 500 ms. Otherwise the text is
     * set: if the points header is hidden, the bonus appears after 1000 ms and hides at 2000 ms;
     * if not, it appears at once and hides after 1000 ms.
     */
    public void showBonusPoints(final int bonusPoints, final int msg) {
        if (!isFinishing()) {

            if (mBonusPointsTextView.getVisibility() == View.VISIBLE || bonusPointsCurrVisible) {//wait before points' view hides
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBonusPoints(bonusPoints, msg);
                    }
                }, 500);
            } else {
                mBonusPointsTextView.setText("+ " + bonusPoints + " " + getString(msg));

                int time = 0;

                if (mTotalPointsTextView.getVisibility() != View.VISIBLE && !bonusPointsCurrVisible) {

                    time = 1000;
                    bonusPointsCurrVisible = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBonusPointsTextView.setVisibility(View.VISIBLE);
                        }
                    }, time);
                } else {
                    mBonusPointsTextView.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBonusPointsTextView.setVisibility(View.GONE);
                        bonusPointsCurrVisible = false;
                    }
                }, time + 1000);
            }
        }


    }

    /**
     * Asks for confirmation first. Only the delete button plays the sound and continues to
     * deleteFromDb, while cancel just closes the dialog.
     */
    private void delete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.entriesItemActionDeleteConfirmationTitle);
        builder.setNegativeButton(R.string.Cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setPositiveButton(R.string.entriesItemActionDelete,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SoundUtil
                                .playSound(EditEntryActivity.this, R.raw.deleted);
                        dialog.dismiss();
                        deleteFromDb();
                    }
                });
        builder.show();
    }

    /**
     * A failed database write is logged, and the activity stays open with no result set.
     */
    private void deleteFromDb() {
        if (!mIsEdited) {
            // Since this LogEntry is not even saved in the database anyway,
            // simply finish this activity and return from where you came.
            setResult(RESULT_CANCELED);
            finish();
        } else {
            // Mark this entry as deleted and also delete all of its children.
            try {
                // The entry is saved with a deleted status and its children are removed; result
                // code 2 is returned only when this succeeds.
                getDataBaseHelper().getLogEntriesDao().saveLogEntryWithStatusDeletedAndDeleteChildren(mEntry);
            } catch (SQLException e) {
                MLog.e(TAG, "Error while saving log entry marked as deleted", e);
                return;
            }
            setResult(MainActivity.RESULT_CODE_DELETED);
            finish();
        }
    }

    /**
     * Compares the current local epoch seconds from CalendarUtil with the entry's local time; a
     * difference under 30 minutes counts as near, including an entry time in the future. For
     * example, an entry set 20 minutes back gives 1200 and starts a fetch if the field is empty,
     * while one set 2 hours back gives 7200 and clears auto-filled text.
     */
    private void autoFetchOrDeleteLocationIfInTime() {
        EditText locText = ((CompanionEditText) findViewById(R.id.edit_location)).getEditText();

        long unixTimeDiffToNow = CalendarUtil.getEpochSecondInTimeZone(Calendar.getInstance()) - mEntry.getDateOfEntryLocal();

        if (unixTimeDiffToNow < (30 * 60)) { // smaller than half an hour ago.
            // If time is near the current time, try fetching the location automatically (if user hasn't added anything so far manually)
            if (locText.getText() == null || locText.getText().length() == 0) {
                mUpdateLocation = true;
                startLocationFetch();
            }
        } else {
            // If time is not near the current time,
            // only erase automatically inserted location name... of course, thanks to LocationTextFieldWatcher.
            if (mUpdateLocation) {
                // This will automatically switch "mUpdateLocation" to false as soon as the text of this EditText goes empty.
                locText.setText("");
            }
        }
    }

    private void prepareDateTimePickers() {
        // A UTC calendar set from the entry's local seconds returns that value's wall-clock fields
        // with no further zone shift. The pickers and the clamping all read and write those
        // fields.
        mCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        mCalendar.setTimeInMillis(mEntry.getDateOfEntryLocal() * 1000L);

        mDateFormatDate = UtcDateFormat.getDateFormat(this);
        mDateFormatTime = UtcDateFormat.getTimeFormat(this);

        mTextTime = (TextView) findViewById(R.id.text_time);
        mTextDate = (TextView) findViewById(R.id.text_date);
        mTextTime.setText(mDateFormatTime.format(mEntry.getDate()));
        mTextDate.setText(mDateFormatDate.format(mEntry.getDate()));

        // Verified dates show the verified-by label and attach no picker listeners, so neither
        // date nor time can be changed.
        if (VerificationHelper.isDateVerified(mEntry)) {
            findViewById(R.id.row_date).setBackgroundResource(R.drawable.background_grey_orange_border);
            findViewById(R.id.layout_date_verified).setVisibility(View.VISIBLE);

            TextView tv = (TextView) findViewById(R.id.text_date_verified_by);
            tv.setText(getString(R.string.meterImportEntryDetailVerifiedBy) + " " + VerificationHelper.getDateVerifiedBy(mEntry));

        } else {

            // Handle datetime selection
            mTextDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundUtil.playSound(EditEntryActivity.this, R.raw.datainput);
                    showDatePickerDialog();
                }
            });

            // Handle datetime selection
            mTextTime.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundUtil.playSound(EditEntryActivity.this, R.raw.datainput);
                    showTimePickerDialog();
                }
            });
        }
    }

    /**
     * Changes only year, month and day, keeping hour and minute. The clamp runs before the value
     * is stored, so a time later than now on today's date never reaches the entry. The entry is
     * then marked as manually dated and the location is reconsidered.
     */
    private OnDateSetListener onDateSet = new OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            SoundUtil.playSound(EditEntryActivity.this, R.raw.select);
            mCalendar.set(year, monthOfYear, dayOfMonth);
            mTextDate.setText(mDateFormatDate.format(mCalendar.getTime()));
            mTextTime.setText(mDateFormatTime.format(mCalendar.getTime()));

            checkIfCurTimeMustBeReset();

            mEntry.setDateOfEntryLocal(mCalendar.getTimeInMillis() / 1000);
            mEntry.setDateSetManually(true);
            SoundUtil.playSound(EditEntryActivity.this, R.raw.previouspage);

            autoFetchOrDeleteLocationIfInTime();
        }
    };

    /**
     * The OK button uses the dialog itself as its listener, and today is passed as the latest
     * selectable date.
     */
    private void showDatePickerDialog() {
        RangeDatePickerDialog dpd = new RangeDatePickerDialog(this, onDateSet,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        dpd.setButton(DatePickerDialog.BUTTON_POSITIVE,
                getText(R.string.OK), dpd);

        dpd.setMaxDate(Calendar.getInstance());

        dpd.show();
    }

    /**
     * Acts only when the calendar is on today's date and its time is after now. The hour is set to
     * the current hour, and the minute is lowered to the current minute only if it is larger: at
     * 14:30, 15:10 becomes 14:10 and 14:45 becomes 14:30. Only the labels are updated here; the
     * caller stores the value.
     */
    private void checkIfCurTimeMustBeReset() {
        Calendar now = Calendar.getInstance();

        if (now.get(Calendar.YEAR) == mCalendar.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == mCalendar.get(Calendar.DAY_OF_YEAR)) {

            if (mCalendar.get(Calendar.HOUR_OF_DAY) > now.get(Calendar.HOUR_OF_DAY)
                    || mCalendar.get(Calendar.HOUR_OF_DAY) == now.get(Calendar.HOUR_OF_DAY)
                    && mCalendar.get(Calendar.MINUTE) > now.get(Calendar.MINUTE)) {
                mCalendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));

                if (mCalendar.get(Calendar.MINUTE) > now.get(Calendar.MINUTE)) {
                    mCalendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
                }

                Date date = mCalendar.getTime();
                mTextDate.setText(mDateFormatDate.format(date));
                mTextTime.setText(mDateFormatTime.format(date));
            }
        }
    }

    /**
     * Sets hour and minute, updates both labels, stores the new local seconds, marks the date as
     * manual and reconsiders the location. No clamp runs here; for today, the only upper limit is
     * the maximum passed to the dialog.
     */
    private OnTimeSetListener onTimeSet = new OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            SoundUtil.playSound(EditEntryActivity.this, R.raw.select);
            mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            mCalendar.set(Calendar.MINUTE, minute);

            Date date = mCalendar.getTime();
            mTextDate.setText(mDateFormatDate.format(date));
            mTextTime.setText(mDateFormatTime.format(date));

            mEntry.setDateOfEntryLocal(date.getTime() / 1000);
            mEntry.setDateSetManually(true);

            autoFetchOrDeleteLocationIfInTime();
        }
    };

    /**
     * The current hour and minute are passed as the maximum only when the calendar is on today's
     * date; other days get no maximum.
     */
    private void showTimePickerDialog() {
        RangeTimePickerDialog tpd = new RangeTimePickerDialog(
                this, onTimeSet,
                mCalendar.get(Calendar.HOUR_OF_DAY),
                mCalendar.get(Calendar.MINUTE),
                android.text.format.DateFormat.is24HourFormat(this));

        tpd.setButton(TimePickerDialog.BUTTON_POSITIVE,
                getText(R.string.OK), tpd);

        Calendar now = Calendar.getInstance();

        if (now.get(Calendar.YEAR) == mCalendar.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == mCalendar.get(Calendar.DAY_OF_YEAR)) {

            tpd.setMax(
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE)
            );
        }

        tpd.show();
    }

    /**
     * When auto-fetch is on, a new listener is created and stored so that onDestroy can abort it.
     */
    private void startLocationFetch() {
        if (!TherapySettings.getInstance(this).isAutofetchLocation()) {
            // Auto-fetching the location is disabled in the settings.
            mUpdateLocation = false;

        } else {
            mGeoUtil = GeoUtil.getInstance(this);
            mLocationListener = new LocListener(mGeoUtil, this);

            mGeoUtil.findLocation(this, mLocationListener, false);
        }
    }

    /**
     * Applies a reverse-geocoded result only while automatic updates are on. The place name goes
     * through changeTextFieldAuto, which raises the watcher's counter before setting the text.
     */
    private void updateLocation(GeoUtil.ReverseGeoCodedLocation location) {
        if (mUpdateLocation) {
            mLocationTextFieldWatcher.changeTextFieldAuto(location.getPlaceName());
            mEntry.setLocationLongitude((float) location.getLongitude());
            mEntry.setLocationLatitude((float) location.getLatitude());
        }
    }

    /**
     * Tells automatic fills from typing with a counter: changeTextFieldAuto adds one before
     * setting the text, and every text change subtracts one. A change that leaves the count at
     * exactly -1 is taken as a user edit; later changes push it below -1 and call back no more.
     */
    private class LocationTextFieldWatcher extends SimpleTextWatcher {

        private final EditEntryActivity mParentActivity;
        private final CompanionEditText mTextField;
        private int mTextAutoChangedEventsCount;

        public LocationTextFieldWatcher(EditEntryActivity parentActivity, CompanionEditText textField) {
            mParentActivity = parentActivity;
            mTextField = textField;
            mTextAutoChangedEventsCount = 0;
        }

        @Override
        public synchronized void afterTextChanged(Editable s) {
            // For example, an automatic fill raises the count to 1, and its text change reaching
            // this watcher brings it back to 0 with no callback. A keystroke from 0 gives -1 and
            // calls userChangedLocationTextField.
            mTextAutoChangedEventsCount--;

            if (mTextAutoChangedEventsCount < 0 && mTextAutoChangedEventsCount > -2) {
                mParentActivity.userChangedLocationTextField(mTextField);
            }
        }

        /**
         * Synchronized on the same watcher as afterTextChanged, so the increment and the decrement
         * do not interleave.
         */
        public synchronized void changeTextFieldAuto(String text) {
            mTextAutoChangedEventsCount++;
            mTextField.setText(text);
        }
    }

    /**
     * Stops automatic location updates, then sets the current text again and restores the cursor;
     * when the entry has no points yet or the text is empty, the field is blanked first. Each
     * setText here also passes through the watcher and lowers its count further.
     */
    private void userChangedLocationTextField(CompanionEditText textField) {
        MLog.vv(TAG, "User changed location text field manually.");
        mUpdateLocation = false;
        String locationText = textField.getEditText().getText().toString();
        int selectorPos = textField.getEditText().getSelectionStart();
        if (mEntry.getPoints() == null || locationText.length() == 0) {
            textField.getEditText().setText("");
        }
        textField.getEditText().setText(locationText);
        textField.getEditText().setSelection(selectorPos);
    }

    /**
     * Shared by the glucose, meal note and activity note fields to refresh the share preview on
     * any focus change.
     */
    private OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            setSocialImagePreview();
        }
    };

    /**
     * Static, so its only link to the activity is the weak reference. Success messages pass the
     * location to updateLocation, while error and unknown codes are only logged. Any exception
     * raised while handling is caught and logged.
     */
    private static class LocDescriptionHandler extends Handler {

        private final static String TAG = "EditEntryActivity/LocDescriptionHandler";
        private final WeakReference<EditEntryActivity> parentActivity;

        public LocDescriptionHandler(EditEntryActivity parentActivity) {
            // NOTE: Using the weak reference prevents the activity
            // to be retained when all hard references to it are gone!
            // To satisfy any need, just check if the activity still exists.
            this.parentActivity = new WeakReference<EditEntryActivity>(parentActivity);
        }

        @Override
        public void handleMessage(Message message) {
            if (parentActivity.get() == null) {
                // This activity does no longer exist. Therefore, avoid
                // updating its GUI.
                MLog.d(TAG, "Message handler received message, while parent activity was already garbage-collected.");

            } else {

                try {
                    switch (message.what) {
                        case GeoUtil.MESSAGE_SUCCESS:
                            MLog.vv(TAG, "Received success message.");

                            // MESSAGE_SUCCESS carries the reverse-geocoded location in obj;
                            // MESSAGE_ERROR is only logged.
                            GeoUtil.ReverseGeoCodedLocation location = (GeoUtil.ReverseGeoCodedLocation) message.obj;

                            if (parentActivity.get() != null) {
                                parentActivity.get().updateLocation(location);
                            }
                            break;

                        case GeoUtil.MESSAGE_ERROR:
                            MLog.w(TAG, "Received error message.");
                            break;

                        default:
                            MLog.w(TAG, "Received invalid message.");
                            break;
                    }

                } catch (Exception e) {
                    MLog.e(TAG, "Exception while processing ReverseGeoCodedLocation update.");
                }
            }
        }

    }

    /**
     * An inner class, so it reads mUpdateLocation and mEntry directly. Each fix that arrives while
     * automatic updates are on stores the coordinates at once and starts reverse geocoding with
     * the app's language string. The result arrives through a new LocDescriptionHandler, and the
     * provider and status callbacks only log.
     */
    private class LocListener implements LocationListener {
        private final static String TAG = "EditEntryActivity/LocListener";

        private GeoUtil geoUtil;
        private EditEntryActivity parentActivity;

        public LocListener(GeoUtil geoUtil, EditEntryActivity parentActivity) {
            this.geoUtil = geoUtil;
            this.parentActivity = parentActivity;
        }

        @Override
        public void onLocationChanged(Location location) {
            MLog.v(TAG, "Got onLocationChanged(): long: " + location.getLongitude() +
                    ", lat: " + location.getLatitude());

            if (mUpdateLocation) {

                try {
                    mEntry.setLocationLongitude((float) location.getLongitude());
                    mEntry.setLocationLatitude((float) location.getLatitude());

                    Handler handler = new LocDescriptionHandler(parentActivity);
                    geoUtil.getAddressFromLocation(location, parentActivity, handler,
                            getString(R.string.languageISO));

                } catch (Exception e) {
                    MLog.e(TAG, "Exception while launching reverse-geocoding.", e);
                }
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            MLog.d(TAG, "Got onProviderDisabled().");
        }

        @Override
        public void onProviderEnabled(String provider) {
            MLog.v(TAG, "Got onProviderEnabled().");
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            MLog.v(TAG, "Got onStatusChanged().");
        }
    }

    /**
     * Makes a tap anywhere on the table row act as a tap on its input field.
     */
    private void setRowHandler(final int rowId, final CompanionEditText editText) {
        TableRow row = (TableRow) findViewById(rowId);

        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MLog.v(TAG, "row.onClick, id:" + rowId);
                editText.performClick();
            }
        });
    }

    /**
     * Sets RESULT_GO_PRO and opens MainActivity with the upgrade extra. It does not finish, and
     * leaves that to the caller.
     */
    private void goPro() {
        setResult(RESULT_GO_PRO);
        SoundUtil.playSound(this, R.raw.confirm);
        Intent intent = new Intent(EditEntryActivity.this, MainActivity.class);
        intent.putExtra("EXTRA_SHOW_GOPRO", true);
        startActivity(intent);
    }

    /**
     * Leaves at once when the entry equals its baseline copy, going to the upgrade screen first if
     * asked. Otherwise a non-cancelable dialog shows Save in the negative slot, Discard in the
     * neutral slot and Cancel in the positive slot. Cancel and the back key only dismiss it.
     */
    private void showChangeDialog(final boolean goPro) {
        if (mEntry.equals(mClonedEntry)) {
            if (goPro) goPro();
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.entryEditSaveChangesWarningValidData);
            builder.setCancelable(false);

            // If all values of this entry are valid, allow the user to
            // also save the entry.
            builder.setNegativeButton(R.string.entriesItemActionSave, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    // Only a valid entry is saved, running the full save path including sharing
                    // and the rating dialog before goPro is called; an invalid one re-checks the
                    // controls and shows a warning instead.
                    if (mEntry.isValid()) {
                        SoundUtil.playSound(EditEntryActivity.this, R.raw.login);
                        // saveToDbAndFinish() also publishes the entry feed if sharing is checked
                        saveToDbAndFinish();

                        if (goPro)
                            goPro();

                    } else {
                        // If the entry is not valid, inform the user gracefully.
                        onValidityChanged(mEntry.isValid());
                        Toast.makeText(EditEntryActivity.this, R.string.entryEditInvalidValuesWarning, 4).show();
                    }

                }
            });

            builder.setNeutralButton(R.string.entriesItemActionDiscard, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Discard leaves the entry unsaved and re-checks the save controls before
                    // leaving, either to the upgrade screen or by finishing.
                    onValidityChanged(false);
                    if (goPro)
                        goPro();
                    else
                        finish();
                }
            });

            builder.setPositiveButton(R.string.Cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mDialog.dismiss();
                }
            });


            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mDialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });

            mDialog = builder.show();
        }
    }

}
