/*
 * Full server-side shape of one post: its counters, owner and album identifiers, text, timestamps
 * and a list of ResourceListBean entries, one per attached resource. Every accessor stores or
 * returns its field as given, with no checks or copies, so a field never set reads as 0 or null.
 * ResourceListBean follows the same pattern for a single resource and adds a deletedAt timestamp.
 */
package com.evnevio.baby.photoupload.entry;

import java.util.List;

public class PostBean {
    /**
     * Declared as Object, so it accepts any value type; callers must check or cast what getActive
     * returns.
     */
    private Object active;
    /**
     * The four counters are plain ints with no check that photos and videos agree with the size of
     * resourceList.
     */
    private int likes;
    private int comments;
    private int photos;
    private int videos;
    private int _id;
    private String explain;
    /**
     * Held as long here, while babyId in DynamicResultBean is an int.
     */
    private long babyId;
    private String postTime;
    private String milestone;
    /**
     * Long, matching appPostId in DynamicResultBean and PostDynamicBean.
     */
    private long appPostId;
    private int cusId;
    private int familyId;
    private int albumId;
    private String updatedAt;
    private String createdAt;
    /**
     * An int grouping value with no counterpart in DynamicResultBean or LocalDynamicJson.
     */
    private int timeGroupId;
    /**
     * Null until setResourceList is called; getResourceList returns this same list object, so a
     * caller adding or removing entries changes the post's list.
     */
    private List<ResourceListBean> resourceList;

    public Object getActive() {
        return active;
    }

    public int getAlbumId() {
        return albumId;
    }

    public long getAppPostId() {
        return appPostId;
    }

    public long getBabyId() {
        return babyId;
    }

    public int getComments() {
        return comments;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCusId() {
        return cusId;
    }

    public String getExplain() {
        return explain;
    }

    public int getFamilyId() {
        return familyId;
    }

    public int getLikes() {
        return likes;
    }

    public String getMilestone() {
        return milestone;
    }

    public int getPhotos() {
        return photos;
    }

    public String getPostTime() {
        return postTime;
    }

    public List<ResourceListBean> getResourceList() {
        return resourceList;
    }

    public int getTimeGroupId() {
        return timeGroupId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getVideos() {
        return videos;
    }

    public int get_id() {
        return _id;
    }

    public void setActive(Object active) {
        this.active = active;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setAppPostId(long appPostId) {
        this.appPostId = appPostId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public void setPhotos(int photos) {
        this.photos = photos;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setResourceList(List<ResourceListBean> resourceList) {
        this.resourceList = resourceList;
    }

    public void setTimeGroupId(int timeGroupId) {
        this.timeGroupId = timeGroupId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVideos(int videos) {
        this.videos = videos;
    }

    public void set_id(int id) {
        this._id = id;
    }

    /**
     * One resource attached to a post, as held in PostBean.resourceList.
     */
    public static class ResourceListBean {

        /**
         * Long here, while PostBean._id is an int.
         */
        private long _id;
        /**
         * region, s3Key and bucked are separate strings; the class neither joins them nor derives
         * url from them.
         */
        private String region;
        private String s3Key;
        private String bucked;
        /**
         * Stored as a plain int; this class defines no values for it.
         */
        private int type;
        /**
         * Kept as a long with no unit fixed by this class; 0 until set.
         */
        private long duration;
        /**
         * Width and height are stored without checks, so a resource whose size was never set
         * reports 0 for both.
         */
        private int width;
        private int height;
        private int cusId;
        private int albumId;
        private int albumPostId;
        private String url;
        /**
         * The field name starts with a capital T while its accessors are getThumbnail and
         * setThumbnail, so reflection on fields sees Thumbnail and bean introspection sees
         * thumbnail.
         */
        private String Thumbnail;
        /**
         * Only this class, not PostBean, carries a deletedAt timestamp string alongside updatedAt
         * and createdAt.
         */
        private String deletedAt;
        private String updatedAt;
        private String createdAt;
        /**
         * Object-typed like PostBean.active, so it accepts any value type.
         */
        private Object active;

        public Object getActive() {
            return active;
        }

        public int getAlbumId() {
            return albumId;
        }

        public int getAlbumPostId() {
            return albumPostId;
        }

        public String getBucked() {
            return bucked;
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

        public long getDuration() {
            return duration;
        }

        public int getHeight() {
            return height;
        }

        public String getRegion() {
            return region;
        }

        public String getS3Key() {
            return s3Key;
        }

        public String getThumbnail() {
            return Thumbnail;
        }

        public int getType() {
            return type;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public long get_id() {
            return _id;
        }

        public void setActive(Object active) {
            this.active = active;
        }

        public void setAlbumId(int albumId) {
            this.albumId = albumId;
        }

        public void setAlbumPostId(int albumPostId) {
            this.albumPostId = albumPostId;
        }

        public void setBucked(String bucked) {
            this.bucked = bucked;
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

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setS3Key(String s3Key) {
            this.s3Key = s3Key;
        }

        public void setThumbnail(String Thumbnail) {
            this.Thumbnail = Thumbnail;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void set_id(long _id) {
            this._id = _id;
        }
    }
}
