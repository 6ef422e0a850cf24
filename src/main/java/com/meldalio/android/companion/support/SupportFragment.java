/*
 * Shows a support feedback form where the user picks one of three rating smileys, types a message
 * and sends it. Setup in onActivityCreated loads the logged-in user, and send relies on that user:
 * its expiry flag chooses the title and the pro flag, and its email address goes into the
 * feedback. send collects device, app and locale data into a Feedback and posts it. A CREATED
 * reply leads to next, which may offer an app rating and then swaps in the sent screen; any other
 * result opens showErrorDialog, which offers an email fallback.
 */
package com.meldalio.android.companion.support;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.profile.ProfileFragment;
import com.meldalio.android.companion.rating.RatingDialog;
import com.meldalio.android.companion.rating.RatingHelper;
import com.meldalio.android.companion.util.BackendSelectionHelper;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.util.TagsUtil;
import com.meldalio.android.domain.Feedback;
import com.meldalio.android.domain.User;
import com.meldalio.android.domain.wrapper.FeedbackWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;
import com.meldalio.android.views.CustomFontEditText;
import com.meldalio.android.views.CustomFontTextView;

import java.sql.SQLException;
import java.util.Locale;
import java.util.TimeZone;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

public class SupportFragment extends BaseFragment implements TextWatcher {

    private CustomFontEditText mFeedbackText;

    private CustomFontTextView mSendFeedback;

    private User mUser;
    private TagsUtil mTagsUtil;
    /**
     * Holds GREAT, NICE or BORING after a smiley tap. It stays null if no smiley is tapped, and
     * that null is posted as the rating.
     */
    private String mSelectedRating = null;

    /**
     * The rating listener compares the clicked view against these fields by reference to decide
     * which smiley is selected.
     */
    private CustomFontTextView mImageButtonSuper;
    private CustomFontTextView mImageButtonGood;
    private CustomFontTextView mImageButtonBad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_support, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Records that the support screen was opened.
        MixpanelHelper.track(getActivity(), MixpanelHelper.SUPPORT, getDataBaseHelper());

        mTagsUtil = TagsUtil.getInstance(getActivity());

        try {
            // load user
            mUser = getDataBaseHelper().getUserDao().getUser(PreferencesHelperCore.getUserNameCurrentlyLoggedIn(getActivity()));
        } catch (SQLException e) {
            MLog.e(ProfileFragment.class.getSimpleName(), "Error while loading user from db.", e);
        }

        setLogoVisibility(View.GONE);
        setSearchButtonVisibility(View.GONE);
        setAddButtonVisibility(View.GONE);
        setDoneButtonVisibility(View.GONE);
        setChallengeButtonVisibility(View.GONE);

        // A user whose expiry flag is false gets the priority support title. The same flag later
        // decides currentlyPro in send.
        if (mUser.getHasExpired()) {
            setTitle(getString(R.string.sideMenuItemSupport));
        } else {
            setTitle(getString(R.string.sideMenuItemPrioritySupport));
        }

        CustomFontTextView textSupportQuestion = (CustomFontTextView) findViewById(R.id.support_feedback_question);
        // The question's format slot is filled with the fixed app name passed here.
        textSupportQuestion.setText(String.format(getResources().getString(R.string.settingsSupportFeedbackQuestion), "Demo Diary"));

        // find Buttons
        mImageButtonSuper = (CustomFontTextView) findViewById(R.id.ib_superfeedbacksmily);
        mImageButtonGood = (CustomFontTextView) findViewById(R.id.ib_goodfeedbacksmily);
        mImageButtonBad = (CustomFontTextView) findViewById(R.id.ib_badfeedbacksmily);

        // set listener
        mImageButtonSuper.setOnClickListener(mOnRatingChangedListener);
        mImageButtonGood.setOnClickListener(mOnRatingChangedListener);
        mImageButtonBad.setOnClickListener(mOnRatingChangedListener);


        mFeedbackText = (CustomFontEditText) findViewById(R.id.edittext_feedback);
        // The fragment itself is the text watcher, so afterTextChanged keeps the send button's
        // enabled state in step with the field.
        mFeedbackText.addTextChangedListener(this);
        mSendFeedback = (CustomFontTextView) findViewById(R.id.text_button_send_feedback);
        mSendFeedback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundUtil.playSound(getActivity(), R.raw.default_sound);
                send();
            }
        });

    }

    /**
     * Handles taps on all three smileys. Each block selects its own icon and label only when it is
     * the tapped view and deselects them otherwise, so exactly one stays highlighted. The matching
     * rating string is stored, and the check sound plays once per tap.
     */
    private View.OnClickListener mOnRatingChangedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Labels are looked up on every tap, because only the icons are kept in fields.
            final CustomFontTextView iconSuper = (CustomFontTextView) findViewById(R.id.ib_superfeedbacksmily);
            final CustomFontTextView textSuper = (CustomFontTextView) findViewById(R.id.ib_superfeedbacktext);
            final CustomFontTextView iconGood = (CustomFontTextView) findViewById(R.id.ib_goodfeedbacksmily);
            final CustomFontTextView textGood = (CustomFontTextView) findViewById(R.id.ib_goodfeedbacktext);
            final CustomFontTextView iconBad = (CustomFontTextView) findViewById(R.id.ib_badfeedbacksmily);
            final CustomFontTextView textBad = (CustomFontTextView) findViewById(R.id.ib_badfeedbacktext);

            // set super button
            if (v == mImageButtonSuper) {
                mSelectedRating = "GREAT";
                mTagsUtil.setTagTextViewState(iconSuper, textSuper, true);
                SoundUtil.playSound(getActivity(), R.raw.check_done);
            } else {
                mTagsUtil.setTagTextViewState(iconSuper, textSuper, false);
            }

            // set good button
            if (v == mImageButtonGood) {
                mSelectedRating = "NICE";
                mTagsUtil.setTagTextViewState(iconGood, textGood, true);
                SoundUtil.playSound(getActivity(), R.raw.check_done);
            } else {
                mTagsUtil.setTagTextViewState(iconGood, textGood, false);
            }

            // set bad button
            if (v == mImageButtonBad) {
                mSelectedRating = "BORING";
                mTagsUtil.setTagTextViewState(iconBad, textBad, true);
                SoundUtil.playSound(getActivity(), R.raw.check_done);
            } else {
                mTagsUtil.setTagTextViewState(iconBad, textBad, false);
            }


        }
    };

    public void send() {
        Editable text = mFeedbackText.getText();
        final Feedback feedback = new Feedback();
        // The posting time is in whole seconds since the epoch, so 1,700,000,000,123 ms becomes
        // 1,700,000,000.
        feedback.setPostedAt(System.currentTimeMillis() / 1000);
        Context context = getActivity();

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Uses the format versionName(versionCode). The longer app-version string built near
            // the end of this method replaces this value.
            feedback.setAppVersion(packageInfo.versionName + "(" + packageInfo.versionCode + ")");
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }

        feedback.setOsVersion(android.os.Build.VERSION.RELEASE);
        feedback.setDeviceVersion(android.os.Build.MODEL);
        PackageInfo pInfo = null;

        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        feedback.setEmailAddress(mUser.getEmailAddress());
        feedback.setLocale(Locale.getDefault().getLanguage());
        // Gives the offset in whole hours, truncated toward zero. A +5:30 zone gives 19,800,000
        // ms, which becomes 19,800 s, then 330 min, then 5 h.
        feedback.setTimezone(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60 / 60);
        feedback.setRating(mSelectedRating);
        feedback.setText(text.toString());
        // Only non-expired users get currentlyPro set; for expired users, whatever Feedback holds
        // by default is left unchanged.
        if (!mUser.getHasExpired()) {
            feedback.setCurrentlyPro(true);
        }
        feedback.setAppType("COMPANION");
        // The final app version joins the app name, the version name and code, the localization
        // abbreviation, and the selected backend name after an @.
        feedback.setAppVersion(getString(R.string.companionAppName) + " " + pInfo.versionName + " (" + pInfo.versionCode + "), " + getString(R.string.currentLocalizationAbbreviation) + " @" + new BackendSelectionHelper(getActivity()).getSelectedBackendName());
        // Posts the wrapped feedback with credentials taken from the database. The listener
        // receives the HTTP status once the request finishes.
        new RestTask.Builder(context, FeedbackWrapper.class, HttpMethod.POST).setCredentialsFromDb(getDataBaseHelper()).setSendObject(new FeedbackWrapper(feedback)).setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {

            @Override
            public void onPostExecute(HttpStatus status, Object result, Exception exception) {
                // Skips all UI work if the fragment is no longer available when the reply arrives.
                // Only 201 CREATED counts as success. Any other status, including none when the
                // request failed, opens the error dialog with the feedback built above.
                if (isAvailable()) {
                    if (status == HttpStatus.CREATED) {
                        next();
                    } else {
                        showErrorDialog(feedback);
                    }
                }
            }
        }).build().execute();
    }

    /**
     * Records the support request, then shows the app rating dialog only for a GREAT rating when
     * RatingHelper allows it. Finally it replaces this screen with the sent confirmation, so the
     * dialog opens before the switch.
     */
    public void next() {
        MixpanelHelper.track(getActivity(), MixpanelHelper.SUPPORT_REQUESTED, getDataBaseHelper());
        // The host activity must be MainActivity for this cast and the content switch.
        MainActivity mainy = (MainActivity) getActivity();

        if (mSelectedRating != null && mSelectedRating.equals("GREAT") && RatingHelper.shouldShowRating(getActivity())) {
            RatingDialog ratingDialog = new RatingDialog(getActivity());
            ratingDialog.show();
        }


        mainy.switchContent(new SupportFragmentSent());
    }

    public void showErrorDialog(final Feedback feedback) {
        // Avoids building a dialog for a detached fragment or a closing activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.settingsSupportErrorMessage);
        builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNeutralButton(R.string.settingsSupportErrorSendEmail, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The email body is the field's current text plus the feedback's string form,
                // separated by a blank line. This way the mail carries the data that failed to
                // post.
                Editable s = mFeedbackText.getText();
                String text = s.toString() + "\n\n" + feedback.toString();
                composeMail("support@vendor.example", getString(R.string.settingsSupportErrorSendEmailSubject), text);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The message/rfc822 type narrows the send intent to email handlers. resolveActivity returns
     * null when no handler can take it; in that case only a toast is shown and no activity is
     * started.
     */
    private void composeMail(String recipient, String subject, String text) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_TEXT, text);

        ResolveInfo info = getActivity().getPackageManager().resolveActivity(i, 0);

        if (info == null) {
            Toast.makeText(getActivity(), "No Email Client installed", Toast.LENGTH_SHORT).show();
        } else {
            getActivity().startActivity(i);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        Editable text = mFeedbackText.getText();
        // Sending is enabled only while the field holds at least one character, and clearing the
        // field disables the button again.
        if (text != null && text.length() > 0) {
            mSendFeedback.setEnabled(true);
        } else {
            mSendFeedback.setEnabled(false);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing to do
    }

}
