/*
 * Two coordinators bind the e-mail and password fields to one shared UserInput and report field
 * changes to onValidityChanged. That method enables the button only when both fields are valid and
 * a backend base URL is stored. A click posts the UserInput through RestTask, and the callback
 * either logs in with the same credentials or shows an error dialog.
 */
package com.meldalio.android.companion.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.coordinators.CompanionEditTextCoordinator;
import com.meldalio.android.companion.coordinators.CoordinatorFactory;
import com.meldalio.android.companion.login.LoginHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.CompanionEditText;
import com.meldalio.android.companion.views.ValidityChangedListener;
import com.meldalio.android.domain.UserInput;
import com.meldalio.android.domain.wrapper.UserInputWrapper;
import com.meldalio.android.domain.wrapper.UserWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.logbook.dialog.Dialogs;

import java.net.SocketException;
import java.net.UnknownHostException;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

/**
 * The intro's last page: the companion login screen's e-mail and password form (its layout),
 * whose button registers a new user with the backend and then logs in with the same credentials.
 */
public class SignUpFragment extends BaseFragment implements ValidityChangedListener {

    /**
     * Index 0 holds the e-mail coordinator and index 1 the password coordinator; onValidityChanged
     * checks both.
     */
    private CompanionEditTextCoordinator[] mCoordinators;
    /**
     * Filled by the coordinators as the user types; signUp reads it and sends it.
     */
    private UserInput mUserInput;
    private TextView mSignUpTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The login screen's layout is reused. Its title, button text and hidden views turn it
        // into the sign-up form.
        View view = inflater.inflate(R.layout.activity_login, container, false);
        ((TextView) view.findViewById(R.id.text_actionbar)).setText(R.string.registerButtonTitleRegister);
        view.findViewById(R.id.text_button_forgot_password).setVisibility(View.GONE);
        view.findViewById(R.id.text_icon_back).setVisibility(View.GONE);

        mUserInput = new UserInput();
        mCoordinators = new CompanionEditTextCoordinator[2];
        mCoordinators[0] = CoordinatorFactory.createUserEmailCoordinator(
                (CompanionEditText) view.findViewById(R.id.edit_email), mUserInput, this);
        mCoordinators[1] = CoordinatorFactory.createUserPasswordCoordinator(
                (CompanionEditText) view.findViewById(R.id.edit_password), mUserInput, this);

        mSignUpTextView = (TextView) view.findViewById(R.id.text_button_login);
        mSignUpTextView.setText(R.string.registerButtonTitleRegister);
        // Stays disabled until onValidityChanged finds every field valid.
        mSignUpTextView.setEnabled(false);
        mSignUpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundUtil.playSound(getActivity(), R.raw.default_sound);
                signUp();
            }
        });
        return view;
    }

    private void signUp() {
        // The credentials are copied at the click, so the login after a successful sign-up uses
        // exactly what was sent, even if the fields change meanwhile.
        final String email = mUserInput.getEmailAddress();
        final String password = mUserInput.getPassword();
        new RestTask.Builder(getActivity(), UserWrapper.class, HttpMethod.POST)
                .setApiKeyHeader("YOUR_API_KEY")
                .setSendObject(new UserInputWrapper(mUserInput))
                .setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
                    @Override
                    public void onPostExecute(HttpStatus statusCode, Object result, Exception ex) {
                        // The reply can arrive after the fragment has left its activity. Then
                        // nothing is done: no login and no dialog.
                        if (getActivity() == null) {
                            return;
                        }
                        // Both OK and CREATED count as a successful registration.
                        if (statusCode == HttpStatus.OK || statusCode == HttpStatus.CREATED) {
                            new LoginHelper(getActivity(), getDataBaseHelper()).login(email, password);
                        } else if (ex != null && (ex.getCause() instanceof UnknownHostException
                                || ex.getCause() instanceof SocketException)) {
                            // An unknown host or a socket failure as the exception's cause is
                            // shown as a network error.
                            SoundUtil.playSound(getActivity(), R.raw.deleted);
                            Dialogs.showErrorDialog(getActivity(), R.string.registerNetworkError);
                        } else {
                            // Every other outcome, including other HTTP statuses, shows the
                            // generic login error.
                            SoundUtil.playSound(getActivity(), R.raw.deleted);
                            Dialogs.showErrorDialog(getActivity(), R.string.loginErrorMessage);
                        }
                    }
                })
                .execute();
    }

    @Override
    public void onValidityChanged(boolean isValid) {
        // A field reporting itself invalid disables the button at once, without looking at the
        // other fields.
        boolean newState = isValid;
        if (isValid) {
            for (CompanionEditTextCoordinator coordinator : mCoordinators) {
                // By precedence this reads (newState & coordinator != null) &&
                // coordinator.isValid(). A null entry gives false without calling isValid, and one
                // invalid field keeps the result false.
                newState = newState & coordinator != null && coordinator.isValid();
            }
            // A stored backend base URL is required too; a null URL keeps the button disabled.
            newState = newState & PreferencesHelperCore.getBackendBaseUrlWithoutDefault(getActivity()) != null;
        }
        mSignUpTextView.setEnabled(newState);
    }
}
