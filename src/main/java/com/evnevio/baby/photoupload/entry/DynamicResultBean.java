/*
 * Mutable record of one posted item's counts, owner and album identifiers, and timestamps, with a
 * getter and setter per field and a toString that prints every field. The setters store values
 * without checks, so a field read before it is set comes back as 0 or null.
 */
package com.evnevio.baby.photoupload.entry;

public class DynamicResultBean {
    private int likes;
    private int comments;
    private int photos;
    private int videos;
    /**
     * Read and written through get_id and set_id, which keep the underscore in the accessor names.
     */
    private int _id;
    private int babyId;
    /**
     * This and updatedAt and createdAt are plain strings; nothing in the class parses or checks
     * their format.
     */
    private String postTime;
    /**
     * The only long field; the other identifiers are int, so a value above 2147483647 fits here
     * but not in cusId, familyId or albumId.
     */
    private long appPostId;
    private int cusId;
    private int familyId;
    private int albumId;
    private String updatedAt;
    private String createdAt;
    public int getLikes() {
        return this.likes;
    }
    public void setLikes(int likes) {
        this.likes = likes;
    }
    public int getComments() {
        return this.comments;
    }
    public void setComments(int comments) {
        this.comments = comments;
    }
    public int getPhotos() {
        return this.photos;
    }
    public void setPhotos(int photos) {
        this.photos = photos;
    }
    public int getVideos() {
        return this.videos;
    }
    public void setVideos(int videos) {
        this.videos = videos;
    }
    public int get_id() {
        return this._id;
    }
    public void set_id(int _id) {
        this._id = _id;
    }
    public int getBabyId() {
        return this.babyId;
    }
    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }
    public String getPostTime() {
        return this.postTime;
    }
    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }
    public long getAppPostId() {
        return this.appPostId;
    }
    public void setAppPostId(long appPostId) {
        this.appPostId = appPostId;
    }
    public int getCusId() {
        return this.cusId;
    }
    public void setCusId(int cusId) {
        this.cusId = cusId;
    }
    public int getFamilyId() {
        return this.familyId;
    }
    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }
    public int getAlbumId() {
        return this.albumId;
    }
    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }
    public String getUpdatedAt() {
        return this.updatedAt;
    }
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
    public String getCreatedAt() {
        return this.createdAt;
    }
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a fresh object prints
        // likes=0 and postTime='null'; string concatenation turns a null into the text null
        // instead of throwing.
        return "DynamicResultBean{" +
                "likes=" + likes +
                ", comments=" + comments +
                ", photos=" + photos +
                ", videos=" + videos +
                ", _id=" + _id +
                ", babyId=" + babyId +
                ", postTime='" + postTime + '\'' +
                ", appPostId=" + appPostId +
                ", cusId=" + cusId +
                ", familyId=" + familyId +
                ", albumId=" + albumId +
                ", updatedAt='" + updatedAt + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
