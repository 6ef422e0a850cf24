/*
 * Shared base for the fragments of the password change flow, each reporting its step through
 * getType. onAttach stores the host as a ChangePasswordActivity, so any other host fails with a
 * ClassCastException. onActivityCreated then pulls the shared PasswordReset from that host for
 * subclasses to read and fill. Subclasses reach the host through getChangePasswordFragmentListener
 * and draw input errors with showInvalidInputLayout.
 */
package com.meldalio.logbook.password;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meldalio.android.domain.PasswordReset;
import com.meldalio.android.util.Ensure;
import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.R;
import com.meldalio.logbook.views.ValidityChangedListener;

public abstract class BaseChangePasswordFragment extends BaseFragment implements
    ValidityChangedListener {

  interface ChangePasswordFragmentListener extends ValidityChangedListener {
    void onKeyBoardNextClicked();
  }

  public enum Type {
    CODE_VERIFY,
    NEW_PASSWORD
  }

  protected ChangePasswordActivity parentActivity;
  protected PasswordReset passwordReset;


  public abstract Type getType();


  public ChangePasswordFragmentListener getChangePasswordFragmentListener() {
    // Fails with IllegalStateException when called before onAttach has set the host.
    Ensure.condition(parentActivity != null, IllegalStateException.class,
        "Change password activity is not attached");
    return parentActivity;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    passwordReset = ((ChangePasswordActivity) getActivity()).getPasswordReset();
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    this.parentActivity = (ChangePasswordActivity) activity;
  }

  public abstract void showInvalidInputs();

  public void showInvalidInputLayout(TextInputLayout inputLayout, int errorMessageId) {
    Animation tilShake = AnimationUtils.loadAnimation(getActivity(), R.anim.edittext_error_shake);
    // A zero or negative id sets empty error text instead of looking up a string resource; the
    // shake animation runs in both cases.
    if (errorMessageId > 0) {
      inputLayout.setError(getString(errorMessageId));
    } else {
      inputLayout.setError("");
    }
    inputLayout.startAnimation(tilShake);
  }
}
