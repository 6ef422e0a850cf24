/*
 * Runs the login network flow for one attempt. login shows a non-cancelable progress dialog and
 * requests the user with the entered credentials. On an OK status, initUser records the user as
 * logged in, saves the user and loads settings; the settings callback then opens MainActivity and
 * closes the calling activity. Any other status plays an error sound and shows a network or
 * generic error dialog. The progress dialog field is shared by these steps and must be dismissed
 * on each path that ends the attempt.
 */
package com.meldalio.android.companion.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.challenges.ChallengeSynchHelper;
import com.meldalio.logbook.dialog.Dialogs;
import com.meldalio.android.companion.service.CompanionService;
import com.meldalio.android.companion.settings.SettingsSynchHelper;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.User;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceWrapper;
import com.meldalio.android.domain.wrapper.UserWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.sql.SQLException;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

public class LoginHelper {

    private final Activity mActivity;
    private final DatabaseHelper mDbHelper;
    /**
     * Set by showProgressDialog at the start of login, and dismissed either by the error path or
     * by the settings callback.
     */
    private ProgressDialog mProgressDialog;

    public LoginHelper(Activity activity, DatabaseHelper dataBaseHelper) {
        mActivity = activity;
        mDbHelper = dataBaseHelper;
    }

    /**
     * The email is used both as the basic-auth user name and as the resource id of the GET
     * request.
     */
    public void login(final String userEmail, final String password) {
        showProgressDialog();

        new RestTask.Builder(mActivity, UserWrapper.class, HttpMethod.GET)
                .setCredentials(userEmail, password).setId(userEmail)
                .setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {

                    @Override
                    public void onPostExecute(HttpStatus statusCode, Object result, Exception ex) {
                        if (statusCode == HttpStatus.OK) {
                            User user = ((UserWrapper) result).getUser();
                            MLog.d(LoginActivity.class.getSimpleName(), "login from: " + user.getUsername());
                            // The password that was typed is set on the user before it is saved,
                            // so the stored user carries it.
                            user.setPassword(password);
                            initUser(user);
                        } else {
                            SoundUtil.playSound(mActivity, R.raw.deleted);
                            showErrorDialog(statusCode, ex);
                        }
                    }
                })
                .execute();
    }

    /**
     * The logged-in user name is stored before the save. A failed database save is only logged,
     * and the settings load and navigation still go ahead.
     */
    private void initUser(final User user) {
        PreferencesHelperCore.setUserNameCurrentlyLoggedIn(mActivity, user.getUsername());
        try {
            mDbHelper.getUserDao().saveUser(user);
        } catch (SQLException e) {
            MLog.e(LoginActivity.class.getSimpleName(), "Error occoured while saving user data.", e);
        }

        SettingsSynchHelper.loadSettingsFromBackend(mActivity, mDbHelper,
                new RestTask.OnPostExecuteListener() {

                    @Override
                    public void onPostExecute(HttpStatus statusCode, Object result, Exception ex) {
                        // The tour is shown by default, for example on a failed settings request.
                        // It is turned off only when an OK response reports existing therapy
                        // settings.
                        boolean showSettings = true;
                        if (HttpStatus.OK.equals(statusCode)) {
                            UserPreferenceWrapper preferenceWrapper = (UserPreferenceWrapper) result;
                            showSettings = !preferenceWrapper
                                    .hasTherapySettings();
                        }
                        MixpanelHelper.track(mActivity, MixpanelHelper.LOGIN_SUCCEEDED, mDbHelper);
                        dismissProgressDialog();
                        final Intent intent = new Intent(mActivity, MainActivity.class);
                        if (showSettings) {
                            intent.putExtra("EXTRA_SHOW_TOUR", true);
                        }
                        if (user.getCurrentSponsorLogoUrl() != null) {
                            String imageUrl = user.getCurrentSponsorLogoUrl();
                            // The part after the last slash, with the extension cut off, is taken
                            // as the sponsor identifier. For example, logos/sun.png gives sun.
                            // With v1.2/logo, the last dot comes before the last slash, so the
                            // whole remainder, logo, is used.
                            int identifierStart = imageUrl.lastIndexOf("/") + 1;
                            int identifierEnd = imageUrl.lastIndexOf(".");
                            imageUrl = String.format("http://assets.companion.example/app/ios/%1$s/sponsors/%2$s@2x.png",
                                    "2.1",
                                    imageUrl.substring(identifierStart, identifierEnd >= identifierStart ? identifierEnd : imageUrl.length()));

                            // The image starts loading now, with no listener, so that it is likely
                            // cached by the time MainActivity shows the image whose address is
                            // passed in the extra.
                            ImageLoader.getInstance().loadImage(imageUrl, null);
                            intent.putExtra("SHOW_SPONSOR_EXTRA", imageUrl);
                        }
                        mActivity.startService(
                                CompanionService.createIntent(CompanionService.Action.LogIn, mActivity));

                        mActivity.startActivity(intent);
                        // The calling activity is closed, so back from MainActivity does not
                        // return to the login screen.
                        mActivity.finish();
                    }
                });
        // The challenges load starts right after the settings request and has no callback.
        // Navigation does not wait for it.
        ChallengeSynchHelper.loadChallengesFromBackend(mActivity, mDbHelper, null);
    }

    private void showErrorDialog(HttpStatus statusCode, Exception ex) {
        dismissProgressDialog();

        // Only a cause of UnknownHostException or SocketException counts as a network error. A
        // non-OK status with no exception, such as rejected credentials, gets the generic login
        // message.
        if (ex != null
                && (ex.getCause() instanceof UnknownHostException ||
                ex.getCause() instanceof SocketException)) {
            Dialogs.showErrorDialog(mActivity, R.string.loginErrorNetworkMessage);
        } else {
            Dialogs.showErrorDialog(mActivity, R.string.loginErrorMessage);
        }
    }

    private ProgressDialog showProgressDialog() {
        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setTitle(R.string.welcomeWizardButtonLogin);
        // Non-cancelable, so the user cannot dismiss the dialog while the request is running.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void dismissProgressDialog() {
        // Skipped if the activity is finishing, so no call is made on a dialog whose window is
        // being torn down; skipped as well if the dialog is missing or already hidden.
        if (!mActivity.isFinishing() && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
