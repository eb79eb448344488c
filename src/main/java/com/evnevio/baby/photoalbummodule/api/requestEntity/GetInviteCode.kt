/*
 * Request body with baby id, relation code and baby call string.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class GetInviteCode(val babyId: Int, val relation: Int, val babyCall: String)
