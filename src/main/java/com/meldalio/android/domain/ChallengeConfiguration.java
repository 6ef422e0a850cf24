/*
 * Holds one challenge's settings as a mutable bean. Jackson fills it and writes it through its
 * getters and setters, Android passes it between components as a Parcelable, and it sorts in a
 * fixed three-step order. The private Parcel constructor reads fields in exactly the sequence
 * writeToParcel writes them, so the two must change together. A parcel round trip turns a null id,
 * number or flag into 0 or false. Priority is not carried, so a rebuilt copy has priority 4.
 * compareTo orders by ascending priority, then descending displayOrder, then title.
 */
package com.meldalio.android.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Null fields are left out of serialized JSON; the flags and priority below start non-null, so
 * they appear unless set to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChallengeConfiguration implements Parcelable, Comparable
{
    public static final String TABLE_NAME = "challenge_configurations";
    private Long id;
    private long sponsorId;
    private String name;
    private String title;
    private Boolean isPremium;
    private Integer displayOrder;
    private String localizableTitle;
    private String description;
    private String localizableDescription;
    private String teaserDescription;
    private String localizableTeaserDescription;
    private String imageUrl;
    private String inactiveImageUrl;
    private String teaserImageUrl;
    private String sponsorImageUrl;
    private String inactiveSponsorImageUrl;
    private Boolean available;
    private String availabilityReason;
    private String localizableAvailabilityReason;
    private Integer durationInHours;
    private Integer rewardDays;
    private Integer rewardPoints;
    private String rewardDescription;
    private String localizableRewardDescription;
    private String rewardDetailDescription;
    private String localizableRewardDetailDescription;
    private String externalDescriptionUrl;
    private String privacyPolicyUrl;
    private String goalRule;
    private String availabilityRule;
    private String restrictedToCountry;
    private String ImageFileIdentifier;
    private String sponsorIdentifier;
    private String challengeType;
    /**
     * These initial values apply to every new instance, including one rebuilt from a parcel,
     * before any field is assigned; priority 4 is what compareTo uses when setPriority was never
     * called.
     */
    private Boolean isFeatured = false;
    private Boolean isProOnly = false;
    private Boolean isNonProOnly = false;
    private Boolean visible = true;
    private Integer priority = 4;

    /**
     * Gives Jackson an empty instance to populate through the setters.
     */
    public ChallengeConfiguration() {}

    /**
     * Each read must line up with the matching write in writeToParcel; a single missing or extra
     * read shifts every later field onto the wrong value.
     */
    private ChallengeConfiguration(Parcel in) {
        // Read as a primitive long, so an id that was null when written comes back as 0, not null.
        id = in.readLong();
        sponsorId = in.readLong();
        name = in.readString();
        title = in.readString();
        // Only 1 becomes true; a null written as 0 comes back false rather than null, and the same
        // holds for the other flags read below.
        isPremium = in.readInt() == 1;
        // A null displayOrder was written as 0, so it comes back as 0; durationInHours, rewardDays
        // and rewardPoints follow the same rule.
        displayOrder = in.readInt();
        localizableTitle = in.readString();
        description = in.readString();
        localizableDescription = in.readString();
        teaserDescription = in.readString();
        localizableTeaserDescription = in.readString();
        imageUrl = in.readString();
        inactiveImageUrl = in.readString();
        teaserImageUrl = in.readString();
        sponsorImageUrl = in.readString();
        inactiveSponsorImageUrl = in.readString();
        available = in.readInt() == 1;
        availabilityReason = in.readString();
        localizableAvailabilityReason = in.readString();
        durationInHours = in.readInt();
        rewardDays = in.readInt();
        rewardPoints = in.readInt();
        rewardDescription = in.readString();
        localizableRewardDescription = in.readString();
        rewardDetailDescription = in.readString();
        localizableRewardDetailDescription = in.readString();
        externalDescriptionUrl = in.readString();
        privacyPolicyUrl = in.readString();
        goalRule = in.readString();
        availabilityRule = in.readString();
        restrictedToCountry = in.readString();
        ImageFileIdentifier = in.readString();
        sponsorIdentifier = in.readString();
        challengeType = in.readString();
        isFeatured = in.readInt() == 1;
        isProOnly = in.readInt() == 1;
        isNonProOnly = in.readInt() == 1;
        visible = in.readInt() == 1;
    }



    public Long getId()
    {
        return id;
    }

    public long getSponsorId()
    {
        return sponsorId;
    }

    public String getName()
    {
        return name;
    }

    public String getTitle()
    {
        return title;
    }

    public Boolean getIsPremium()
    {
        return isPremium;
    }

    public Integer getDisplayOrder()
    {
        return displayOrder;
    }

    public String getLocalizableTitle()
    {
        return localizableTitle;
    }

    public String getDescription()
    {
        return description;
    }

    public String getLocalizableDescription()
    {
        return localizableDescription;
    }

    public String getTeaserDescription()
    {
        return teaserDescription;
    }

    public String getLocalizableTeaserDescription()
    {
        return localizableTeaserDescription;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getInactiveImageUrl()
    {
        return inactiveImageUrl;
    }

    public String getTeaserImageUrl()
    {
        return teaserImageUrl;
    }

    public String getSponsorImageUrl()
    {
        return sponsorImageUrl;
    }

    public String getInactiveSponsorImageUrl()
    {
        return inactiveSponsorImageUrl;
    }

    public Boolean getAvailable() { return available; }

    public String getAvailabilityReason() { return availabilityReason; }

    public String getLocalizableAvailabilityReason() { return localizableAvailabilityReason; }

    public Integer getDurationInHours()
    {
        return durationInHours;
    }

    public Integer getRewardDays()
    {
        return rewardDays;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setSponsorId(long sponsorId)
    {
        this.sponsorId = sponsorId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setIsPremium(Boolean isPremium)
    {
        this.isPremium = isPremium;
    }

    public void setDisplayOrder(Integer displayOrder)
    {
        this.displayOrder = displayOrder;
    }

    /**
     * Sort key used first by compareTo; a lower value sorts earlier. It is not parcelled, so set
     * it again after unparcelling if it matters.
     */
    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }
    public Integer getPriority() { return priority; }

    public void setLocalizableTitle(String localizableTitle)
    {
        this.localizableTitle = localizableTitle;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setLocalizableDescription(String localizableDescription)
    {
        this.localizableDescription = localizableDescription;
    }

    public void setTeaserDescription(String teaserDescription)
    {
        this.teaserDescription = teaserDescription;
    }

    public void setLocalizableTeaserDescription(String localizableTeaserDescription)
    {
        this.localizableTeaserDescription = localizableTeaserDescription;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public void setInactiveImageUrl(String imageUrl)
    {
        this.inactiveImageUrl = imageUrl;
    }

    public void setTeaserImageUrl(String teaserImageUrl)
    {
        this.teaserImageUrl = teaserImageUrl;
    }

    public void setSponsorImageUrl(String sponsorImageUrl)
    {
        this.sponsorImageUrl = sponsorImageUrl;
    }

    public void setInactiveSponsorImageUrl(String sponsorImageUrl)
    {
        this.inactiveSponsorImageUrl = sponsorImageUrl;
    }

    public void setAvailable(Boolean available)
    {
        this.available = available;
    }

    public void setAvailabilityReason(String availabilityReason)
    {
        this.availabilityReason = availabilityReason;
    }

    public void setLocalizableAvailabilityReason(String localizableAvailabilityReason)
    {
        this.localizableAvailabilityReason = localizableAvailabilityReason;
    }

    public void setDurationInHours(Integer durationInHours)
    {
        this.durationInHours = durationInHours;
    }

    public void setRewardDays(Integer rewardDays)
    {
        this.rewardDays = rewardDays;
    }

    public Integer getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(Integer rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public String getLocalizableRewardDescription() {
        return localizableRewardDescription;
    }

    public void setLocalizableRewardDescription(String localizableRewardDescription) {
        this.localizableRewardDescription = localizableRewardDescription;
    }

    public String getRewardDetailDescription() {
        return rewardDetailDescription;
    }

    public void setRewardDetailDescription(String rewardDetailDescription) {
        this.rewardDetailDescription = rewardDetailDescription;
    }

    public String getLocalizableRewardDetailDescription() {
        return localizableRewardDetailDescription;
    }

    public void setLocalizableRewardDetailDescription(String localizableRewardDetailDescription) {
        this.localizableRewardDetailDescription = localizableRewardDetailDescription;
    }

    public String getExternalDescriptionUrl() {
        return externalDescriptionUrl;
    }

    public void setExternalDescriptionUrl(String externalDescriptionUrl) { this.externalDescriptionUrl = externalDescriptionUrl; }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getGoalRule() {
        return goalRule;
    }

    public void setGoalRule(String goalRule) {
        this.goalRule = goalRule;
    }

    public String getAvailabilityRule() {
        return availabilityRule;
    }

    public void setAvailabilityRule(String availabilityRule) {
        this.availabilityRule = availabilityRule;
    }

    public String getRestrictedToCountry() {
        return restrictedToCountry;
    }

    public void setRestrictedToCountry(String restrictedToCountry) {
        this.restrictedToCountry = restrictedToCountry;
    }

    public String getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(String challengeType) {
        this.challengeType = challengeType;
    }

    public String getImageFileIdentifier() {
        return ImageFileIdentifier;
    }

    public void setImageFileIdentifier(String imageFileIdentifier) {
        ImageFileIdentifier = imageFileIdentifier;
    }

    public String getSponsorIdentifier() {
        return sponsorIdentifier;
    }

    public void setSponsorIdentifier(String sponsorIdentifier) {
        this.sponsorIdentifier = sponsorIdentifier;
    }

    // uses challengeConfiguration's priority, displayOrder and title
    // to compare for sorting
    @Override
    public int compareTo(Object o) {
        // Two entries with equal non-null ids compare as 0 at once, whatever their other fields;
        // the cast throws ClassCastException if o is not a ChallengeConfiguration.
        if (((ChallengeConfiguration) o).id != null && this.id != null && ((ChallengeConfiguration) o).id.intValue() == this.id.intValue()) {
            return 0;
        }

        // Example: this priority 2 and other priority 4 returns -1, so the priority 2 entry sorts
        // first.
        int c1Priority = this.priority;
        int c2Priority = ((ChallengeConfiguration) o).priority;
        if (c1Priority > c2Priority) {
            return 1;
        } else if (c1Priority < c2Priority) {
            return -1;
        }
        Integer c1DisplayOrder = this.displayOrder;
        Integer c2DisplayOrder = ((ChallengeConfiguration) o).displayOrder;
        // Missing display orders count as 0, so they sort after any positive value at the same
        // priority.
        if (c1DisplayOrder == null) {
            c1DisplayOrder = 0;
        }
        if (c2DisplayOrder == null) {
            c2DisplayOrder = 0;
        }
        // the bigger the displayOrder value the earlier in the list it should appear
        if (c1DisplayOrder < c2DisplayOrder) {
            // Example: this displayOrder 3 and other 5 returns 1, placing the entry with 5 ahead.
            return 1;
        } else if (c1DisplayOrder > c2DisplayOrder){
            return -1;
        }
        String c1title = this.title;
        String c2title = ((ChallengeConfiguration)o).title;
        // Null titles count as empty, so they sort before any non-empty title; String.compareTo
        // compares by character code and is case-sensitive.
        if (c1title == null)
            c1title = "";
        if (c2title == null)
            c2title = "";
        return c1title.compareTo(c2title);
    }

    /**
     * 0 tells Android the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes a fixed slot for every field, substituting 0 for null numbers and flags, so the
     * constructor can read the same count in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A null id is written as 0.
        dest.writeLong(id == null ? 0 : id);
        dest.writeLong(sponsorId);
        dest.writeString(name);
        dest.writeString(title);
        // A null Boolean is written as 0 and is read back as false.
        if (isPremium != null) {
            dest.writeInt(isPremium ? 1 : 0);
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(displayOrder == null ? 0 : displayOrder);
        dest.writeString(localizableTitle);
        dest.writeString(description);
        dest.writeString(localizableDescription);
        dest.writeString(teaserDescription);
        dest.writeString(localizableTeaserDescription);
        dest.writeString(imageUrl);
        dest.writeString(inactiveImageUrl);
        dest.writeString(teaserImageUrl);
        dest.writeString(sponsorImageUrl);
        dest.writeString(inactiveSponsorImageUrl);
        if (available != null) {
            dest.writeInt(available ? 1 : 0);
        } else {
            dest.writeInt(0);
        }
        dest.writeString(availabilityReason);
        dest.writeString(localizableAvailabilityReason);
        dest.writeInt(durationInHours == null ? 0 : durationInHours);
        dest.writeInt(rewardDays == null ? 0 : rewardDays);
        dest.writeInt(rewardPoints == null ? 0 : rewardPoints);
        dest.writeString(rewardDescription);
        dest.writeString(localizableRewardDescription);
        dest.writeString(rewardDetailDescription);
        dest.writeString(localizableRewardDetailDescription);
        dest.writeString(externalDescriptionUrl);
        dest.writeString(privacyPolicyUrl);
        dest.writeString(goalRule);
        dest.writeString(availabilityRule);
        dest.writeString(restrictedToCountry);
        dest.writeString(ImageFileIdentifier);
        dest.writeString(sponsorIdentifier);
        dest.writeString(challengeType);

        // The four trailing flags are written last, mirroring the last four reads in the
        // constructor.
        if (isFeatured != null) {
            dest.writeInt(getIsFeatured() ? 1 : 0);
        } else {
            dest.writeInt(0);
        }

        if (isProOnly != null) {
            dest.writeInt(getIsProOnly() ? 1 : 0);
        } else {
            dest.writeInt(0);
        }

        if (isNonProOnly != null) {
            dest.writeInt(getIsNonProOnly() ? 1 : 0);
        } else {
            dest.writeInt(0);
        }

        // A null visible is written as 0, so the rebuilt copy is invisible even though the field
        // starts as true.
        if (visible != null) {
            dest.writeInt(visible ? 1 : 0);
        } else {
            dest.writeInt(0);
        }
    }

    /**
     * Android finds this static field by name to rebuild instances through the private constructor
     * and to make typed arrays.
     */
    public static final Creator<ChallengeConfiguration> CREATOR
            = new Creator<ChallengeConfiguration>() {
        public ChallengeConfiguration createFromParcel(Parcel in) {
            return new ChallengeConfiguration(in);
        }

        public ChallengeConfiguration[] newArray(int size) {
            return new ChallengeConfiguration[size];
        }
    };

    public Boolean getIsProOnly() {
        return isProOnly;
    }

    public void setIsProOnly(Boolean isProOnly) {
        this.isProOnly = isProOnly;
    }

    public Boolean getIsNonProOnly() {
        return isNonProOnly;
    }

    public void setIsNonProOnly(Boolean isNonProOnly) {
        this.isNonProOnly = isNonProOnly;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public Boolean getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(Boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    @JsonIgnore
    public boolean hasTos() {
        return privacyPolicyUrl != null && ImageFileIdentifier != null;
    }
}
