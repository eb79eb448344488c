/*
 * Request body holding baby id, customer id, relation code and call name.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class ChangeRelation(val babyId: Int, val cusId: Int, val relation: Int, val babyCall: String)
