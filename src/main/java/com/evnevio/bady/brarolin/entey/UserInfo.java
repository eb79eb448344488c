/*
 * Mutable record of a user account's profile and device details, held as plain fields and exposed
 * through one getter and one setter per field. Every field except _id is a String, including the
 * dates, the active flag and the storage figures, so callers must parse any of them before
 * comparing or calculating. The class does no validation or conversion: each setter stores exactly
 * the reference it is given and each getter returns it unchanged.
 */
package com.evnevio.bady.brarolin.entey;

public class UserInfo {
    /**
     * A string here, as in BabyInfo, not a boolean.
     */
    private String active;
    private String appVersion;
    private String authId;
    private String avatar;
    private String carrier;
    private String channel;
    private String country;
    /**
     * The three timestamps are stored as raw strings; no date parsing happens in this class.
     */
    private String createdAt;
    private String deletedAt;
    private String deviceBrand;
    private String deviceId;
    private String deviceModel;
    private String email;
    private String languageType;
    private String name;
    private String osVersion;
    /**
     * Stored and returned exactly as set, with no transformation in this class.
     */
    private String password;
    private String provider;
    /**
     * Stored as given, alongside password.
     */
    private String salt;
    /**
     * Stored as a string, so it must be parsed before it can be compared with usedSpace.
     */
    private String totalSpace;
    private String updatedAt;
    /**
     * Also a string; it has to be converted to a number before subtracting it from totalSpace.
     */
    private String usedSpace;
    /**
     * The only numeric field; its accessors keep the underscore name as get_id and set_id.
     */
    private int _id;

    public String getActive() {
        return active;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAuthId() {
        return authId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getEmail() {
        return email;
    }

    public String getLanguageType() {
        return languageType;
    }

    public String getName() {
        return name;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPassword() {
        return password;
    }

    public String getProvider() {
        return provider;
    }

    public String getSalt() {
        return salt;
    }

    public String getTotalSpace() {
        return totalSpace;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUsedSpace() {
        return usedSpace;
    }

    public int get_id() {
        return _id;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setTotalSpace(String totalSpace) {
        this.totalSpace = totalSpace;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsedSpace(String usedSpace) {
        this.usedSpace = usedSpace;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
