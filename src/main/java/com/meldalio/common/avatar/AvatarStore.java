package com.meldalio.common.avatar;

import java.io.File;

/**
 * The user's avatar image file and whether it still has to be uploaded.
 */
public interface AvatarStore {

    File getAvatar();

    boolean getAvatarNeedsUpload();

    void setAvatarNeedsUpload(boolean value);

    /** Epoch milliseconds of the last upload, 0 if never uploaded. */
    long getAvatarUploadedAt();

    void setAvatarUploadedAt(long value);
}
