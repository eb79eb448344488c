/*
 * Growth entry: height and weight as strings, their units, and date.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class GrowthAdd(val babyId: Int, val height: String, val weight: String, val unitHeight: String, val unitWeight: String, val unitType: Int, val date: String)
