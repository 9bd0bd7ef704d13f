/*
 * Implementations decide whether a time obtained online is acceptable.
 */
package app.nettime

interface TimeValidator {
    fun validate(online: Long): Boolean
}
