/*
 * Plain holder for one contact: the provider's values kept as strings plus an avatar Uri, filled
 * through setters and read back through getters.
 */
package com.dalvemex.contactpro.model;

import android.net.Uri;

public class Contact {
    /**
     * Kept as a string, since MainActivity passes it unchanged to
     * ContactController.getPhoneNumber.
     */
    private String id;
    private String name;
    private String lookupKey;
    private String phone;
    private String starred;
    private String photoId;
    /**
     * Display photo URI; ContactsScreenTest expects it to be null for a contact without a photo.
     */
    private Uri avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStarred(String starred) {
        this.starred = starred;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public Uri getAvatar() {
        return avatar;
    }

    public void setAvatar(Uri avatar) {
        this.avatar = avatar;
    }
}
