/*
 * One process-wide flag, false until something sets it.
 */
package app.common

/**
 * Whether MyApplication has run its one-time set-up in this process.
 */
object AppStateHolder {
    @JvmField
    var initialized = false
}
