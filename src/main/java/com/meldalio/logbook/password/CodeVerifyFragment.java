/*
 * Shows the verification-code step. onCreateView inflates the layout and binds the email label and
 * the code field. onActivityCreated runs after the base has loaded the shared PasswordReset; it
 * fills in the email and attaches a verification-code coordinator that reports back through
 * onValidityChanged on this fragment. Validity changes are passed on to the host listener, and the
 * keyboard's done action asks the host to move on.
 */
package com.meldalio.logbook.password;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.logbook.R;
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory;
import com.meldalio.logbook.objectgraph.ViewComponent;

public class CodeVerifyFragment extends BaseChangePasswordFragment {

  private static final String TAG = CodeVerifyFragment.class.getSimpleName();

  private TextView passwordResetView;

  private EditText verifyCodeEditText;

  private TextInputLayout verifyCodeLayout;

  private ChangePasswordFragmentListener changePasswordFragmentListener;


  @Override
  protected void satisfyInjections(ViewComponent viewComponent) {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.fragment_pwdreset_code_verification, container, false);
    passwordResetView = (TextView) view.findViewById(R.id.fragment_pwd_reset_textview_email);
    verifyCodeLayout = (TextInputLayout) view.findViewById(R.id.fragment_pwd_reset_edit_layout_verification_code);
    // Enables the error slot that showInvalidInputs writes into and onValidityChanged clears.
    verifyCodeLayout.setErrorEnabled(true);
    verifyCodeEditText = verifyCodeLayout.getEditText();
    assert verifyCodeEditText != null;
    verifyCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          getChangePasswordFragmentListener().onKeyBoardNextClicked();
        }
        // Returning false leaves the action unconsumed, so the editor's default done handling
        // still runs after the host is told.
        return false;
      }
    });
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    hideKeyboardAndCleanFocus();
  }

  private void hideKeyboardAndCleanFocus() {
    // The field is null when onCreateView never ran, and then there is no keyboard to hide.
    if (verifyCodeEditText != null) {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(verifyCodeEditText.getWindowToken(), 0);
      verifyCodeEditText.clearFocus();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Cached so that onValidityChanged can skip forwarding while this is still null, rather than
    // call the getter that throws.
    changePasswordFragmentListener = getChangePasswordFragmentListener();
    verifyCodeLayout.setTypeface(Typefaces.get(activity, "BrandonText-Regular.ttf"));
    passwordResetView.setText(passwordReset.getEmail());
    CompanionCoordinatorFactory.createVerificationCodeCoordinator(verifyCodeEditText, passwordReset, this);
  }


  @Override
  public String getFragmentTag() {
    return TAG;
  }


  @Override
  public Type getType() {
    return Type.CODE_VERIFY;
  }


  @Override
  public void showInvalidInputs() {
    showInvalidInputLayout(verifyCodeLayout, R.string.passwordResetErrorInvalidVerificationCode);
  }

  @Override
  public void onValidityChanged(boolean newIsValid) {
    // Until onActivityCreated has cached the listener, validity changes are dropped.
    if (changePasswordFragmentListener != null) {
      changePasswordFragmentListener.onValidityChanged(newIsValid);
      // Only a valid code clears the error; turning invalid leaves the text as it is until
      // showInvalidInputs is called.
      if (newIsValid) verifyCodeLayout.setError(null);
    }
  }
}
