/*
 * Pairs a count with BabyInfo rows; nothing here ties the count to the list size.
 */
package com.evnevio.bady.user.entry

data class BabyListBean(
    var count : Int,
    var rows: List<BabyInfo>
)
