/*
 * Shows the new-password step with a new-password input and a confirmation input. Each input gets
 * a coordinator from createConfirmPasswordChangeCoordinator that is paired with the other input.
 * Each coordinator writes its field's text into the shared PasswordReset through a
 * ValueCoordinator and reports back to this fragment. onValidityChanged combines the incoming flag
 * with every coordinator's own isValid before telling the host. The done action on the
 * confirmation field asks the host to advance.
 */
package com.meldalio.logbook.password;

import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.meldalio.logbook.R;
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory;
import com.meldalio.logbook.coordinator.CompanionEditTextCoordinator;
import com.meldalio.logbook.objectgraph.ViewComponent;
import com.meldalio.logbook.views.MeldaLioPasswordInputView;

import java.util.ArrayList;
import java.util.Collection;

public class NewPasswordFragment extends BaseChangePasswordFragment {

  private static final String TAG = CodeVerifyFragment.class.getSimpleName();

  private MeldaLioPasswordInputView confirmPasswordEditText;

  /**
   * Holds the coordinators added in onActivityCreated, so that onValidityChanged can ask each one
   * for its state.
   */
  private final Collection<CompanionEditTextCoordinator> coordinators = new ArrayList<>();

  @Override
  protected void satisfyInjections(ViewComponent viewComponent) {
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.fragment_pwdreset_new_password, container, false);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ((TextView) findViewById(R.id.fragment_pwdreset_new_password_textview_email))
        .setText(passwordReset.getEmail());

    confirmPasswordEditText = (MeldaLioPasswordInputView) findViewById(R.id.fragment_pwdreset_new_password_edit_text_confirm_password);
    final TextInputLayout confirmEditPasswordLayout = confirmPasswordEditText.getTextInputLayout();
    final TextInputLayout newEditPasswordLayout = ((MeldaLioPasswordInputView) findViewById(
        R.id.fragment_pwdreset_new_password_edit_text_new_password)).getTextInputLayout();
    newEditPasswordLayout.setTypeface(Typeface.DEFAULT);
    confirmEditPasswordLayout.setTypeface(Typeface.DEFAULT);
    CompanionEditTextCoordinator.ValueCoordinator newPasswordValueCoordinator = 
        new CompanionEditTextCoordinator.ValueCoordinator() {
      @Override
      public void setValue(CharSequence s) {
        // A null text is stored as a null password rather than as the string "null".
        passwordReset.setPassword(s != null ? s.toString() : null);
      }

      @Override
      public CharSequence getValue() {
        return passwordReset.getPassword();
      }
    };

    CompanionEditTextCoordinator.ValueCoordinator newPasswordConfirmCoordinator = new CompanionEditTextCoordinator.ValueCoordinator() {
      @Override
      public void setValue(CharSequence s) {
        // The confirmation text is stored with setPreviousPassword, while the getValue of both
        // coordinators reads getPassword.
        passwordReset.setPreviousPassword(s != null ? s.toString() : null);
      }

      @Override
      public CharSequence getValue() {
        return passwordReset.getPassword();
      }
    };
    // The new-password field is coordinated against the confirmation field, and the next call
    // pairs them the other way round, so each field has a coordinator that names the other as its
    // companion.
    coordinators.add(CompanionCoordinatorFactory.createConfirmPasswordChangeCoordinator(newEditPasswordLayout
        .getEditText(), confirmEditPasswordLayout.getEditText(), newPasswordValueCoordinator, this));
    coordinators.add(CompanionCoordinatorFactory.createConfirmPasswordChangeCoordinator(confirmEditPasswordLayout.getEditText(),
        newEditPasswordLayout.getEditText(), newPasswordConfirmCoordinator, this));

    confirmEditPasswordLayout.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Unlike the code step, the done action is consumed here, so no default editor handling
        // follows.
        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          getChangePasswordFragmentListener().onKeyBoardNextClicked();
          consumed = true;
        }
        return consumed;
      }
    });
    // Keeps the soft keyboard hidden when the window first shows this step.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
  }


  @Override
  public String getFragmentTag() {
    return TAG;
  }

  @Override
  public Type getType() {
    return Type.NEW_PASSWORD;
  }


  @Override
  public void showInvalidInputs() {
    // Puts the error only on the confirmation field, with the flag set to true; onValidityChanged
    // clears it with an empty message and false.
    confirmPasswordEditText.showErrorAnimation(getResources().getString(R.string.passwordResetErrorPasswordsInvalid), true);
  }


  @Override
  public void onValidityChanged(boolean newIsValid) {
    // Example: newIsValid true with coordinators reporting true and false ends as false; any false
    // input stays false.
    for (CompanionEditTextCoordinator coordinator : coordinators) {
      // valid only if every coordinator is valid as well
      newIsValid &= coordinator.isValid();
    }
    getChangePasswordFragmentListener().onValidityChanged(newIsValid);
    // The error is cleared only on a valid result; an invalid result leaves any shown error
    // untouched.
    if (newIsValid) {
      confirmPasswordEditText.showErrorAnimation("", false);
    }
  }
}
