package com.evnevio.baby.photoalbummodule.entity

import java.io.Serializable

//record baby's growth data

data class GrowthItem (
    val _id : Int,
    val unitWeight : String,
    val unitHeight : String,
    val height : String,
    val weight : String,
    val date : String,
    val birthday : String,
    val description : String,
    val gender : Int,
    val cusId : Int,
    val babyId : Int,
    val createdAt : String,
    val updatedAt : String,
    val deletedAt : String,
) : Serializable
