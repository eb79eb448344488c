/*
 * Request body that wraps a list of AnswerItem entries as its answer field.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class PostWhyNotPosts(val answer: List<AnswerItem>)
