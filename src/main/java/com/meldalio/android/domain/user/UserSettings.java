/*
 * Declares the contract for reading and writing the signed-in user's account, profile and
 * subscription values, together with persistence calls (save, saveUser, logOut), a feature lookup,
 * an unsaved-changes flag and conversion to UserInput. Only method shapes are given, so storage,
 * defaults and whether save must follow the setters are left to the implementing class.
 */
package com.meldalio.android.domain.user;

import com.meldalio.android.domain.User;
import com.meldalio.android.domain.UserInput;

import java.util.Set;

/**
 * Interface to access and store the user's settings.
 */

public interface UserSettings {


    boolean getEnabled();

    String getCompanionName();

    String getDayOfBirth();

    @Deprecated
    String getPassword();

    /**
     * Returns a boxed Integer, so the year may be null, where primitive getters such as
     * getRunningChallengeCount cannot be.
     */
    Integer getDiagnosedYear();

    int getRunningChallengeCount();

    boolean getHasActiveSubscriptions();

    String getAuthenticationToken();

    String getTrackingToken();

    String getCountry();

    String getSex();

    Set<String> getEnabledFeatures();

    String getFirstName();

    String getLanguage();

    String getLastName();

    String getEmailAddress();

    /**
     * createdAt and expirationDate come back as boxed Long and may be null, but setCreatedAt takes
     * a primitive long and so cannot clear the value.
     */
    Long getCreatedAt();

    String getDiabetesType();

    Long getExpirationDate();

    boolean getHasExpired();

    String getCurrentSponsorLogoUrl();

    String getCurrentSponsorLogoIdentifier();

    void save();

    void saveUser(User user);

    void logOut();

    boolean isFeatureEnabled(String key);

    boolean setDiabetesType(String diabetesType);

    void setAuthenticationToken(String token);

    void setRunningChallengeCount(int runningChallengeCount);

    void setHasUnsavedChanges(boolean unsavedChanges);

    boolean hasUnsavedChanges();

    void setCurrentSponsorLogoUrl(String logoUrl);

    void setCurrentSponsorLogoIdentifier(String logoIdentifier);

    void deletePassword();

    void setHasExpired(boolean expired);

    void setExpirationDate(Long expirationDate);

    void setEnabledFeatures(Set<String> enabledFeatures);

    void setLanguage(String language);

    void setFirstName(String firstName);

    void setEmailAddress(String emailAddress);

    void setLastName(String lastName);

    void setHasActiveSubscriptions(boolean hasActiveSubscriptions);

    void setCountry(String country);

    void setSex(String sex);

    void setTrackingTocken(String token);

    void setCreatedAt(long createdAt);

    void setEnabled(boolean enabled);

    void setDayOfBirth(String dayOfBirth);

    void setCompanionName(String companionName);

    void setPassword(String password);

    void setDiagnosedYear(Integer diagnosedYear);

    /**
     * Takes an old and a new value as plain Objects and returns a boolean, the same shape as
     * UserPreferenceComparator.compare.
     */
    boolean compareObjects(Object oldVal, Object newVal);

    UserInput convertToUserInput();
}
