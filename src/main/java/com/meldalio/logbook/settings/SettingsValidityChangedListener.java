package com.meldalio.logbook.settings;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.widget.TextView;

import com.meldalio.android.domain.UserInput;
import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.validators.EmailValidator;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.R;
import com.meldalio.logbook.views.ValidityChangedListener;

/**
 * The {@link SettingsValidityChangedListener} changes the visual look of the drawer and the save button depending on the validity of the inputs.
 */
public class SettingsValidityChangedListener implements ValidityChangedListener {

    private final UserInput userInput;
    private final Context context;
    private final TextView saveText;
    private final DrawerLayout drawerLayout;

    /**
     * Constructor
     * @param context The context of the activity where this listener is used
     * @param userInput The userInput
     * @param drawerLayout The DrawerLayout of the Activity this listener is used in
     * @param saveText The TextView of the Save Button
     */
    public SettingsValidityChangedListener(Context context, UserInput userInput, DrawerLayout drawerLayout,
                                           TextView saveText) {
        this.userInput = userInput;
        this.context = context;
        this.saveText = saveText;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onValidityChanged(boolean newIsValid) {
        // The save text turns green and the drawer unlocks only if the reported state and a full
        // recheck both pass. Otherwise the drawer is locked closed so it cannot be used to leave.
        if(newIsValid && this.isValid()) {
            this.saveText.setTextColor(ContextCompat.getColor(this.context, R.color.bgc_green));
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            this.saveText.setTextColor(ContextCompat.getColor(this.context, R.color.ui_grey_50));
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Checks the validity of the userInput
     * @return Is the userInput valid
     */
    public boolean isValid() {
        // The email is checked first, so the diabetes type lookup is skipped when the email is
        // invalid.
        return isEmailValid() && isDiabetesTypeValid();
    }

    /**
     * Checks if the email is a valid Email format
     * @return is the email valid
     */
    public boolean isEmailValid() {
        return EmailValidator.validate(this.userInput.getEmailAddress());
    }

    /**
     * Checks if the diabetes type is set.
     * @return Is the diabetes type set.
     */
    public static boolean isDiabetesTypeValid() {
        // Because this method is static, it reads preferences from the global core component
        // rather than from this listener's fields.
        UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();
        // Any non-null stored value counts as set.
        return (userPreferences.getValue(UserPreferenceKey.DIABETES_TYPE) != null);
    }

}
