/*
 * Runs a three-step password reset against a REST service: it requests a reset for an email
 * address (POST), exchanges a code for a token (GET), then submits the new password with that
 * token (PUT). Three layouts share the screen, and each show method hides all of them via
 * showNothing before revealing its own. The show methods for the code and new-password steps also
 * record the step in mState. mPasswordResetInput collects email, token and password across the
 * steps and, with mState, is carried through the saved instance state. After a successful reset
 * the user is either logged in, when nobody is logged in, or has the locally stored password
 * updated before returning to MainActivity.
 */
package com.meldalio.android.companion.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.coordinators.CompanionEditTextCoordinator;
import com.meldalio.android.companion.coordinators.CoordinatorFactory;
import com.meldalio.logbook.dialog.Dialogs;
import com.meldalio.android.companion.login.LoginHelper;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.CompanionEditText;
import com.meldalio.android.companion.views.ValidityChangedListener;
import com.meldalio.android.database.dao.UserDao;
import com.meldalio.android.domain.PasswordReset;
import com.meldalio.android.domain.PasswordResetInput;
import com.meldalio.android.domain.User;
import com.meldalio.android.domain.UserInput;
import com.meldalio.android.domain.wrapper.PasswordResetInputWrapper;
import com.meldalio.android.domain.wrapper.PasswordResetWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

public class ChangePasswordActivity extends BaseActivity {

    private static final String TAG = ChangePasswordActivity.class.getSimpleName();

    /**
     * Step values kept in mState and written to the saved-state bundle; the switch in onCreate
     * maps 0, 1 and 2 back to the email, code and new-password layouts.
     */
    public static final int STATE_ENTER_EMAIL = 0;
    public static final int STATE_ENTER_CODE = 1;
    public static final int STATE_ENTER_NEW_PASSWORD = 2;

    /**
     * Read only in onCreate: an email alone just prefills the address field, while email plus
     * token jumps straight to the new-password step.
     */
    public static final String EXTRA_EMAIL = "EXTRA_SET_CURRENT_USERS_EMAIL";
    public static final String EXTRA_TOKEN = "EXTRA_SET_CURRENT_USERS_TOKEN";

    /**
     * Bound to the email field by the coordinator in showEnterEmailAddress; requestPasswordReset
     * reads the typed address from it, so it is replaced each time that step is shown.
     */
    private UserInput mUserInput;
    private int mState = STATE_ENTER_EMAIL;
    /**
     * Request body shared by all three steps: the email is set when a reset is requested, the
     * token after code verification or from extras, and the password just before the PUT.
     */
    private PasswordResetInput mPasswordResetInput;
    /**
     * Used only as the source of the email prefill; it is loaded for the logged-in user, or
     * created empty when an email arrives through extras or saved state.
     */
    private User mUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate runs.
        setContentView(R.layout.activity_change_password);
        super.onCreate(savedInstanceState);

        MLog.v(TAG, "Start change password activity");
        setTitle(getString(R.string.settingsProfilForgotPasswordLink));

        // Created before extras or saved state are applied so that both can fill it.
        mPasswordResetInput = new PasswordResetInput();

        // A failed lookup is only logged; mUser stays null and the screen falls back to extras,
        // saved state or an empty email field.
        if (PreferencesHelperCore.getUserNameCurrentlyLoggedIn(this) != null) {
            try {
                mUser = getDataBaseHelper().getUserDao().getUser(PreferencesHelperCore
                        .getUserNameCurrentlyLoggedIn
                                (this));
            } catch (SQLException e) {
                MLog.e(TAG, "Error while loading mUser from db.", e);
            }
        }

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // An email from the extras replaces the address loaded from the database for the logged-in
        // user.
        if (extras != null && extras.containsKey(EXTRA_EMAIL)) {
            if (mUser == null) {
                mUser = new User();
            }
            mUser.setEmailAddress(extras.getString(EXTRA_EMAIL));
        }
        // This check comes before the saved-state branch, and getIntent returns the same extras
        // after recreation, so an activity started with email and token always reopens on the
        // new-password step and ignores the saved state.
        if (extras != null && extras.containsKey(EXTRA_EMAIL) && extras.containsKey(EXTRA_TOKEN)) {
            mPasswordResetInput.setEmail(extras.getString(EXTRA_EMAIL));
            mPasswordResetInput.setToken(extras.getString(EXTRA_TOKEN));
            showEnterNewPasswordControls();
        } else if (savedInstanceState != null) {

            // Keys match those written in onSaveInstanceState.
            mState = savedInstanceState.getInt("mState");
            String email = savedInstanceState.getString("email");
            // The restored email also goes into mUser, so restoring to the email step still
            // prefills the field through showEnterEmailAddress.
            if (email != null) {
                if (mUser == null) {
                    mUser = new User();
                }
                mUser.setEmailAddress(email);
                mPasswordResetInput.setEmail(email);
            }
            String token = savedInstanceState.getString("token");
            if (token != null) {
                mPasswordResetInput.setToken(token);
            }
            switch (mState) {
                case STATE_ENTER_EMAIL:
                    showEnterEmailAddress();
                    break;
                case STATE_ENTER_CODE:
                    showEnterCodeControls();
                    break;
                case STATE_ENTER_NEW_PASSWORD:
                    showEnterNewPasswordControls();
                    break;
            }
        } else {
            // Fresh start with no token and no saved state: begin by asking for the email address.
            showEnterEmailAddress();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the step, email and token are kept here; the typed code and new password are not
        // written to this bundle.
        outState.putInt("mState", mState);
        outState.putString("email", mPasswordResetInput.getEmail());
        outState.putString("token", mPasswordResetInput.getToken());
    }

    /**
     * Hides all three step layouts; every show method calls this first so that exactly one layout
     * ends up visible.
     */
    protected void showNothing() {
        findViewById(R.id.layout_request_password).setVisibility(View.GONE);
        findViewById(R.id.layout_reset_password_with_code).setVisibility(View.GONE);
        findViewById(R.id.layout_enter_new_password).setVisibility(View.GONE);
    }

    protected void showEnterEmailAddress() {
        MLog.v(TAG, "show enter email");

        showNothing();

        findViewById(R.id.layout_request_password).setVisibility(View.VISIBLE);

        // Replaced on every visit to this step and prefilled with mUser's address, or null when no
        // user is known.
        mUserInput = new UserInput();
        mUserInput.setEmailAddress(mUser != null ? mUser.getEmailAddress() : null);

        CompanionEditText editText = (CompanionEditText) findViewById(R.id.edit_email);
        CoordinatorFactory.createUserEmailCoordinator(editText, mUserInput, new ValidityChangedListener() {
            @Override
            public void onValidityChanged(boolean newIsValid) {
                findViewById(R.id.text_button_request_password).setEnabled(newIsValid);
            }
        });

        // Setting an invalid value first forces the coordinator to re-validate the prefilled address
        String invalidator = editText.getTextAsString();
        // An empty field means there is nothing to validate, so the request button is disabled
        // directly.
        if ("".equals(invalidator)) {
            findViewById(R.id.text_button_request_password).setEnabled(false);
        } else {
            editText.setText(invalidator + "@@");
            editText.setText(invalidator);
        }

        findViewById(R.id.text_button_request_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundUtil.playSound(ChangePasswordActivity.this, R.raw.default_sound);
                requestPasswordReset();
            }
        });
    }

    protected void requestPasswordReset() {
        // The address actually typed replaces any email set earlier from the database user, extras
        // or saved state.
        mPasswordResetInput.setEmail(mUserInput.getEmailAddress());
        mPasswordResetInput.setAppType("COMPANION");

        PasswordResetInputWrapper passwordResetInputWrapper = new PasswordResetInputWrapper();
        passwordResetInputWrapper.setPasswordResetInput(mPasswordResetInput);

        // POSTs the wrapped reset input; the PasswordResetInputWrapper class given here is the
        // type the task is built for.
        RestTask task = new RestTask.Builder(this, PasswordResetInputWrapper.class, HttpMethod.POST)
                .setApiKeyHeader("YOUR_API_KEY")
                .setSendObject(passwordResetInputWrapper)
                .setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {

                    @Override
                    public void onPostExecute(HttpStatus status, Object result, Exception exception) {
                        // Callbacks arriving after the activity has begun finishing are dropped,
                        // so no dialog or layout change is attempted.
                        if (!isFinishing()) {
                            MLog.d(ChangePasswordActivity.class.getSimpleName(), "Password reset Request returned with status: " + status);
                            // Only 204 No Content moves on to the code step; 403 shows the
                            // unknown-address message and any other status shows the generic
                            // request error.
                            if (HttpStatus.NO_CONTENT.equals(status)) {
                                showEnterCodeControls();
                            } else {
                                String errorMessage = getString(R.string.passwordResetRequestErrorMessage);
                                if (HttpStatus.FORBIDDEN.equals(status)) {
                                    errorMessage = getString(R.string.passwordResetUnknownEmailAddress);
                                }
                                new AlertDialog.Builder(ChangePasswordActivity.this).setMessage(errorMessage)
                                        .setCancelable(false)
                                        .setNegativeButton(R.string.OK, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Dismissing only closes the dialog, leaving the
                                                // user on the email step to correct the address and
                                                // retry.
                                                dialog.cancel();
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                }).build();
        task.execute();
    }

    protected void showEnterCodeControls() {
        MLog.v(TAG, "Show enter code");

        // mState is updated before the layouts change, so a save that follows restores this step.
        mState = STATE_ENTER_CODE;

        showNothing();

        findViewById(R.id.layout_reset_password_with_code).setVisibility(View.VISIBLE);

        final TextView textButtonVerifyCode = (TextView) findViewById(R.id.text_button_verify_code);
        // Starts disabled until the code coordinator reports a valid entry through the listener
        // below.
        textButtonVerifyCode.setEnabled(false);

        final CompanionEditText editText = (CompanionEditText) findViewById(R.id.edit_reset_code);
        editText.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's done action acts like the button, but only while the button is
                // enabled; returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (textButtonVerifyCode.isEnabled()) {
                        String code = editText.getEditText().getText().toString();
                        sendVerifyCode(code);
                    }
                }
                return false;
            }
        });
        CoordinatorFactory.createPasswordCodeCoordinator(editText, new ValidityChangedListener() {
            @Override
            public void onValidityChanged(boolean newIsValid) {
                textButtonVerifyCode.setEnabled(newIsValid);
            }
        });

        textButtonVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = editText.getEditText().getText().toString();
                sendVerifyCode(code);
            }
        });
    }

    private void sendVerifyCode(String code) {
        // Uses the email stored in mPasswordResetInput by requestPasswordReset or restored from
        // saved state, not the content of the email field.
        String email = mPasswordResetInput.getEmail();

        SoundUtil.playSound(this, R.raw.default_sound);

        RestTask task = new RestTask.Builder(this, PasswordResetWrapper.class, HttpMethod.GET)
                .setApiKeyHeader("YOUR_API_KEY")
                .setId("code/" + code)
                .setQueryParameter("?emailAddress=" + email)
                .setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {

                    @Override
                    public void onPostExecute(HttpStatus status, Object result, Exception exception) {
                        if (!isFinishing()) {
                            // Success needs status 200 and a result; the returned token is stored
                            // because the PUT in requestSetNewPassword sends it along with the new
                            // password.
                            if (status == HttpStatus.OK && result != null) {
                                PasswordReset passwordReset = ((PasswordResetWrapper) result).getPasswordReset();
                                mPasswordResetInput.setToken(passwordReset.getToken());
                                showEnterNewPasswordControls();
                            } else {
                                // Every other outcome, whatever the status, shows the same generic
                                // error and leaves the code step on screen.
                                Dialogs.showErrorDialog(ChangePasswordActivity.this, R.string
                                        .passwordResetRequestErrorMessage);
                            }
                        }
                    }
                }).build();
        task.execute();
    }

    protected void showEnterNewPasswordControls() {
        MLog.v(TAG, "Show enter new password");

        mState = STATE_ENTER_NEW_PASSWORD;

        showNothing();

        findViewById(R.id.layout_enter_new_password).setVisibility(View.VISIBLE);

        // Holds the reset-password button despite its name; it stays disabled until both password
        // fields are valid.
        final TextView textButtonVerifyCode = (TextView) findViewById(R.id.text_button_reset_password);
        textButtonVerifyCode.setEnabled(false);

        CompanionEditText editTextPassword = (CompanionEditText) findViewById(R.id.edit_password);
        CompanionEditText editTextConfirmPassword = (CompanionEditText) findViewById(R.id.edit_password_confirm);
        editTextPassword.getEditText().setCustomFont(this, "BrandonText-Medium.ttf");
        editTextConfirmPassword.getEditText().setCustomFont(this, "BrandonText-Medium.ttf");

        // Shared by both password coordinators and later handed to requestSetNewPassword, which
        // reads the chosen password from it.
        final UserInput userInput = new UserInput();
        // Declared before the listener so the listener can capture it, and filled afterwards
        // because each coordinator is created with that listener.
        final CompanionEditTextCoordinator[] coordinators = new CompanionEditTextCoordinator[2];

        // The button is only enabled when both password fields are valid
        ValidityChangedListener checker = new ValidityChangedListener() {
            @Override
            public void onValidityChanged(boolean newIsValid) {
                // A false report disables the button at once; a true one is ANDed with both
                // coordinators, so a valid confirmation field while the first password is invalid
                // gives true & false & true = false and the button stays off.
                if (newIsValid) {
                    for (CompanionEditTextCoordinator coordinator : coordinators) {
                        newIsValid &= coordinator.isValid();
                    }
                }
                textButtonVerifyCode.setEnabled(newIsValid);
            }
        };

        coordinators[0] = CoordinatorFactory.createUserPasswordCoordinator(editTextPassword, userInput, checker);
        coordinators[1] = CoordinatorFactory.createPasswordConfirmCoordinator(editTextConfirmPassword, userInput,
                checker);

        textButtonVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSetNewPassword(userInput);
            }
        });
        // The done action on the confirmation field submits the same way as the button, and only
        // while the button is enabled.
        editTextConfirmPassword.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (textButtonVerifyCode.isEnabled()) {
                        requestSetNewPassword(userInput);
                    }
                }
                return false;
            }
        });

    }

    private void requestSetNewPassword(final UserInput userInput) {
        SoundUtil.playSound(this, R.raw.default_sound);

        // Set again here because the path that starts with email and token extras never passes
        // through requestPasswordReset.
        mPasswordResetInput.setAppType("COMPANION");
        mPasswordResetInput.setPassword(userInput.getPassword());
        PasswordResetInputWrapper priw = new PasswordResetInputWrapper();
        priw.setPasswordResetInput(mPasswordResetInput);
        // PUTs the same wrapper type, now carrying email, token and new password.
        RestTask task = new RestTask.Builder(ChangePasswordActivity.this, PasswordResetInputWrapper.class,
                HttpMethod.PUT)
                .setApiKeyHeader("YOUR_API_KEY")
                .setSendObject(priw)
                .setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
                    @Override
                    public void onPostExecute(HttpStatus status, Object result, Exception exception) {
                        if (!isFinishing()) {
                            // 204 No Content marks success; whether a user is logged in decides
                            // how the screen continues.
                            if (status == HttpStatus.NO_CONTENT) {
                                final String username = PreferencesHelper.getUserNameCurrentlyLoggedIn(
                                        ChangePasswordActivity.this);
                                // With nobody logged in, confirming the dialog logs in with the
                                // reset email and the new password.
                                if (username == null) { // called from login -> login now
                                    new AlertDialog.Builder(ChangePasswordActivity.this)
                                            .setMessage(R.string.passwordResetSuccessConfirmationMessage)
                                            .setCancelable(false)
                                            .setNegativeButton(R.string.OK, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                                  LoginHelper loginHelper = new LoginHelper(ChangePasswordActivity.this,
                                                getDataBaseHelper());
                                        loginHelper.login(mPasswordResetInput.getEmail(), mPasswordResetInput
                                                .getPassword());
                                                }
                                    }).show();
                                } else {
                                    try {
                                        // Keeps the locally stored user's password in line with
                                        // the new one; a SQLException is only logged and the
                                        // success dialog is still shown.
                                        UserDao userDao = getDataBaseHelper().getUserDao();
                                        User user = userDao.getUser(username);
                                        user.setPassword(userInput.getPassword());
                                        userDao.saveUser(user);
                                    } catch (SQLException e) {
                                        MLog.e(TAG, "Error occurred while saving user data: " + e);
                                    }
                                    new AlertDialog.Builder(ChangePasswordActivity.this)
                                            .setMessage(R.string.passwordResetSuccessConfirmationMessage)
                                            .setCancelable(false)
                                            .setNegativeButton(R.string.OK, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                    // Finishes this screen and then opens MainActivity.
                                                    finish();
                                                    startActivity(new Intent(ChangePasswordActivity.this,
                                                            MainActivity.class));
                                                }
                                            })
                                            .show();
                                }
                            } else if (status == HttpStatus.FORBIDDEN) {
                                Dialogs.showErrorDialog(ChangePasswordActivity.this, R.string
                                        .passwordResetUnknownEmailAddress);
                            } else {
                                Dialogs.showErrorDialog(ChangePasswordActivity.this, R.string
                                        .passwordResetRequestErrorMessage);
                            }
                        }
                    }
                }).build();
        task.execute();
    }
}
