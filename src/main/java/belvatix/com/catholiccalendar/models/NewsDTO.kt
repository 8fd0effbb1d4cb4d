package belvatix.com.catholiccalendar.models

import org.json.JSONObject

/**
 * One row of the news list: either a news item read from the news server or an ad placeholder
 * (isAdsType true, every other field left empty). Written in Kotlin so that the Kotlin callers can
 * read `ID` as a property while the Java adapter calls getTitle(), isAdsType() and the rest.
 * Gson turns it into the JSON string that NewsFragment hands to XemBaoActivity, and back, by field
 * names, so the fields are all there is to it.
 */
class NewsDTO() {
    var ID: Int = 0
    var title: String? = null
    var descriptonStr: String? = null
    var thumb: String? = null
    var source: String? = null
    var link: String? = null
    var isAdsType: Boolean = false

    /**
     * Reads one element of the server's "news" array: id, title, description, thumb, source, link.
     * A key that is missing or null leaves the field as it was (0 or null).
     */
    constructor(json: JSONObject) : this() {
        ID = json.optInt("id", 0)
        title = text(json, "title")
        descriptonStr = text(json, "description")
        thumb = text(json, "thumb")
        source = text(json, "source")
        link = text(json, "link")
    }

    // optString turns a JSON null into the string "null", so null is checked first.
    private fun text(json: JSONObject, key: String): String? =
        if (json.isNull(key)) null else json.optString(key)
}
