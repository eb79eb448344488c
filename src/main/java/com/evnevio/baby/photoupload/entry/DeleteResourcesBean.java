/*
 * Wraps one EditDynamic.ResourcesBean, which is only set through the constructor.
 */
package com.evnevio.baby.photoupload.entry;

public class DeleteResourcesBean {
    private EditDynamic.ResourcesBean resources;

    public DeleteResourcesBean(EditDynamic.ResourcesBean resources) {
        this.resources = resources;
    }
}
