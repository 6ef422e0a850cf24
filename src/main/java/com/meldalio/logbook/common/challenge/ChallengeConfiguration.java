/*
 * Describes a challenge definition: plain and localizable texts, image and sponsor references,
 * reward and availability data, rules, and audience flags. It is filled by setters or by Jackson,
 * which leaves null fields out of output. It is written to a Parcel in a fixed field order and
 * sorted through compareTo by priority, then display order, then title. The Parcel carries every
 * field except priority, so a copy rebuilt from a Parcel sorts with the default priority of 4.
 */
package com.meldalio.logbook.common.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChallengeConfiguration implements Parcelable, Comparable {

    /**
     * Nullable. It is written to a Parcel as 0 when null, and compareTo uses it only when both
     * sides are non-null.
     */
    private Long id;
    /**
     * Primitive, so it defaults to 0 and is never null, unlike id.
     */
    private long sponsorId;
    private String name;
    private String title;
    /**
     * A null value is written to a Parcel as 0 and so reads back as false. The same holds for the
     * other Boolean flags.
     */
    private Boolean isPremium;
    /**
     * Sort key after priority, where a larger value sorts earlier. Null counts as 0, both in
     * compareTo and in the Parcel.
     */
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
    /**
     * Read by hasTos together with privacyPolicyUrl.
     */
    private String ImageFileIdentifier;
    private String sponsorIdentifier;
    private String challengeType;
    /**
     * New objects start not pro-only, not non-pro-only, visible and not featured. A Parcel round
     * trip keeps these values but turns a null into false.
     */
    private Boolean isProOnly = false;
    private Boolean isNonProOnly = false;
    private Boolean visible = true;
    private Boolean isFeatured = false;
    /**
     * Lower values sort first in compareTo. The default is 4, and it is not written to a Parcel,
     * so every unparceled object has 4. A null here makes compareTo throw NullPointerException on
     * unboxing unless the ids match first.
     */
    private Integer priority = 4;

    /**
     * Android looks up this field by name to rebuild objects. createFromParcel reaches the private
     * Parcel constructor, which code outside the class cannot call.
     */
    public static final Creator<ChallengeConfiguration> CREATOR = new Creator<ChallengeConfiguration>() {
        @Override
        public ChallengeConfiguration createFromParcel(Parcel in) {
            return new ChallengeConfiguration(in);
        }

        @Override
        public ChallengeConfiguration[] newArray(int size) {
            return new ChallengeConfiguration[size];
        }
    };

    /**
     * Leaves every field at its declared default: null for the wrappers and Strings, 0 for
     * sponsorId, and the flag and priority defaults above.
     */
    public ChallengeConfiguration() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so a change to one method must
     * be mirrored in the other. Integer fields come back as 0 instead of null, and Boolean fields
     * are true only for a written 1.
     */
    private ChallengeConfiguration(Parcel in) {
        // id becomes a non-null Long, so a null id that was written as 0 returns as 0.
        id = in.readLong();
        // sponsorId is primitive on both sides, so it round-trips exactly.
        sponsorId = in.readLong();
        name = in.readString();
        title = in.readString();
        isPremium = in.readInt() == 1;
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
        // durationInHours, rewardDays and rewardPoints were written as 0 when null and come back
        // as 0.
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
        // The four flags are read in the order featured, pro-only, non-pro-only, visible, which
        // matches the write side rather than the field declarations.
        isFeatured = in.readInt() == 1;
        isProOnly = in.readInt() == 1;
        isNonProOnly = in.readInt() == 1;
        visible = in.readInt() == 1;
    }

    /**
     * Orders configurations for sorting. Matching non-null ids give 0; otherwise lower priority
     * comes first, then the higher displayOrder (null as 0), then title in String order (null as
     * empty). For example, priority 2 against priority 4 gives -1. With both at priority 4,
     * displayOrder 5 against 3 gives -1, so 5 comes first. Passing anything but a
     * ChallengeConfiguration throws ClassCastException.
     */
    @Override
    public int compareTo(Object object) {
        int ifOrder;
        ChallengeConfiguration comparedObj = (ChallengeConfiguration) object;
        // Ids are compared through intValue, so only their low 32 bits take part. Two
        // configurations that match here compare equal whatever their other fields hold.
        if (comparedObj.id != null && this.id != null && comparedObj.id.intValue() == this.id.intValue()) {
            ifOrder = 0;
        } else if (this.priority > comparedObj.priority) {
            ifOrder = 1;
        } else if (this.priority < comparedObj.priority) {
            ifOrder = -1;
        } else if ((this.displayOrder == null ? 0 : this.displayOrder.intValue()) < (comparedObj.displayOrder == null ?
                0 :
                comparedObj.displayOrder.intValue())) {
            ifOrder = 1;
        } else if ((this.displayOrder == null ? 0 : this.displayOrder.intValue()) > (comparedObj.displayOrder == null ?
                0 :
                comparedObj.displayOrder.intValue())) {
            ifOrder = -1;
        } else {
            // Last tie-breaker. It returns String.compareTo's result directly, so the value can be
            // any int, not only -1, 0 or 1. Two equal titles, or two null titles, give 0.
            int title1 = (this.title == null ? "" : this.title).compareTo(comparedObj.title == null ? "" :
                    comparedObj.title);
            ifOrder = title1;
        }

        return ifOrder;
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAvailabilityReason() {
        return this.availabilityReason;
    }

    public String getAvailabilityRule() {
        return this.availabilityRule;
    }

    /**
     * Can return null, unless the object was rebuilt from a Parcel, which turns null into false.
     */
    public Boolean getAvailable() {
        return this.available;
    }

    public String getChallengeType() {
        return this.challengeType;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * May be null; compareTo treats null as 0.
     */
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public Integer getDurationInHours() {
        return this.durationInHours;
    }

    public String getExternalDescriptionUrl() {
        return this.externalDescriptionUrl;
    }

    public String getGoalRule() {
        return this.goalRule;
    }

    public Long getId() {
        return this.id;
    }

    public String getImageFileIdentifier() {
        return this.ImageFileIdentifier;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getInactiveImageUrl() {
        return this.inactiveImageUrl;
    }

    public String getInactiveSponsorImageUrl() {
        return this.inactiveSponsorImageUrl;
    }

    public Boolean getIsFeatured() {
        return this.isFeatured;
    }

    public Boolean getIsNonProOnly() {
        return this.isNonProOnly;
    }

    public Boolean getIsPremium() {
        return this.isPremium;
    }

    public Boolean getIsProOnly() {
        return this.isProOnly;
    }

    public String getLocalizableAvailabilityReason() {
        return this.localizableAvailabilityReason;
    }

    public String getLocalizableDescription() {
        return this.localizableDescription;
    }

    public String getLocalizableRewardDescription() {
        return this.localizableRewardDescription;
    }

    public String getLocalizableRewardDetailDescription() {
        return this.localizableRewardDetailDescription;
    }

    public String getLocalizableTeaserDescription() {
        return this.localizableTeaserDescription;
    }

    public String getLocalizableTitle() {
        return this.localizableTitle;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Always 4 on an object rebuilt from a Parcel.
     */
    public Integer getPriority() {
        return this.priority;
    }

    public String getPrivacyPolicyUrl() {
        return this.privacyPolicyUrl;
    }

    public String getRestrictedToCountry() {
        return this.restrictedToCountry;
    }

    public Integer getRewardDays() {
        return this.rewardDays;
    }

    public String getRewardDescription() {
        return this.rewardDescription;
    }

    public String getRewardDetailDescription() {
        return this.rewardDetailDescription;
    }

    public Integer getRewardPoints() {
        return this.rewardPoints;
    }

    public long getSponsorId() {
        return this.sponsorId;
    }

    public String getSponsorIdentifier() {
        return this.sponsorIdentifier;
    }

    public String getSponsorImageUrl() {
        return this.sponsorImageUrl;
    }

    public String getTeaserDescription() {
        return this.teaserDescription;
    }

    public String getTeaserImageUrl() {
        return this.teaserImageUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public Boolean getVisible() {
        return this.visible;
    }

    /**
     * True only when privacyPolicyUrl and ImageFileIdentifier are both non-null. JsonIgnore keeps
     * this computed value out of Jackson's property handling.
     */
    @JsonIgnore
    public boolean hasTos() {
        return this.privacyPolicyUrl != null && this.ImageFileIdentifier != null;
    }

    public void setAvailabilityReason(String availabilityReason) {
        this.availabilityReason = availabilityReason;
    }

    public void setAvailabilityRule(String availabilityRule) {
        this.availabilityRule = availabilityRule;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setChallengeType(String challengeType) {
        this.challengeType = challengeType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDurationInHours(Integer durationInHours) {
        this.durationInHours = durationInHours;
    }

    public void setExternalDescriptionUrl(String externalDescriptionUrl) {
        this.externalDescriptionUrl = externalDescriptionUrl;
    }

    public void setGoalRule(String goalRule) {
        this.goalRule = goalRule;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageFileIdentifier(String imageFileIdentifier) {
        this.ImageFileIdentifier = imageFileIdentifier;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInactiveImageUrl(String inactiveImageUrl) {
        this.inactiveImageUrl = inactiveImageUrl;
    }

    public void setInactiveSponsorImageUrl(String inactiveSponsorImageUrl) {
        this.inactiveSponsorImageUrl = inactiveSponsorImageUrl;
    }

    public void setIsFeatured(Boolean featured) {
        this.isFeatured = featured;
    }

    public void setIsNonProOnly(Boolean nonProOnly) {
        this.isNonProOnly = nonProOnly;
    }

    public void setIsPremium(Boolean premium) {
        this.isPremium = premium;
    }

    public void setIsProOnly(Boolean proOnly) {
        this.isProOnly = proOnly;
    }

    public void setLocalizableAvailabilityReason(String localizableAvailabilityReason) {
        this.localizableAvailabilityReason = localizableAvailabilityReason;
    }

    public void setLocalizableDescription(String localizableDescription) {
        this.localizableDescription = localizableDescription;
    }

    public void setLocalizableRewardDescription(String localizableRewardDescription) {
        this.localizableRewardDescription = localizableRewardDescription;
    }

    public void setLocalizableRewardDetailDescription(String localizableRewardDetailDescription) {
        this.localizableRewardDetailDescription = localizableRewardDetailDescription;
    }

    public void setLocalizableTeaserDescription(String localizableTeaserDescription) {
        this.localizableTeaserDescription = localizableTeaserDescription;
    }

    public void setLocalizableTitle(String localizableTitle) {
        this.localizableTitle = localizableTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts null, but a null priority makes compareTo throw NullPointerException when the ids
     * differ.
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setRestrictedToCountry(String restrictedToCountry) {
        this.restrictedToCountry = restrictedToCountry;
    }

    public void setRewardDays(Integer rewardDays) {
        this.rewardDays = rewardDays;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public void setRewardDetailDescription(String rewardDetailDescription) {
        this.rewardDetailDescription = rewardDetailDescription;
    }

    public void setRewardPoints(Integer rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setSponsorId(long sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setSponsorIdentifier(String sponsorIdentifier) {
        this.sponsorIdentifier = sponsorIdentifier;
    }

    public void setSponsorImageUrl(String sponsorImageUrl) {
        this.sponsorImageUrl = sponsorImageUrl;
    }

    public void setTeaserDescription(String teaserDescription) {
        this.teaserDescription = teaserDescription;
    }

    public void setTeaserImageUrl(String teaserImageUrl) {
        this.teaserImageUrl = teaserImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * Writes 38 values in the fixed order the Parcel constructor reads, and priority is not among
     * them. Null ids, Integer fields and Boolean flags go out as 0, so the reading side cannot
     * tell null from zero or false. Strings keep null, because writeString and readString carry
     * it.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong((this.id == null) ? 0L : this.id);
        out.writeLong(this.sponsorId);
        out.writeString(this.name);
        out.writeString(this.title);
        if (this.isPremium != null) {
            out.writeInt(this.isPremium ? 1 : 0);
        } else {
            out.writeInt(0);
        }
        out.writeInt((this.displayOrder == null) ? 0 : this.displayOrder);
        out.writeString(this.localizableTitle);
        out.writeString(this.description);
        out.writeString(this.localizableDescription);
        out.writeString(this.teaserDescription);
        out.writeString(this.localizableTeaserDescription);
        out.writeString(this.imageUrl);
        out.writeString(this.inactiveImageUrl);
        out.writeString(this.teaserImageUrl);
        out.writeString(this.sponsorImageUrl);
        out.writeString(this.inactiveSponsorImageUrl);
        if (this.available != null) {
            out.writeInt(this.available ? 1 : 0);
        } else {
            out.writeInt(0);
        }
        out.writeString(this.availabilityReason);
        out.writeString(this.localizableAvailabilityReason);
        // Null Integers are sent as 0 to match the Parcel constructor's readInt calls, which
        // expect a value in every slot.
        out.writeInt((this.durationInHours == null) ? 0 : this.durationInHours);
        out.writeInt((this.rewardDays == null) ? 0 : this.rewardDays);
        out.writeInt((this.rewardPoints == null) ? 0 : this.rewardPoints);
        out.writeString(this.rewardDescription);
        out.writeString(this.localizableRewardDescription);
        out.writeString(this.rewardDetailDescription);
        out.writeString(this.localizableRewardDetailDescription);
        out.writeString(this.externalDescriptionUrl);
        out.writeString(this.privacyPolicyUrl);
        out.writeString(this.goalRule);
        out.writeString(this.availabilityRule);
        out.writeString(this.restrictedToCountry);
        out.writeString(this.ImageFileIdentifier);
        out.writeString(this.sponsorIdentifier);
        out.writeString(this.challengeType);
        // The four flag writes must stay in this order to match the reads in the Parcel
        // constructor.
        if (this.isFeatured != null) {
            out.writeInt(getIsFeatured().booleanValue() ? 1 : 0);
        } else {
            out.writeInt(0);
        }
        if (this.isProOnly != null) {
            out.writeInt(getIsProOnly().booleanValue() ? 1 : 0);
        } else {
            out.writeInt(0);
        }
        if (this.isNonProOnly != null) {
            out.writeInt(getIsNonProOnly().booleanValue() ? 1 : 0);
        } else {
            out.writeInt(0);
        }
        if (this.visible != null) {
            out.writeInt(this.visible ? 1 : 0);
        } else {
            out.writeInt(0);
        }
    }
}
