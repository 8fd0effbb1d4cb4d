/*
 * Keeps one shared object holding the chosen language and the news endpoint URLs. saveLanguage
 * writes the ordinal of currlanguage to the BLGlobal shared preferences. getCurrentLanguage reads
 * that ordinal back but does not set currlanguage.
 */
package belvatix.com.catholiccalendar.utils

import android.content.Context
import kotlin.jvm.JvmStatic

class BLGlobal private constructor() {

    var currlanguage: BLLanguageCode = BLLanguageCode.EN_US

    /**
     * Read once when the object is built; the news.host system property overrides the default
     * host.
     */
    val HOST: String = System.getProperty("news.host", "https://news-service.example/api/")

    val LINK_GET_NEWS: String = HOST + "news"
    val LINK_UPDATE_NUM_READ: String = HOST + "news/update_read"
    val LINK_GET_NEWS_EN: String = HOST + "news/en"
    val LINK_UPDATE_NUM_READ_EN: String = HOST + "news/update_read_en"

    companion object {

        @JvmStatic
        val instance: BLGlobal
            get() = Holder.INSTANCE
    }

    fun saveLanguage(context: Context) {
        val sharedPref = context.getSharedPreferences("BLGlobal", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor?.putInt("language", currlanguage.ordinal)
        editor?.apply()
    }

    fun getCurrentLanguage(context: Context): BLLanguageCode {
        val sharedPref = context.getSharedPreferences("BLGlobal", Context.MODE_PRIVATE)
        val langCode = sharedPref.getInt("language", BLLanguageCode.EN_US.ordinal)
        // The stored ordinal indexes values(), so reordering the enum changes which language a
        // saved number means.
        return BLLanguageCode.values()[langCode]
    }

    private object Holder {
        val INSTANCE = BLGlobal()
    }
}
