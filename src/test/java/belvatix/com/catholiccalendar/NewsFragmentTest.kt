/*
 * Runs NewsFragment inside MainActivity against a NewsServer that is started on port 18089 before
 * each test and stopped after it. Loads go through Volley on other threads, so waitFor polls a
 * condition every 20 ms and idles the main looper between tries, so that delivered responses reach
 * the list; it fails after 10 s. The tests check the rows and paging of the list, that the tab
 * buttons switch to the calendar tabs, and that tapping a news row opens XemBaoActivity. That
 * activity must report one read to the server, leave no spinner up after a redirect and end its
 * Volley threads when destroyed.
 */
package belvatix.com.catholiccalendar

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import belvatix.com.catholiccalendar.models.NewsDTO
import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode
import com.android.volley.NetworkDispatcher
import com.google.gson.Gson
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** NewsFragment hosted in MainActivity, against the news stand-in (pom.xml points news.host at port 18089). */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    private lateinit var server: NewsServer

    @Before fun startServer() { server = NewsServer.start(18089) }

    @After fun stopServer() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // The sleep gives Volley's worker time to answer; idle() then runs the response
            // callbacks it posted to the main looper.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Puts a NewsFragment into mainContentFrame, with the activity as its listener, as a host would. */
    private fun MainActivity.showNews() = supportFragmentManager.beginTransaction()
        .replace(R.id.mainContentFrame, NewsFragment().apply { setListener(this@showNews) }, "news").commitNow()

    /**
     * Returns only once the first page has arrived, so every test starts from a filled list.
     */
    private fun hostNews(): Pair<MainActivity, ListView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.showNews()
        val list = activity.findViewById<ListView>(R.id.listViewNews)
        waitFor { list.adapter.count > 0 }
        return activity to list
    }

    /** Volley's live network threads: each request queue runs its own until it is stopped. */
    private fun volleyThreads() = Thread.getAllStackTraces().keys.count { it is NetworkDispatcher && it.isAlive }

    /** Each row as text: "title|description|source" for news, "AD", or the load-more label. */
    private fun rows(list: ListView) = (0 until list.adapter.count).map { i ->
        val row = list.adapter.getView(i, null, list)
        fun text(id: Int) = row.findViewById<TextView>(id).text
        // View type 0 is a news row and 1 an ad; any other type is taken as the load-more row,
        // which is a bare TextView.
        when (list.adapter.getItemViewType(i)) {
            0 -> "${text(R.id.txtTitle)}|${text(R.id.txtDescription)}|${text(R.id.txtSource)}"
            1 -> "AD"
            else -> (row as TextView).text.toString()
        }
    }

    @Test
    fun pagesThenAdThenLoadMoreWithoutDuplicates() {
        BLGlobal.instance.currlanguage = BLLanguageCode.EN_US
        val (_, list) = hostNews()
        // The first page holds three items; the list follows them with one ad and a "Load more"
        // row, five rows in all.
        val page0 = listOf(
            "Parish feast day|Concelebrated Mass at 5 pm.|Source: Parish Bulletin",
            "Catechism classes start|Register at the parish office.|Source: Catechetics Team",
            "The choir needs voices|Rehearsals on Thursday evenings.|Source: St Cecilia Choir")
        assertEquals(page0 + listOf("AD", "Load more"), rows(list))
        // Live network threads after the first load: the baseline for the next page.
        val threads = volleyThreads()

        // Tapping the last row, "Load more", requests the next page.
        list.performItemClick(null, list.adapter.count - 1, 0)
        // More than the five rows of page one means page two has been added.
        waitFor { list.adapter.count > 5 }
        // The second page must reuse the running request queue, so the number of live
        // NetworkDispatcher threads stays the same.
        assertEquals(threads, volleyThreads())
        // Page two brings one item, followed by its own ad; the load-more row moves to the end and
        // page one's rows appear only once.
        assertEquals(page0 + listOf("AD",
            "Food bank collection|Boxes at the back of the church.|Source: St Vincent de Paul Society",
            "AD", "Load more"), rows(list))
    }

    @Test
    fun newsTabsShowTheMonthAndDateTabs() {
        BLGlobal.instance.currlanguage = BLLanguageCode.EN_GB
        val (activity, _) = hostNews()
        activity.click(R.id.btnTabMonth)
        assertTrue(activity.shown() is MonthCalendarFragment)

        // showNews puts the news tab back in place of the month tab, so the date button is tried
        // from the news tab too.
        activity.showNews()
        activity.click(R.id.btnTabDate)
        assertTrue(activity.shown() is DateCalendarFragment)
    }

    @Test
    fun tappingAnItemOpensItAndCountsOneRead() {
        BLGlobal.instance.currlanguage = BLLanguageCode.VI
        val (activity, list) = hostNews()
        // Position 1 is the second row, the news item with id 2 in the Vietnamese page.
        list.performItemClick(null, 1, 1)
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(XemBaoActivity::class.java.name, intent.component!!.className)
        // The item travels as a Gson JSON string in the "newsDTO" extra, so it is read back the
        // same way.
        val item = Gson().fromJson(intent.getStringExtra("newsDTO"), NewsDTO::class.java)
        assertEquals(2, item.ID)
        assertEquals("Khai giảng lớp giáo lý", item.title)

        // Baseline taken before XemBaoActivity starts its own requests.
        val threads = volleyThreads()
        val controller = Robolectric.buildActivity(XemBaoActivity::class.java, intent).setup()
        // Reads are counted by the server per language and id; waiting for the first, then
        // asserting exactly 1, catches a second report.
        waitFor { server.readCount("vi", 2) > 0 }
        assertEquals(1, server.readCount("vi", 2))
        val webView = controller.get().findViewById<WebView>(R.id.webViewXemBao)
        // The WebView opens the item's link.
        assertEquals(item.link, shadowOf(webView).lastLoadedUrl)

        // A redirect starts the page twice before it finishes; no spinner may stay up.
        webView.webViewClient.run {
            onPageStarted(webView, item.link, null)
            onPageStarted(webView, item.link, null)
            onPageFinished(webView, item.link!!)
        }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        controller.destroy()
        // Destroying the activity must let its Volley threads end, bringing the count back to the
        // baseline.
        waitFor { volleyThreads() == threads }
    }
}
