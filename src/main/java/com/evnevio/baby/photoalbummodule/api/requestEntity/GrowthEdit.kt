/*
 * Growth fields like GrowthAdd, but without babyId in the body.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class GrowthEdit(val height: String, val weight: String, val unitHeight: String, val unitWeight: String, val unitType: Int, val date: String)
