/*
 * Post as built on the app side, holding its identifiers, text, post time, two separate
 * PostFileInfo lists and two boolean flags. Each accessor stores or returns its field as given, so
 * the flags start false and the lists null until set. PostFileInfo carries the resource fields
 * also found in PostBean.ResourceListBean, spells bucket differently from that class's bucked, and
 * adds a size and a local filePath.
 */
package com.evnevio.baby.photoupload.entry;

import java.util.List;

public class PostDynamicBean {

    private long appPostId;
    private long _id;
    private long babyId;
    private String explain;
    private String milestone;
    private String postTime;
    /**
     * resources and resourceList are independent references; setting one leaves the other
     * untouched, so code that fills one cannot read it back through the other.
     */
    private List<PostFileInfo> resources;
    private List<PostFileInfo> resourceList;

    /**
     * The field keeps the is prefix while its accessors are isFirstTime and setFirstTime, so bean
     * introspection sees a property named firstTime.
     */
    private boolean isFirstTime;

    /**
     * The same naming holds here: isLocal() and setLocal(boolean) expose a property named local
     * for a field named isLocal.
     */
    private boolean isLocal;

    /**
     * Empty no-argument constructor; every field keeps its default until a setter runs.
     */
    public PostDynamicBean(){

    }

    public long getAppPostId() {
        return appPostId;
    }

    public long getBabyId() {
        return babyId;
    }

    public String getExplain() {
        return explain;
    }

    public String getMilestone() {
        return milestone;
    }

    public String getPostTime() {
        return postTime;
    }

    public List<PostFileInfo> getResourceList() {
        return resourceList;
    }

    public List<PostFileInfo> getResources() {
        return resources;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public long get_id() {
        return _id;
    }

    public boolean isFirstTime() {
        return isFirstTime;
    }

    public void setAppPostId(long appPostId) {
        this.appPostId = appPostId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setResourceList(List<PostFileInfo> resourceList) {
        this.resourceList = resourceList;
    }

    public void setResources(List<PostFileInfo> resources) {
        this.resources = resources;
    }

    public void set_id(long _id) {
        this._id = _id;
    }



    public static class PostFileInfo {

        /**
         * A long, so values beyond the int range fit; no unit is fixed here.
         */
        private long size;
        private long _id;
        private String region;
        private String bucket;
        private String s3Key;
        private int type;
        private long duration;
        private int width;
        private int height;

        private String url;
        /**
         * Capital-T field name as in PostBean.ResourceListBean, with the same getThumbnail and
         * setThumbnail accessors.
         */
        private String Thumbnail;

        /**
         * Along with size, filePath has no matching field in PostBean.ResourceListBean.
         */
        private String filePath;


        public String getBucket() {
            return bucket;
        }

        public long getDuration() {
            return duration;
        }

        public String getFilePath() {
            return filePath;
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

        public long getSize() {
            return size;
        }

        public String getThumbnail() {
            return Thumbnail;
        }

        public int getType() {
            return type;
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

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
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

        public void setSize(long size) {
            this.size = size;
        }

        public void setThumbnail(String Thumbnail) {
            this.Thumbnail = Thumbnail;
        }

        public void setType(int type) {
            this.type = type;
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
