/*
 * Request body holding only a baby id and customer id pair.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class DeleteRelation(val babyId: Int, val cusId: Int)
