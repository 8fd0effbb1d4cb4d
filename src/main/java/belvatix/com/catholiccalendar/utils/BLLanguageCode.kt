/*
 * Lists the languages; BLGlobal saves each one's ordinal, so constant order matters.
 */
package belvatix.com.catholiccalendar.utils

enum class BLLanguageCode {
    EN_US, EN_GB, VI
}
