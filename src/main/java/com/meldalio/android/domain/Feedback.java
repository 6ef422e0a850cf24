/*
 * Holds one feedback message and the facts about its sender through plain getters and setters that
 * store values as given, with no checks, so every field stays null until its setter is called;
 * toString is the only method that reads them together.
 */
package com.meldalio.android.domain;

/**
 * A feedback message from the older companion's support screen, with the app, device and user it
 * comes from; toString lists them for a mail body.
 */
public class Feedback {

    /**
     * Boxed types here and for timezone and currentlyPro, so an unset value stays null instead of
     * turning into zero or false.
     */
    private Long postedAt;
    private String appVersion;
    private String osVersion;
    private String deviceVersion;
    private String emailAddress;
    private String locale;
    private Integer timezone;
    private String rating;
    /**
     * The message itself; toString does not include it, so the listed lines carry only the
     * metadata.
     */
    private String text;
    private Boolean currentlyPro;
    private String appType;

    public Long getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Long postedAt) {
        this.postedAt = postedAt;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Boolean getCurrentlyPro() {
        return currentlyPro;
    }

    public void setCurrentlyPro(Boolean currentlyPro) {
        this.currentlyPro = currentlyPro;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    @Override
    public String toString() {
        // One "name: value" line per field in a fixed order, with postedAt last and text left out;
        // string concatenation turns a null field into the word null, so a missing value still
        // shows its line.
        return "appVersion: " + appVersion
                + "\nosVersion: " + osVersion
                + "\ndeviceVersion: " + deviceVersion
                + "\nemailAddress: " + emailAddress
                + "\nlocale: " + locale
                + "\ntimezone: " + timezone
                + "\nrating: " + rating
                + "\ncurrentlyPro: " + currentlyPro
                + "\nappType: " + appType
                + "\npostedAt: " + postedAt;
    }
}
