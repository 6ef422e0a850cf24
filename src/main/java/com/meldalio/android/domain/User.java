/*
 * Maps a user account to the ORMLite table named by TABLE_NAME and to a Jackson object named user,
 * leaving null properties out of the JSON. The string constants supply the column names through
 * each field's annotation, so renaming a field keeps its column, while editing a constant renames
 * the column. The stored password column holds the authentication token, and the typed password
 * sits in a separate unmapped field. Fields without a DatabaseField annotation exist only in
 * memory and JSON. isEqualToUserInput compares the stored profile fields with a UserInput.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meldalio.android.database.dao.UserDao;

import java.util.Objects;
import java.util.Set;

/**
 * The root name takes effect only when the mapper wraps root values. NON_NULL means each
 * wrapper-typed field left null (Boolean, Integer, Long, String) is omitted rather than written as
 * null.
 */
@DatabaseTable(daoClass = UserDao.class, tableName = User.TABLE_NAME)
@JsonRootName( value = "user")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class User {

    public static final String TABLE_NAME = "users";

    /**
     * Equals the column the username field gets, because its annotation names no column and
     * ORMLite then uses the field name.
     */
    public static final String USERNAME = "username";
    public static final String EMAIL_ADDRESS = "email_address";
    /**
     * Column of the password field, which keeps the authentication token rather than the typed
     * password.
     */
    public static final String PASSWORD = "password";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String DAY_OF_BIRTH = "day_of_birth";
    public static final String COUNTRY = "country";
    public static final String LANGUAGE = "language";
    public static final String COMPANION_NAME = "companion_name";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String SEX = "sex";
    public static final String TRACKING_TOKEN = "tracking_token";

    public static final String CREATED_AT = "created_at";
    public static final String MODIFIED_AT = "modified_at";
    public static final String EXPIRATION_DATE = "expiration_date";
    public static final String LAST_LOGGED_IN_AT = "last_logged_in_at";
    public static final String VERIFIED_AT = "verified_at";
    public static final String VERIFICATION_TOKEN = "verification_token";
    public static final String ENABLED = "enabled";
    public static final String DIABETES_TYPE = "diabetes_type";
    public static final String DIAGNOSIS_YEAR = "diagnosis_year";

    public static final String HAS_ACCEPTED_CURRENT_TOS = "has_accepted_current_tos";
    /**
     * The field currentSponsorLogoUrl reaches this column only through the constant, so the field
     * name and the column name need not agree.
     */
    public static final String CURRENT_SPONSER_LOGO_URL = "current_sponser_logo_url";

    public static final String REGISTRATION_TYPE = "registration_type";
    public static final String RUNNING_CHALLENGE_COUNT = "running_challenge_count";
    public static final String HAS_ACTIVE_SUBSCRIPTION = "has_active_subscription";
    public static final String HAS_EXPIRED = "has_expired";

    /**
     * This is the primary key, so there is at most one row per username, and the DAO finds and
     * updates rows by this value.
     */
    @DatabaseField(id = true, unique = true)
    private String username;

    /**
     * The unique constraint makes the database refuse a second row with the same e-mail address,
     * so storing another account with an existing address fails.
     */
    @DatabaseField(columnName = EMAIL_ADDRESS, unique = true)
    private String emailAddress;

    @DatabaseField(columnName = FIRST_NAME)
    private String firstName;

    @DatabaseField(columnName = LAST_NAME)
    private String lastName;

    @DatabaseField(columnName = DAY_OF_BIRTH)
    private String dayOfBirth;

    @DatabaseField(columnName = COUNTRY)
    private String country;

    @DatabaseField(columnName = LANGUAGE)
    private String language;

    @DatabaseField(columnName = COMPANION_NAME)
    private String companionName;

    /**
     * Despite its column name, this field carries the authentication token set through
     * setAuthenticationToken.
     */
    @DatabaseField(columnName = PASSWORD)
    private String password;

    private String userPassword;

    @DatabaseField(columnName = PHONE_NUMBER)
    private String phoneNumber;

    /**
     * Timestamps are nullable Long values, so an unset time stays null and is left out of the JSON
     * instead of showing as zero.
     */
    @DatabaseField(columnName = CREATED_AT)
    private Long createdAt;

    @DatabaseField(columnName = MODIFIED_AT)
    private Long modifiedAt;

    @DatabaseField(columnName = EXPIRATION_DATE)
    private Long expirationDate;

    @DatabaseField(columnName = LAST_LOGGED_IN_AT)
    private Long lastLoggedInAt;

    @DatabaseField(columnName = VERIFIED_AT)
    private Long verifiedAt;

    @DatabaseField(columnName = VERIFICATION_TOKEN)
    private String verificationToken;

    /**
     * Flags and counts use wrapper types so the table and the JSON can tell "unset" apart from
     * false or zero.
     */
    @DatabaseField(columnName = ENABLED)
    private Boolean enabled;

    @DatabaseField(columnName = HAS_ACCEPTED_CURRENT_TOS)
    private Boolean hasAcceptedCurrentTos;

    @DatabaseField(columnName = CURRENT_SPONSER_LOGO_URL)
    private String currentSponsorLogoUrl;

    @DatabaseField(columnName = RUNNING_CHALLENGE_COUNT)
    private Integer runningChallengeCount;

    @DatabaseField(columnName = REGISTRATION_TYPE)
    private String registrationType;

    @DatabaseField(columnName = SEX)
    private String sex;

    @DatabaseField(columnName = DIABETES_TYPE)
    private String diabetesType;

    @DatabaseField(columnName = DIAGNOSIS_YEAR)
    private Integer diagnosisYear;

    @DatabaseField(columnName = HAS_ACTIVE_SUBSCRIPTION)
    private Boolean hasActiveSubscription;

    @DatabaseField(columnName = HAS_EXPIRED)
    private Boolean hasExpired;

    /**
     * Not mapped to a column: this value and enabledFeatures live only in memory and JSON, so they
     * come back null when a user is read from the table.
     */
    private String currentSponsorIdentifier;

    @DatabaseField(columnName = TRACKING_TOKEN)
    private String trackingToken;

    /**
     * The setter keeps the given set itself, so later changes a caller makes to that set show
     * through getEnabledFeatures.
     */
    private Set<String> enabledFeatures;


    public String getUsername() {
        return username;
    }

    /**
     * Changing this on a stored user changes its primary key, so the DAO would then look for the
     * row under the new name.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Both token accessors are kept out of JSON, so the token goes to the password column but is
     * neither written to nor read from JSON.
     */
    @JsonIgnore
    public String getAuthenticationToken() { return password; }

    @JsonIgnore
    public void setAuthenticationToken(String authenticationToken) {
        this.password = authenticationToken;
    }

    /**
     * The password the user typed at login, kept apart from the token and only in memory: not
     * stored in the table and not written to or read from JSON.
     */
    @JsonIgnore
    public String getPassword() { return userPassword; }

    @JsonIgnore
    public void setPassword(String password) {
        this.userPassword = password;
    }

    /**
     * True when the profile fields the input carries (e-mail address, names, sex, day of birth,
     * diabetes type and diagnosis year) all equal this user's, null equal to null.
     */
    public boolean isEqualToUserInput(UserInput userInput) {
        // Companion name is compared too. Country, language, phone number and the account fields
        // are not, so a difference only there still yields true. Objects.equals treats two nulls
        // as equal and a null against a value as different. For example, a stored diagnosisYear of
        // null against an input of 2010 gives false.
        return Objects.equals(emailAddress, userInput.getEmailAddress())
                && Objects.equals(firstName, userInput.getFirstName())
                && Objects.equals(lastName, userInput.getLastName())
                && Objects.equals(companionName, userInput.getCompanionName())
                && Objects.equals(sex, userInput.getSex())
                && Objects.equals(dayOfBirth, userInput.getDayOfBirth())
                && Objects.equals(diabetesType, userInput.getDiabetesType())
                && Objects.equals(diagnosisYear, userInput.getDiagnosisYear());
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDayOfBirth() {
        return dayOfBirth;
    }

    public void setDayOfBirth(String dayOfBirth) {
        this.dayOfBirth = dayOfBirth;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCompanionName() {
        return companionName;
    }

    public void setCompanionName(String companionName) {
        this.companionName = companionName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Long getLastLoggedInAt() {
        return lastLoggedInAt;
    }

    public void setLastLoggedInAt(Long lastLoggedInAt) {
        this.lastLoggedInAt = lastLoggedInAt;
    }

    public Long getVerifiedAt() {
        return verifiedAt;
    }

    public void setVerifiedAt(Long verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    public String getVerificationToken() {
        return verificationToken;
    }

    public void setVerificationToken(String verificationToken) {
        this.verificationToken = verificationToken;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getHasAcceptedCurrentTos() {
        return hasAcceptedCurrentTos;
    }

    public void setHasAcceptedCurrentTos(Boolean hasAcceptedCurrentTos) {
        this.hasAcceptedCurrentTos = hasAcceptedCurrentTos;
    }

    public String getCurrentSponsorLogoUrl() {
        return currentSponsorLogoUrl;
    }

    public void setCurrentSponsorLogoUrl(String currentSponsorLogoUrl) {
        this.currentSponsorLogoUrl = currentSponsorLogoUrl;
    }

    public Integer getRunningChallengeCount() {
        return runningChallengeCount;
    }

    public void setRunningChallengeCount(Integer runningChallengeCount) {
        this.runningChallengeCount = runningChallengeCount;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }

    public String getSex() { return sex; }

    public String getCurrentSponsorIdentifier() {
        return currentSponsorIdentifier;
    }

    public void setCurrentSponsorIdentifier(String currentSponsoridentifier) {
        this.currentSponsorIdentifier = currentSponsoridentifier;
    }

    public Set<String> getEnabledFeatures() {
        return enabledFeatures;
    }

    public void setEnabledFeatures(Set<String> enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDiabetesType() {
        return diabetesType;
    }

    public void setDiabetesType(String diabetesType) {
        this.diabetesType = diabetesType;
    }

    public Integer getDiagnosisYear() {
        return diagnosisYear;
    }

    public void setDiagnosisYear(Integer diagnosisYear) {
        this.diagnosisYear = diagnosisYear;
    }

    /**
     * A null flag is reported as false, so callers never get null here. Because Jackson reads this
     * getter, the JSON carries false rather than omitting the property under NON_NULL.
     */
    public Boolean getHasActiveSubscription() {
        return hasActiveSubscription != null ? hasActiveSubscription : false;
    }

    public void setHasActiveSubscription(Boolean hasActiveSubscription) {
        this.hasActiveSubscription = hasActiveSubscription;
    }

    /**
     * Unlike getHasActiveSubscription, this returns null when the flag was never set.
     */
    public Boolean getHasExpired() {
        return hasExpired;
    }

    public void setHasExpired(Boolean hasExpired) {
        this.hasExpired = hasExpired;
    }

    public String getTrackingToken() {
        return trackingToken;
    }

    public void setTrackingToken(String trackingToken) {
        this.trackingToken = trackingToken;
    }
}
