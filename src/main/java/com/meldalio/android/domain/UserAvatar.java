/*
 * Holds the identifier and two timestamps of an avatar image for JSON under the root name image,
 * omitting null properties; it has no table mapping.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("image")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserAvatar {

	/**
	 * Jackson uses this no-argument constructor to create an instance before filling it from JSON.
	 */
	public UserAvatar() {
	}

	@JsonIgnore
	public static final String AVATAR_NAME = "avatar";
	
	private String id;

	private Long uploadedAt;

	private Long takenAt;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getUploadedAt() {
		return uploadedAt;
	}

	public void setUploadedAt(Long uploadedAt) {
		this.uploadedAt = uploadedAt;
	}

	public Long getTakenAt() {
		return takenAt;
	}

	public void setTakenAt(Long takenAt) {
		this.takenAt = takenAt;
	}

}
