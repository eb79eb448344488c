/*
 * Wraps a single BabyInfo under the property baby.
 */
package com.evnevio.bady.user.entry

data class BabyJoinFamilyBean(
    var baby: BabyInfo
)
