/*
 * Immutable data class holding one task record: ids, keys, name, the counts times and cusTimes, a
 * finished flag and three timestamp strings.
 */
package com.evnevio.bady.brarolin.entey

data class TaskItem(val _id : Int, val activityParticipateId : Int,
                    val activityKey : String,val cusId : Int,
                    val name : String,
                    val actionKey : String,
                    val times : Int, val cusTimes : Int,
                    val isFinished : Boolean,
                    val createdAt : String,
                    val updatedAt : String, val deletedAt : String)
