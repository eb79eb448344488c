/*
 * Wraps a single non-null invite code string in a mutable data class.
 */
package com.evnevio.bady.user.entry

data class JoinFamilyBean(var inviteCode: String)
