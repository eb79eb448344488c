/*
 * Carries one non-null avatar string in a mutable data class.
 */
package com.evnevio.bady.user.entry

data class PhotoBean(var avatar: String)
