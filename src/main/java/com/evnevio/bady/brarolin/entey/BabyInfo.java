/*
 * Mutable record of one baby's profile as it moves between JSON and the screen: BabyInfoActivity
 * parses it from a JSON extra, sends its _id with every update call, replaces it with the server's
 * copy on success, and serializes it back into the user provider's cached baby.
 */
package com.evnevio.bady.brarolin.entey;

public class BabyInfo {

    /**
     * Kept as a string, not a boolean.
     */
    private String active;
    private boolean isAdmin;
    private boolean allowedRemove;
    private int albumId;
    /**
     * May hold a remote address or the URI string of a cropped image; empty means the default
     * profile picture is shown.
     */
    private String avatar;
    /**
     * BabyInfoActivity writes it as year-month-day without zero padding, e.g. "2021-3-7".
     */
    private String birthDay;
    /**
     * Written as hour:minute without padding, so 9:05 is stored as "9:5".
     */
    private String bornTime;
    private String createdAt;
    private int cusId;
    private String deletedAt;
    /**
     * refreshViews shows the gender, birthday and born-time rows only when this is 1 or 3.
     */
    private int entityType;
    private int familyId;
    /**
     * refreshViews shows girl for 0 and boy for any other value.
     */
    private int gender;
    private String name;
    private String updatedAt;
    /**
     * Identifies the baby in every getBaby and update request path.
     */
    private int _id;

    public String getActive() {
        return active;
    }

    public int getAlbumId() {
        return albumId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getBornTime() {
        return bornTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCusId() {
        return cusId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public int getEntityType() {
        return entityType;
    }

    public int getFamilyId() {
        return familyId;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int get_id() {
        return _id;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isAllowedRemove() {
        return allowedRemove;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setAllowedRemove(boolean allowedRemove) {
        this.allowedRemove = allowedRemove;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBornTime(String bornTime) {
        this.bornTime = bornTime;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
