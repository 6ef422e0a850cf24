package com.meldalio.android.domain.search;

/**
 * Class which contains all the information for searching the database of log entries
 */

public class SearchObject {
    // values
    public static final double CURRENT_LOCATION_RANGE = 0.02;
    /**
     * Only the SearchType and the text/tag values take part in equals. This range, the location
     * range and the stored coordinates and time do not.
     */
    public static final long CURRENT_TIME_RANGE = 1800l;

    private String text;

    private double latitude;
    private double longitude;

    private long currentTime;

    /**
     * Fixed at construction, so one instance always searches by a single type.
     */
    private final SearchType searchType;
    private String tagIdentifier;

    // enum to define search type
    public enum SearchType {
        Note,
        CurrentLocation,
        CurrentTime,
        TargetRange,
        Hyper,
        Hypo,
        Tag,
        NutritionTags,
        Ketones,
        Weight,
        BloodPressure,
        HbA1c
    }

    /**
     * constructor with mandatory searchType parameter
     * @param searchType is enum of type SearchType defining the search for the SearchObject
     */
    public SearchObject(SearchType searchType) {
        // No null check is made. equals compares this value with ==, which is fine because enum
        // constants are singletons.
        this.searchType = searchType;
    }

    @Override
    public boolean equals(Object o) {
        // This is Object.equals, so it only short-circuits when o is this same reference.
        if (super.equals(o)) {
            return true;
        }
        if (!(o instanceof SearchObject)) {
            return false;
        }

        SearchObject other = (SearchObject) o;

        // two ways to check for equality based on the tagIdentifier
        if (tagIdentifier == null) {
            // text may be null for search types that need no text; two null texts are equal.
            return (other.getSearchType() == this.searchType && textEquals(this.text, other.getText()));
        } else {
            return (other.getSearchType() == this.searchType && textEquals(this.text, other.getText()) && this.tagIdentifier.equals(other.getTagIdentifier()));
        }

    }

    @Override
    public int hashCode() {
        int result = searchType == null ? 0 : searchType.hashCode();
        return 31 * result + (text == null ? 0 : text.hashCode());
    }

    private static boolean textEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLontitude() {
        return longitude;
    }

    public SearchType getSearchType() {
        return this.searchType;
    }

    public String getTagIdentifier() {
        return tagIdentifier;
    }

    public String getText() {
        return text;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLontitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTagIdentifier(String tagIdentifier) {
        this.tagIdentifier = tagIdentifier;
    }

    public void setText(String text) {
        this.text = text;
    }
}
