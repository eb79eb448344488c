/*
 * Holds one activity record as read-only values, with times and dates kept as plain strings.
 */
package com.evnevio.bady.brarolin.entey

/**
 * Every field is non-null.
 */
data class ActivityInfo(

    val _id: Int,
    val activityKey: String,
    val cusId: Int,
    val name: String,
    val description: String,
    val startTime: String,
    val endTime: String,
    val isFinished: Boolean,
    val finishTime: String,
    val isClaimed: Boolean,
    val claimDate: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String
)
