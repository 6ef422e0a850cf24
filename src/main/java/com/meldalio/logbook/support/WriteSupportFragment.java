/*
 * Collects a satisfaction rating and free text and posts them to the feedback backend, together
 * with device, locale, time zone, app version and subscription details. Three smiley views act as
 * a single-choice selector stored in selectedRating, and the text watcher keeps the send button
 * disabled while the text is empty. send builds a Feedback inside a FeedBackWrapper and posts it
 * on an IO thread. A 201 reply moves on through next to SupportFragmentSent, while an error opens
 * a dialog that can offer an email fallback. Pro labels follow the subscription state and are
 * refreshed after a settings sync or a purchase result.
 */
package com.meldalio.logbook.support;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.android.domain.Feedback;
import com.meldalio.android.domain.enums.AppType;
import com.meldalio.android.domain.enums.Rating;
import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.domain.wrapper.FeedBackWrapper;
import com.meldalio.android.net.BackendUrlStore;
import com.meldalio.android.net.FeedbackHttpService;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.sync.SyncFlag;
import com.meldalio.android.sync.SyncInfo;
import com.meldalio.android.sync.subject.UserSettingsSyncSubject;
import com.meldalio.android.util.tracking.TrackingUtil;
import com.meldalio.android.views.CustomFontEditText;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.MainActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.objectgraph.ViewComponent;
import com.meldalio.logbook.pro.PurchaseProActivity;
import com.meldalio.logbook.rating.RatingDialog;
import com.meldalio.logbook.rating.RatingHelper;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WriteSupportFragment extends BaseFragment implements TextWatcher {

    public static final String TAG = WriteSupportFragment.class.getSimpleName();

    /**
     * Null until one of the three smileys is tapped; next skips the rating prompt while it is
     * null.
     */
    private Rating selectedRating = null;

    private CustomFontEditText feedbackText;
    private View sendButton;
    private CustomFontTextView imageButtonSuper;
    private CustomFontTextView imageButtonGood;
    private CustomFontTextView imageButtonBad;
    private CustomFontTextView sendFeedback;

    /**
     * Set through viewComponent.inject in satisfyInjections; send uses both, so injection must
     * have run before the send button is tapped.
     */
    @Inject FeedbackHttpService feedbackHttpService;
    @Inject BackendUrlStore backendUrlStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_write_support, container,
                false);
    }

    @Override
    protected void satisfyInjections(ViewComponent viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        TrackingUtil.track("Feedback opened");

        CustomFontTextView textSupportQuestion = (CustomFontTextView) findViewById(R.id.support_feedback_question);
        String logbookName = getString(R.string.logbookAppName);
        // The question string is a format pattern whose placeholder receives the app name.
        textSupportQuestion.setText(String.format(
                getResources().getString(R.string.settingsSupportFeedbackQuestionLogbook), logbookName));

        imageButtonSuper = (CustomFontTextView) findViewById(R.id.ib_superfeedbacksmily);
        imageButtonGood = (CustomFontTextView) findViewById(R.id.ib_goodfeedbacksmily);
        imageButtonBad = (CustomFontTextView) findViewById(R.id.ib_badfeedbacksmily);

        // All three smileys share one listener, which tells them apart by comparing the clicked
        // view against these fields.
        imageButtonSuper.setOnClickListener(mOnRatingChangedListener);
        imageButtonGood.setOnClickListener(mOnRatingChangedListener);
        imageButtonBad.setOnClickListener(mOnRatingChangedListener);

        feedbackText = (CustomFontEditText) findViewById(R.id.edittext_feedback);
        feedbackText.addTextChangedListener(this);

        sendFeedback = (CustomFontTextView) findViewById(R.id.text_button_send_feedback);

        sendButton = findViewById(R.id.button_support);
        // Starts disabled so an empty form can't be sent; afterTextChanged enables it once the
        // field holds at least one character.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard for the focused view before posting.
                MainActivity.setSoftInputVisibility(false, activity.getCurrentFocus());
                send();
            }
        });


        View proButton = findViewById(R.id.support_button_priority);
        proButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the pro purchase flow; when it returns, onActivityResult or a finished
                // user-settings sync calls setProUI again.
                PurchaseProActivity.startPurchaseProActivityWithHandlingOfflineMode(activity, "Feedback");
            }
        });

        setProUI();
    }

    /**
     * Pro users get the rocket icon and the priority send label with the purchase button hidden;
     * everyone else gets the purchase button and the plain label. Called on creation, after a
     * user-settings sync finishes and after a successful result for request code 1008.
     */
    private void setProUI() {
        View proButton = findViewById(R.id.support_button_priority);
        if (LogbookApplication.isUserPro()) {
            proButton.setVisibility(View.GONE);
            findViewById(R.id.rocket_icon).setVisibility(View.VISIBLE);
            sendFeedback.setText(R.string.settingsSupportPrioritySend);
        } else {
            proButton.setVisibility(View.VISIBLE);
            findViewById(R.id.rocket_icon).setVisibility(View.GONE);
            sendFeedback.setText(R.string.settingsSupportSend);
        }
    }

    @Override
    public void onSyncStateChange(@NotNull SyncInfo syncInfo) {
        // Only a finished user-settings sync refreshes the pro UI; other subjects and other sync
        // flags are ignored.
        if (syncInfo.getClazz() == UserSettingsSyncSubject.class) {
            if (syncInfo.getSyncFlag() == SyncFlag.FINISHED) {
                setProUI();
            }
        }
    }

    @Override
    public String getFragmentTag()
    {
        return TAG;
    }

    /**
     * Paints one smiley and its caption: the icon glyph switches between its active and plain
     * string resource, and both views take the active colour when active or the inactive colour
     * otherwise. Only GREAT, NICE and BORING have a glyph; any other rating leaves the icon text
     * null.
     */
    private void setTag(TextView icon, TextView text, Rating rating, boolean active)
    {
        int activeColor = ContextCompat.getColor(getActivity(), R.color.bgc_green);
        int inactiveColor = ContextCompat.getColor(getActivity(),  R.color.ui_grey_90);

        String iconS = null;

        switch(rating)
        {
            case GREAT:
                iconS = active ? getString(R.string.MS_ICON_FONT_EXCITEDACTIVE) : getString(R.string.MS_ICON_FONT_EXCITED);
                break;
            case NICE:
                iconS = active ? getString(R.string.MS_ICON_FONT_HAPPYACTIVE) : getString(R.string.MS_ICON_FONT_HAPPY);
                break;
            case BORING:
                iconS = active ? getString(R.string.MS_ICON_FONT_TIREDACTIVE) : getString(R.string.MS_ICON_FONT_TIRED);
                break;
        }

        icon.setText(iconS);
        icon.setTextColor(active ? activeColor : inactiveColor);
        text.setTextColor(active ? activeColor : inactiveColor);
    }

    /**
     * Works as a radio group: all three smileys are reset to inactive first, then the tapped one
     * is marked active and stored in selectedRating. Tapping the selected smiley again keeps it
     * selected, so there is no way back to no rating.
     */
    private final View.OnClickListener mOnRatingChangedListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            // The caption views are looked up on each click because only the icon views are kept
            // in fields.
            CustomFontTextView iconSuper = (CustomFontTextView) findViewById(R.id.ib_superfeedbacksmily);
            CustomFontTextView textSuper = (CustomFontTextView) findViewById(R.id.ib_superfeedbacktext);

            CustomFontTextView iconGood = (CustomFontTextView) findViewById(R.id.ib_goodfeedbacksmily);
            CustomFontTextView textGood = (CustomFontTextView) findViewById(R.id.ib_goodfeedbacktext);

            CustomFontTextView iconBad = (CustomFontTextView) findViewById(R.id.ib_badfeedbacksmily);
            CustomFontTextView textBad = (CustomFontTextView) findViewById(R.id.ib_badfeedbacktext);

            setTag(iconSuper, textSuper, Rating.GREAT, false);
            setTag(iconGood, textGood, Rating.NICE, false);
            setTag(iconBad, textBad, Rating.BORING, false);

            if (v == imageButtonSuper)
            {
                selectedRating = Rating.GREAT;
                setTag(iconSuper, textSuper, Rating.GREAT, true);
            }
            else if (v == imageButtonGood)
            {
                selectedRating = Rating.NICE;
                setTag(iconGood, textGood, Rating.NICE, true);
            }
            else if (v == imageButtonBad)
            {
                selectedRating = Rating.BORING;
                setTag(iconBad, textBad, Rating.BORING, true);
            }
        }
    };

    /**
     * Builds the Feedback from the form and the environment and posts it asynchronously; the
     * result is handled later on the main thread, so this method returns before the request ends.
     */
    public void send()
    {
        Editable text = feedbackText.getText();

        final Feedback feedback = new Feedback();
        // Seconds since the epoch, for example 1,700,000,000,123 ms becomes 1,700,000,000.
        feedback.setPostedAt( System.currentTimeMillis() / 1000);

        Context context = getActivity();
        try
        {
            // If the package lookup fails, the app version stays unset at this point; it is set
            // again further down.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = CoreInjector.INSTANCE.getCoreComponent().get3GranularityVersionName();
            feedback.setAppVersion(versionName + "(" + packageInfo.versionCode+ ")");
        }
        catch (PackageManager.NameNotFoundException e)
        {

        }
        feedback.setOsVersion(android.os.Build.VERSION.RELEASE);
        feedback.setDeviceVersion(android.os.Build.MODEL);

        PackageInfo pInfo = null;
        try
        {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {

        }

        UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();
        UserSettings userSettings = CoreInjector.INSTANCE.getCoreComponent().getUserSettings();
        feedback.setEmailAddress((String)userPreferences.getValue(UserPreferenceKey.EMAIL));

        feedback.setLocale(Locale.getDefault().getLanguage());

        // UTC offset in whole hours
        int tz = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        // Integer division truncates toward zero: UTC+2 gives 7,200,000 ms, then 7200 s, then 2;
        // UTC+5:30 gives 19,800 s and ends at 5; UTC-3:30 ends at -3.
        tz = tz / 60 / 60;

        feedback.setTimezone(tz);

        // The rating is sent as its enum constant name, for example NICE.
        feedback.setRating(selectedRating != null ? selectedRating.name() : null);
        feedback.setText(text.toString());

        // Only an unexpired subscription sets the flag; otherwise the Feedback keeps its own
        // default.
        if (!userSettings.getHasExpired()) {
            feedback.setCurrentlyPro(true);
        }

        feedback.setAppType(AppType.COMPANION.name());

        String versionName = CoreInjector.INSTANCE.getCoreComponent().get3GranularityVersionName();
        int backendNameResId = backendUrlStore.getSelectedBackendNameId();
        // Replaces the version set above with a longer label: app name, three-part version,
        // version code in parentheses, localization abbreviation, then the name of the selected
        // backend after an at sign.
        feedback.setAppVersion(getString(R.string.companionAppName) + " " + versionName + " (" + pInfo.versionCode + "), " + getString(R.string.currentLocalizationAbbreviation) + " @" + getString(backendNameResId));

        FeedBackWrapper feedbackWrapper = new FeedBackWrapper();
        feedbackWrapper.setFeedback(feedback);

        // The request is subscribed on the IO scheduler and its callbacks are delivered on the
        // Android main thread, where views may be touched.
        feedbackHttpService.postFeedback(feedbackWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<Unit>>() {
                    @Override
                    public void call(Response<Unit> unitResponse) {
                        // Only a 201 reply advances, and only while isAvailable is true; any other
                        // status that arrives without an error leaves the user on this screen with
                        // no message.
                        if (isAvailable() && unitResponse.code() == 201) {
                            next();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error opens the dialog while isAvailable() is true, which can offer
                        // to send the same feedback by email instead.
                        if (isAvailable()) {
                            showErrorDialog(feedback);
                        }
                    }
                });
        // Tracked as soon as the request is subscribed, whether or not the post later succeeds.
        TrackingUtil.track("Feedback sent");
    }

    /**
     * Shows the rating dialog only for a GREAT rating when RatingHelper allows it, then switches
     * to SupportFragmentSent in every case.
     */
    public void next()
    {
        MainActivity mainy = (MainActivity) getActivity();
        if (selectedRating != null && selectedRating.equals(Rating.GREAT)
                && RatingHelper.shouldShowRating(getActivity()))
        {
            RatingDialog ratingDialog = new RatingDialog(getActivity());
            ratingDialog.show();
        }
        mainy.switchContent(new SupportFragmentSent(), SupportFragmentSent.TAG, false);
    }

    public void showErrorDialog(Feedback feedback) {
        // Nothing is shown while the host activity is finishing.
        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.settingsSupportErrorMessage);
            builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Do nothing but close the dialog
                    dialog.dismiss();
                }
            });

            Editable s = feedbackText.getText();
            // The email body is the typed text, a blank line, then the Feedback's toString, so the
            // mail carries the same details as the failed post.
            String text = s.toString() + "\n\n" + feedback.toString();
            final Intent intent = createEmailIntent("support@feedback.example", getString(R.string.settingsSupportErrorSendEmailSubject), text);
            // The email button is added only when some installed app can handle the intent;
            // otherwise the dialog offers just OK.
            if (intent != null) {
                builder.setNeutralButton(R.string.settingsSupportErrorSendEmail, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.startActivity(intent);
                    }
                });
            }

            builder.show();
        }
    }

    /**
     * Returns null when resolveActivity finds no activity for this message/rfc822 send intent,
     * which showErrorDialog uses to leave out its email option.
     */
    private Intent createEmailIntent(String recipient, String subject, String text) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("message/rfc822");
        i.putExtra(android.content.Intent.EXTRA_EMAIL  , new String[]{recipient});
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_TEXT, text);

        ResolveInfo info = getActivity().getPackageManager().resolveActivity(i, 0);
        i = (info != null) ? i : null;

        return i;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Reads the field directly rather than s; any character, even a space, enables sending,
        // and clearing the field disables it again.
        Editable text = feedbackText.getText();
        if (text != null && text.length() > 0)
        {
            sendButton.setEnabled(true);
        }
        else
        {
            sendButton.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1008 with RESULT_OK refreshes the pro UI; other results go no further
        // than the superclass.
        if (requestCode == 1008 &&
                resultCode == Activity.RESULT_OK) {
            setProUI();
        }
    }
}
