/*
 * Holds a babyId, a post time and a list of PostBean entries, with get_id and set_id for the int
 * _id field.
 */
package com.evnevio.baby.photoupload.entry;

import java.util.List;

public class LocalDynamicJson {
    private int _id;
    private long babyId;
    private List<PostBean> postList;
    private String postTime;

    public long getBabyId() {
        return babyId;
    }

    public List<PostBean> getPostList() {
        return postList;
    }

    public String getPostTime() {
        return postTime;
    }

    public int get_id() {
        return _id;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public void setPostList(List<PostBean> postList) {
        this.postList = postList;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * This int overload widens its argument into the same long field as setBabyId(long); a call
     * with an int argument resolves to this one.
     */
    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }
}
