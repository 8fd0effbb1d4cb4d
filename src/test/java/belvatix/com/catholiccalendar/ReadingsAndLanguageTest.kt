/*
 * Follows the readings button into DailyGospelActivity and the language button into
 * ChangeLanguageView, starting each test from the splash in US English. The readings test checks
 * that the WebView loads the day's page from the language's asset folder and that the size buttons
 * move defaultFontSize by one point per tap. It also checks that both the close button and back
 * finish the activity. The language test checks that a choice is saved, that the sheet marks the
 * current language, and that the shown tab is relabelled at once in either tab.
 */
package belvatix.com.catholiccalendar

import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import belvatix.com.catholiccalendar.customviews.ChangeLanguageView
import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class ReadingsAndLanguageTest {
    @Before
    fun english() {
        BLGlobal.instance.currlanguage = BLLanguageCode.EN_US
    }

    @Test
    fun readingsButtonOpensTheChosenDaysReadings() {
        val main = launchMain()
        // Christmas 2025 is picked so the readings path is one known page.
        main.pickDate(2025, 12, 25)
        main.click(R.id.btnDailyGospel)
        // Robolectric records started activities rather than running them, so the intent is
        // replayed into a new DailyGospelActivity.
        val intent = shadowOf(main).nextStartedActivity
        val controller = Robolectric.buildActivity(DailyGospelActivity::class.java, intent).setup()
        val gospel = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = gospel.findViewById<WebView>(R.id.webViewDailyGospel)
        val url = shadowOf(webView).lastLoadedUrl
        // The URL is the asset folder for the language, then the season folder and the day's page.
        assertEquals("file:///android_asset/CacBaiDoc_en/MuaGiangSinh/GiangSinh.html", url)
        // Opening the asset proves the page is shipped; a missing file throws and fails the test.
        gospel.assets.open(url.removePrefix("file:///android_asset/")).close()
        assertEquals("Close", gospel.findViewById<Button>(R.id.btnCloseGospel).text.toString())

        val size = webView.settings.defaultFontSize
        gospel.findViewById<Button>(R.id.btnIncreaseTextSize).performClick()
        gospel.findViewById<Button>(R.id.btnIncreaseTextSize).performClick()
        // Each tap up adds one point to the WebView's default font size, and a tap down takes one
        // off.
        assertEquals(size + 2, webView.settings.defaultFontSize)
        gospel.findViewById<Button>(R.id.btnDecreaseTextSize).performClick()
        assertEquals(size + 1, webView.settings.defaultFontSize)

        assertFalse(gospel.isFinishing)
        gospel.findViewById<Button>(R.id.btnCloseGospel).performClick()
        assertTrue(gospel.isFinishing)

        // The same intent with the language set to VI: the path changes only its language folder,
        // and the button labels follow the language.
        BLGlobal.instance.currlanguage = BLLanguageCode.VI
        val second = Robolectric.buildActivity(DailyGospelActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("file:///android_asset/CacBaiDoc_vi/MuaGiangSinh/GiangSinh.html",
            shadowOf(second.findViewById<WebView>(R.id.webViewDailyGospel)).lastLoadedUrl)
        assertEquals("Đóng", second.findViewById<Button>(R.id.btnCloseGospel).text.toString())
        // Back finishes the activity, as the close button does.
        second.onBackPressed()
        assertTrue(second.isFinishing)
    }

    @Test
    fun languageButtonSavesTheChoiceAndRelabelsTheTab() {
        val main = launchMain()
        main.pickDate(2025, 12, 25)
        main.click(R.id.btnChangeLanguage)
        var sheet = ShadowDialog.getLatestDialog() as ChangeLanguageView
        // The sheet marks the current language, US English, as selected.
        assertTrue(sheet.findViewById<Button>(R.id.btnEnglishUS)!!.isSelected)
        // Choosing Vietnamese saves it, so getCurrentLanguage, read through the context, returns
        // VI; the shown tab is relabelled without a restart.
        sheet.findViewById<Button>(R.id.btnVietnamese)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BLLanguageCode.VI, BLGlobal.instance.getCurrentLanguage(main))
        assertEquals("Lịch ngày", main.text(R.id.txtMenuDate))
        assertEquals("Lịch tháng", main.text(R.id.txtMenuMonth))
        assertEquals("Tiếng Việt", main.text(R.id.btnChangeLanguage))
        assertEquals("Bài đọc trong ngày", main.text(R.id.btnDailyGospel))
        assertTrue(main.text(R.id.txtGospel).startsWith("Phúc Âm - "))

        // Repeated from the month tab, so the sheet works there as well and relabels that tab.
        main.click(R.id.btnTabMonth)
        main.click(R.id.btnChangeLanguage)
        sheet = ShadowDialog.getLatestDialog() as ChangeLanguageView
        assertTrue(sheet.findViewById<Button>(R.id.btnVietnamese)!!.isSelected)
        sheet.findViewById<Button>(R.id.btnEnglishGB)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BLLanguageCode.EN_GB, BLGlobal.instance.getCurrentLanguage(main))
        assertEquals("Month", main.text(R.id.txtMenuMonth))
        assertEquals("English (GB)", main.text(R.id.btnChangeLanguage))
    }
}
