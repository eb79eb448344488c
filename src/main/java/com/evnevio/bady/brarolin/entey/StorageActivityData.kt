/*
 * Groups a nullable activity with a nullable task list; both are reassignable.
 */
package com.evnevio.bady.brarolin.entey

data class StorageActivityData(
    var activity: ActivityInfo?,
    var tasks: List<TaskItem>?
)
