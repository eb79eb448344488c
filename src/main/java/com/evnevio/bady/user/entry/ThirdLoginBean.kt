/*
 * Holds provider and authId as required strings, while email may be null.
 */
package com.evnevio.bady.user.entry

data class ThirdLoginBean(var provider: String, var authId: String, var email: String?)
