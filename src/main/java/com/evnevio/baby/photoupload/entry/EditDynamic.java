/*
 * Edit request body that carries a new post time, an explain text and a ResourcesBean holding a
 * list of long ids in its del field.
 */
package com.evnevio.baby.photoupload.entry;

import java.util.List;

public class EditDynamic {
    private String postTime;
    private String explain;
    private EditDynamic.ResourcesBean resources;

    public String getExplain() {
        return explain;
    }

    public String getPostTime() {
        return postTime;
    }

    public EditDynamic.ResourcesBean getResources() {
        return resources;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setResources(EditDynamic.ResourcesBean resources) {
        this.resources = resources;
    }


    public static class ResourcesBean {
        private List<Long> del;

        /**
         * getId and setId read and write the del field, so accessor-based code sees a property
         * named id while field-based code sees del.
         */
        public List<Long> getId() {
            return del;
        }

        public void setId(List<Long> del) {
            this.del = del;
        }
    }
}
