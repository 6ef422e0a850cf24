/*
 * Holds the account and profile fields of a user request through plain getters and setters that
 * store values as given and check nothing, so each field stays null, and is thus left out of the
 * JSON, until its setter is called.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Request body for creating or updating a user, wrapped under "userInput" when root wrapping is
 * enabled. Null fields are omitted, so an update sends only what was set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonRootName("userInput")
public class UserInput {

    private String username;
    private String emailAddress;
    /**
     * Like every field, dropped from the body when null, so an update that sets no password sends
     * none.
     */
    private String password;
    private String firstName;
    private String lastName;
    private String companionName;
    /**
     * Kept as text; the class neither parses nor checks the date's form.
     */
    private String dayOfBirth;
    private String sex;
    /**
     * A plain string; the class does not limit it to any set of values.
     */
    private String diabetesType;
    /**
     * Boxed so an unset year stays null and is omitted; a primitive int would default to 0 and be
     * sent.
     */
    private Integer diagnosisYear;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getCompanionName() {
        return companionName;
    }

    public void setCompanionName(String companionName) {
        this.companionName = companionName;
    }

    public String getDayOfBirth() {
        return dayOfBirth;
    }

    public void setDayOfBirth(String dayOfBirth) {
        this.dayOfBirth = dayOfBirth;
    }

    public String getSex() {
        return sex;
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
}
