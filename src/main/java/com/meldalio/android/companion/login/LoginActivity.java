/*
 * Shows the login screen. The email and password fields write into one shared UserInput through
 * two coordinators, and each change in their validity decides again whether the login button is
 * enabled. Login, started by the button or by the keyboard Done action, is handed to a new
 * LoginHelper that runs the request and leaves the screen on success. When no backend base URL is
 * stored yet, a region spinner is shown, and its selection also controls the button. The
 * forgot-password link and the back navigation both depend on the stored backend and on how the
 * screen was opened.
 */
package com.meldalio.android.companion.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.coordinators.CompanionEditTextCoordinator;
import com.meldalio.android.companion.coordinators.CoordinatorFactory;
import com.meldalio.android.companion.intro.IntroActivity;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.profile.ChangePasswordActivity;
import com.meldalio.android.companion.util.BackendSelectionHelper;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.CompanionEditText;
import com.meldalio.android.companion.views.ValidityChangedListener;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.User;
import com.meldalio.android.domain.UserInput;
import com.meldalio.android.preferences.PreferencesHelperCore;

import java.sql.SQLException;

public class LoginActivity extends Activity implements
        ValidityChangedListener {
    /**
     * Key used two ways: read here as a boolean intent extra that pre-fills the current user's
     * email, and sent to ChangePasswordActivity as a string extra holding the typed email.
     */
    public static String EXTRA_SET_CURRENT_USERS_EMAIL = "EXTRA_SET_CURRENT_USERS_EMAIL";
    private CompanionEditTextCoordinator[] mCoordinators;
    private UserInput mUserInput;
    private AlertDialog mDialog;
    /**
     * True only when the screen was opened with the boolean extra above; back then just closes
     * this screen instead of returning to the intro.
     */
    private boolean mIsJustFinishOnBack;
    private TextView mLoginTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.move_in_from_right, R.anim.move_out_to_left);

        MixpanelHelper.track(this, MixpanelHelper.LOGIN, getDataBaseHelper());

        TextView actionBarTitle = (TextView) findViewById(R.id.text_actionbar);
        actionBarTitle.setText(R.string.loginViewHeader);

        mLoginTextView = (TextView) findViewById(R.id.text_button_login);
        // Each tap builds a new LoginHelper, so a progress dialog from an earlier attempt is never
        // reused.
        mLoginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundUtil.playSound(LoginActivity.this, R.raw.default_sound);
                LoginHelper loginHelper = new LoginHelper(LoginActivity.this, getDataBaseHelper());
                loginHelper.login(mUserInput.getEmailAddress(), mUserInput.getPassword());
            }
        });

        findViewById(R.id.text_button_forgot_password).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String region = PreferencesHelper.getBackendBaseUrlWithoutDefault(LoginActivity.this);
                // A null region means no backend was ever chosen, so there is no server to send a
                // password reset to and only a warning is shown.
                if (region == null) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(LoginActivity.this);
                    dialogBuilder.setTitle(R.string.registerLoginNoBackendSelectedWarningAlertTitle);
                    dialogBuilder.setMessage(R.string.registerLoginNoBackendSelectedWarningMessage);
                    dialogBuilder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // mDialog holds the dialog from the most recent show() call, so this
                            // dismisses that dialog.
                            mDialog.dismiss();
                        }
                    });
                    mDialog = dialogBuilder.show();
                } else {
                    SoundUtil.playSound(LoginActivity.this, R.raw.default_sound);

                    Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
                    // Passes whatever email is typed so far, which may be empty or not yet valid.
                    intent.putExtra(EXTRA_SET_CURRENT_USERS_EMAIL, mUserInput.getEmailAddress());
                    startActivity(intent);
                }
            }

        });

        // Both coordinators write into this one UserInput, and the login calls read the email and
        // password from it.
        mUserInput = new UserInput();
        // Exactly two slots, email and password. onValidityChanged loops over all of them, so each
        // slot must be filled before the first validity callback.
        mCoordinators = new CompanionEditTextCoordinator[2];
        CompanionEditText emailEditText = (CompanionEditText) findViewById(R.id.edit_email);
        mCoordinators[0] = CoordinatorFactory.createUserEmailCoordinator(emailEditText, mUserInput, this);
        CompanionEditText passwordEditText = (CompanionEditText) findViewById(R.id.edit_password);
        passwordEditText.getEditText().setCustomFont(this, "BrandonText-Medium.ttf");
        passwordEditText.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Done only logs in while the button is enabled, so the keyboard cannot get around
                // the validity checks; returning false for other actions leaves them to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE && mLoginTextView.isEnabled()) {
                    SoundUtil.playSound(LoginActivity.this, R.raw.default_sound);
                    LoginHelper loginHelper = new LoginHelper(LoginActivity.this, getDataBaseHelper());
                    loginHelper.login(mUserInput.getEmailAddress(), mUserInput.getPassword());
                    handled = true;
                }
                return handled;
            }
        });
        // Created after the editor listener is set, which fills the second slot that
        // onValidityChanged reads.
        mCoordinators[1] = CoordinatorFactory.createUserPasswordCoordinator(passwordEditText, mUserInput, this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras or a false value leave the fields empty and keep the default back
            // behaviour.
            if (bundle.getBoolean(EXTRA_SET_CURRENT_USERS_EMAIL, false)) {
                mIsJustFinishOnBack = true;
                try {
                    // A database error is ignored, and so is a missing user; in both cases the
                    // email field simply stays blank.
                    String username = PreferencesHelperCore.getUserNameCurrentlyLoggedIn(LoginActivity.this);
                    User user = getDataBaseHelper().getUserDao().getUser(username);

                    if (user != null) {
                        emailEditText.setText(user.getEmailAddress());
                    }
                } catch (SQLException e) {
                    // do nothing
                }
            }
        }

        // The spinner row is added only when no backend is stored. Once one is stored, the row
        // stays hidden on later visits.
        String loginBaseUrl = PreferencesHelper.getBackendBaseUrlWithoutDefault(this);
        if (loginBaseUrl == null) {
            View rowRegion = findViewById(R.id.row_region);
            rowRegion.setVisibility(View.VISIBLE);
            Spinner backendSpinner = (Spinner) findViewById(R.id.spinner_backend);
            BackendSelectionHelper backendSelectionHelper = new BackendSelectionHelper(this);
            backendSelectionHelper.initBackendSpinner(backendSpinner, R.layout.spinner_text_item, new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // After each selection the stored URL is read back. If it is still null, the
                    // error badge is shown and the button is disabled; otherwise the badge is
                    // hidden and validity is checked again.
                    String baseUrl = PreferencesHelperCore.getBackendBaseUrlWithoutDefault(LoginActivity.this);
                    if (baseUrl == null) {
                        findViewById(R.id.badge_backend_spinner_error).setVisibility(View.VISIBLE);
                        onValidityChanged(false);
                    } else {
                        findViewById(R.id.badge_backend_spinner_error).setVisibility(View.INVISIBLE);
                        onValidityChanged(true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            backendSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        SoundUtil.playSound(LoginActivity.this, R.raw.datainput);
                    }
                    // Returning false lets the spinner still handle the touch and open its
                    // dropdown. Only the sound is added, on finger lift.
                    return false;
                }
            });
        }

        findViewById(R.id.text_icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundUtil.playSound(getBaseContext(), R.raw.previouspage);
                onBackPressed();
            }
        });
    }

    @Override
    public void onValidityChanged(boolean isValid) {
        // A false input disables the button at once. A true input is only a candidate: it is ANDed
        // with every coordinator and with the backend check. For example, if the email is valid
        // but the password is not, the result is false.
        boolean newState = isValid;
        if (isValid) {
            for (CompanionEditTextCoordinator coordinator : mCoordinators) {
                newState = newState & coordinator.isValid();
            }
            String loginBaseUrl = PreferencesHelperCore.getBackendBaseUrlWithoutDefault(this);
            // The != comparison is evaluated before &, so this adds the check that a backend URL
            // is stored.
            newState = newState & loginBaseUrl != null;
        }
        mLoginTextView.setEnabled(newState);
    }

    /**
     * The database helper is held by the application object, so every caller here and every
     * LoginHelper shares the same instance.
     */
    public DatabaseHelper getDataBaseHelper() {
        CompanionApplication application = (CompanionApplication) getApplication();
        return application.getDataBaseHelper();
    }

    @Override
    public void onBackPressed() {
        if (mIsJustFinishOnBack) {
            finish();
        } else {
            // Without the flag, back returns to the intro screen and closes this one, using the
            // reverse slide animation.
            startActivity(new Intent(this, IntroActivity.class));
            finish();
            overridePendingTransition(R.anim.move_in_from_left, R.anim.move_out_to_right);
        }
    }
}
