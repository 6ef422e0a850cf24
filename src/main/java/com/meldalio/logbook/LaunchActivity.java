/*
 * Launch screen that decides where to go after the app starts. It finishes at once if it was
 * started from the launcher while not the task root. Otherwise it picks IntroActivity unless an
 * email and either a password or an auth token are stored, and if only a password exists it first
 * exchanges that password for a token through the login service. startNextActivity then either
 * hands a password-reset deep link to the password screens, or copies in-app link flags into the
 * next intent and starts it after 300 ms, finishing itself. The login subscription is cancelled on
 * destroy.
 */
package com.meldalio.logbook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.UserAuthenticationToken;
import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.LoginService;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;
import com.meldalio.android.util.tracking.TrackingUtil;
import com.meldalio.logbook.dialog.Dialogs;
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices;
import com.meldalio.logbook.intro.IntroActivity;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.password.ChangePasswordActivity;
import com.meldalio.logbook.password.NewPasswordActivity;
import com.meldalio.logbook.util.Executable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class LaunchActivity extends Activity {

	public static final String TAG = LaunchActivity.class.getSimpleName();

    /**
     * Path segments matched by checkInAppLinkAndSetIntent; some are compared with the first
     * segment and some with the second.
     */
    public static final String INAPP_LINK_ENTRY = "entries";
    public static final String INAPP_LINK_SETTINGS = "settings";
    public static final String INAPP_LINK_SETTINGS_2ND_SEGMENT_PERSON = "person";
    public static final String INAPP_LINK_SETTINGS_2ND_SEGMENT_SETTINGS = "settings";
    public static final String INAPP_LINK_SETTINGS_2ND_SEGMENT_THERAPY = "therapy";
    public static final String INAPP_LINK_REPORTS = "reports";
    public static final String INAPP_LINK_GOPRO = "proabo";
    public static final String INAPP_LINK_RECOMMEND = "recommend";
    public static final String INAPP_LINK_HOME = "home";
    public static final String INAPP_LINK_CHALLENGES = "challenges";
    public static final String INAPP_LINK_EHBA1C = "ehba1c";
    public static final String INAPP_LINK_ACCU_CHEK_SEGMENT = "accuchek";
    public static final String INAPP_LINK_ACCUCHEKAVIVA_SEGMENT = "accuchekaviva";
    public static final String INAPP_LINK_ACCUCHEKPERFORMA_SEGMENT = "accuchekperforma";
    public static final String INAPP_LINK_DEVICES_SEGMENT = "devices";
    public static final String INAPP_LINK_ACTIVATE_SEGMENT = "activate";
    public static final String INAPP_LINK_CONNECTED_SERVICE_SEGMENT = "connectedservices";

    @Inject
    UserPreferences userPreferences;
    @Inject
    UserSettings userSettings;
    @Inject
    DataService dataService;
    @Inject
    ActiveHardwareDevices activeHardwareDevices;
    @Inject
    LoginService loginService;

    /**
     * Starts in the unsubscribed state, so onDestroy can call unsubscribe even when no migration
     * ran.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launch);

        Injector.INSTANCE.getViewComponent().inject(this);

        // If the task already has a root below this activity and this is a launcher MAIN intent,
        // the activity finishes without routing anywhere.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
                MLog.w(LaunchActivity.class.getSimpleName(), "Main Activity is not the root.  Finishing Main Activity instead of launching.");
                finish();
                return;
            }
        }

        if (PreferencesHelperCore.isFirstTimer(this)) {
            TrackingUtil.track("First Timer");
        }

        final String emailAddress = (String) userPreferences.getValue(UserPreferenceKey.EMAIL);

        String password = userSettings.getPassword();
        String authenticationToken = userSettings.getAuthenticationToken();

        // Intro is chosen when the email is missing or both credentials are missing; for example,
        // an email with only a token leads to MainActivity.
        Class<? extends Activity> nextActivityClass =
                emailAddress == null || (password == null && authenticationToken == null) ? IntroActivity.class : MainActivity.class;

        final Intent intent = new Intent(this, nextActivityClass);

        // A password-only login is exchanged for a token first, and the next activity starts only
        // on success; on failure a dialog is shown and no activity is started.
        if (emailAddress != null && password != null && authenticationToken == null) {
            migrateUserAuthenticationToTokenBased(new Executable<String>() {
                @Override
                public void execute(String authToken) {
                    // The password is deleted and the token stored before save(), so the next
                    // launch takes the token path directly.
                    userSettings.deletePassword();
                    userSettings.setAuthenticationToken(authToken);
                    userSettings.save();
                    startNextActivity(intent);
                }
            });
        } else {
            startNextActivity(intent);
        }

	}

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a pending token request so its callbacks do not run after the activity is
        // destroyed.
        subscription.unsubscribe();
    }

    private void startNextActivity(final Intent intent) {
        // The email is read again; its presence alone counts as logged in when choosing how to
        // handle a reset link.
        final String emailAddress = (String) userPreferences.getValue(UserPreferenceKey.EMAIL);
        // handle password reset
        if (!checkIfResetPasswordFromLink(getIntent(), emailAddress != null)) {
            // check and handle in app links
            checkInAppLinkAndSetIntent(getIntent(), intent);
            // Starts and finishes after a 300 ms delay; the deep-link extras are already on the
            // intent at that point.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(intent);
                    finish();
                }
            }, 300);
            MLog.d(TAG, "started next activity");
        }
    }

    private void migrateUserAuthenticationToTokenBased(final Executable<String> onFinished) {
        final String emailAddress = (String) userPreferences.getValue(UserPreferenceKey.EMAIL);
        String password = userSettings.getPassword();

        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // dialogs and startActivity must run.
        subscription = loginService.getAuthToken(emailAddress, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserAuthenticationToken>() {
                    @Override
                    public void call(UserAuthenticationToken userAuthenticationToken) {
                        MLog.d(TAG, "Changed user authentication to token based.");
                        onFinished.execute(userAuthenticationToken.getToken());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An HttpException, meaning the server answered with an error status, gets
                        // the network message; any other failure gets the generic login message.
                        if (throwable instanceof HttpException) {
                            Dialogs.showErrorDialog(LaunchActivity.this, R.string.loginErrorNetworkMessage);
                        } else {
                            Dialogs.showErrorDialog(LaunchActivity.this, R.string.loginErrorMessage);
                        }
                    }
                });
    }

    /**
     * Handles password reset links that are deep linked into the app.
     *
     * If the user is logged in he/she will be directed to the view in which they can
     * set a new password directly.
     *
     * If the user isn't logged in they will be directed to a form that receives the
     * email address and token taken from the link.
     *
     * @return true if a password reset link was handled and this activity finished
     */
    private boolean checkIfResetPasswordFromLink(Intent intent, boolean userisLoggedIn) {
        boolean passwordReset = false;
        Uri data = intent.getData();

        if(data != null) {
            List<String> segments = data.getPathSegments();
            // Needs at least three segments with the first equal to resetpassword; for example,
            // /resetpassword/T/E gives token T (second to last) and email E (last).
            if(segments.size() >= 3 && (segments.isEmpty() || segments.get(0).equals("resetpassword"))) {
                Intent i;
                // Logged-in users are sent to the new-password screen without the token or email
                // from the link.
                if(userisLoggedIn) {
                    i = new Intent(this, NewPasswordActivity.class);
                    startActivity(i);
                } else {
                    i = new Intent(this, ChangePasswordActivity.class);
                    i.putExtra("EXTRA_SET_CURRENT_USERS_EMAIL", segments.get(segments.size() - 1));
                    i.putExtra("EXTRA_SET_CURRENT_USERS_TOKEN", segments.get(segments.size() - 2));
                    startActivity(i);
                }
                // Returning true makes startNextActivity skip the delayed start of the routed
                // intent.
                finish();
                passwordReset = true;
            }
        }

        return passwordReset;
    }


    private void checkInAppLinkAndSetIntent(Intent inIntent, Intent outIntent) {
        // get data from deep link
        Uri data = inIntent.getData();

        if (data != null) {
            MLog.i(TAG, data.toString());

            List<String> segments = data.getPathSegments();
            if (segments != null && !segments.isEmpty()) {
                // The campaign extra is copied for any non-empty path, even when no route matches.
                outIntent.putExtra("campaign", inIntent.getStringExtra("campaign"));

                // Each branch adds at most one routing extra to the next intent; an unknown first
                // segment adds only the campaign extra.
                if (segments.get(0).equals(INAPP_LINK_ENTRY)) {
                    if (segments.size() > 1) {
                        if (segments.get(1).equals("new")) {
                            // entries/new/boluscalculator opens the bolus calculator, while
                            // entries/new alone opens the new-entry screen.
                            if (segments.size() > 2 && segments.get(2).equals("boluscalculator")) {
                                outIntent.putExtra("EXTRA_SHOW_NEW_ENTRY_BOLUS_CALCULATOR", true);
                            } else {
                                outIntent.putExtra("EXTRA_SHOW_ENTRY", true);
                            }
                            return;
                        } else if (segments.get(1).equals("newest")) {
                            outIntent.putExtra("EXTRA_SHOW_LATEST_ENTRY", true);
                            return;
                        } else if (segments.get(1).equals("search")) {
                            outIntent.putExtra("EXTRA_SHOW_SEARCH", true);
                            return;
                        } else if (segments.get(1).equals("graph")) {
                            // entries/graph without settings, and any unmatched second segment,
                            // falls through to the logbook fallback below.
                            if (segments.size() > 2 && segments.get(2).equals("settings")) {
                                outIntent.putExtra("EXTRA_SHOW_GRAPH_VISIBLE_SETTINGS", true);
                                return;
                            }
                        }
                    }
                    // fallback to logbook
                    outIntent.putExtra("EXTRA_SHOW_LOGBOOK", true);
                } else if (segments.get(0).equals(INAPP_LINK_SETTINGS)) {
                    // settings followed by an unknown second segment adds no extra.
                    if (segments.size() == 1) {
                        outIntent.putExtra("EXTRA_SHOW_SETTINGS", true);
                        return;
                    } else {
                        if (segments.get(1).equals(INAPP_LINK_SETTINGS_2ND_SEGMENT_PERSON)) {
                            outIntent.putExtra("EXTRA_SHOW_SETTINGS_PERSON", true);
                            return;
                        } else if (segments.get(1).equals(INAPP_LINK_SETTINGS_2ND_SEGMENT_THERAPY)) {
                            outIntent.putExtra("EXTRA_SHOW_SETTINGS_THERAPY", true);
                            return;
                        } else if (segments.get(1).equals(INAPP_LINK_SETTINGS_2ND_SEGMENT_SETTINGS)) {
                            outIntent.putExtra("EXTRA_SHOW_SETTINGS_SETTINGS", true);
                            return;
                        }
                    }
                } else if (segments.get(0).equals(INAPP_LINK_REPORTS)) {
                    outIntent.putExtra("EXTRA_SHOW_REPORTS", true);
                } else if (segments.get(0).equals(INAPP_LINK_GOPRO)) {
                    // The go-pro flag is set only when userSettings reports the account as
                    // expired.
                    if (userSettings.getHasExpired()) {
                        outIntent.putExtra("EXTRA_SHOW_GOPRO", true);
                    }
                } else if (segments.get(0).equals(INAPP_LINK_RECOMMEND)) {
                    outIntent.putExtra("EXTRA_SHOW_RECOMMEND", true);
                } else if (segments.get(0).equals(INAPP_LINK_HOME)) {
                    outIntent.putExtra("EXTRA_SHOW_HOME", true);
                } else if (segments.get(0).equals(INAPP_LINK_CHALLENGES)) {
                    if (segments.size() > 1) {
                        try {
                            // The second segment must parse as an int; for example, challenges/42
                            // gives detail id 42, while a non-number is logged and sets no extra.
                            int id = Integer.valueOf(segments.get(1));
                            outIntent.putExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL", id);

                            // A WON or LOST status in the incoming extras adds a flag that asks
                            // the detail view to wait for a refresh.
                            if (inIntent.getExtras() != null && ("WON".equals(inIntent.getExtras().getString("EXTRA_CHALLENGE_STATUS")) ||
                                "LOST".equals(inIntent.getExtras().getString("EXTRA_CHALLENGE_STATUS")))) {
                                outIntent.putExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL_BUT_WAIT_FOR_REFRESH", true);
                            }
                        } catch (NumberFormatException e) {
                            MLog.e(TAG, e.getMessage());
                        }
                    } else {
                        outIntent.putExtra("EXTRA_SHOW_CHALLENGE_MENU", true);
                    }
                } else if (segments.get(0).equals(INAPP_LINK_EHBA1C)) {
                    // Only the explanation sub-path sets a flag; ehba1c alone adds nothing.
                    if (segments.size() > 1 && segments.get(1).equals("explanation")) {
                        outIntent.putExtra("EXTRA_SHOW_EHBA1C_EXPLANATION", true);
                    }
                } else if (segments.get(0).equals(INAPP_LINK_ACCU_CHEK_SEGMENT)) {
                    // Only the order sub-path sets a flag; this segment alone adds nothing.
                    if (segments.size() > 1 && segments.get(1).equals("order")) {
                        outIntent.putExtra("EXTRA_SHOW_ACCUCHEK_ORDER", true);
                    }
                } else if (segments.get(0).equals(INAPP_LINK_DEVICES_SEGMENT)) {
                    // Only the two listed meter segments set flags; devices alone or with another
                    // second segment adds nothing.
                    if (segments.size() > 1) {
                        if (segments.get(1).equals(INAPP_LINK_ACCUCHEKAVIVA_SEGMENT)) {
                            outIntent.putExtra("EXTRA_SHOW_ACCUCHEK_AVIVA", true);
                        } else if (segments.get(1).equals(INAPP_LINK_ACCUCHEKPERFORMA_SEGMENT)) {
                            outIntent.putExtra("EXTRA_SHOW_ACCUCHEK_PERFORMA", true);
                        }
                    }
                } else if (segments.get(0).equals(INAPP_LINK_CONNECTED_SERVICE_SEGMENT)) {
                    outIntent.putExtra("EXTRA_SHOW_CONNECTED_SERVICES", true);
                }
            }
        }
    }
}
