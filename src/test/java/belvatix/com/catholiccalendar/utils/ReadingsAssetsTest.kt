/*
 * Sweeps every day from 1 January 2000 to 31 December 2100, in two time zones and every language.
 * For each day it asks Utils for the short gospel path and the full readings path and checks that
 * each names an asset that opens. Asset checks are cached by path. Failures are grouped by path
 * with the days that asked for it, so the message lists each missing path once with its day count
 * and first day. The default zone, log capture and CloseGuard reporter the sweep changes are put
 * back in the finally block.
 */
package belvatix.com.catholiccalendar.utils

import belvatix.com.catholiccalendar.models.ObjectCalendar
import dalvik.system.CloseGuard
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ReadingsAssetsTest {
    @Test
    fun everyDayFrom2000To2100NamesAShippedGospelLineAndReadingsPage() {
        val context = RuntimeEnvironment.getApplication()
        // Copies the database file first; the caching subclass below opens that same copy.
        DBHelper(context).isCreatedDatabase()
        // getNgayLe opens and closes the database on every call (about 1 ms here); the sweep asks
        // 300,000 times for 366 keys, so the real lookup runs once per key and is remembered here.
        val db = object : DBHelper(context) {
            // Null results are stored as well, so a date with no row is not looked up again; this
            // is why the key is tested with in rather than by the value.
            val rows = HashMap<String, ObjectCalendar?>()
            override fun getNgayLe(ngay: String): ObjectCalendar? =
                if (ngay in rows) rows[ngay] else super.getNgayLe(ngay).also { rows[ngay] = it }
        }
        val exists = HashMap<String, Boolean>()
        val missing = sortedMapOf<String, MutableList<String>>() // path -> "date zone language"
        val savedZone = TimeZone.getDefault()
        val savedReporter = CloseGuard.getReporter()
        // Keep Robolectric from holding every log line, and quiet the warnings about the cursor
        // that getNgayLe leaves open.
        ShadowLog.setCaptureLogsEnabled(false)
        CloseGuard.setReporter { _, _ -> }
        try {
            // New York is included so the 23- and 25-hour daylight-saving days are covered as
            // well.
            for (zone in listOf("UTC", "America/New_York").map { TimeZone.getTimeZone(it) }) {
                TimeZone.setDefault(zone)
                // Made after setDefault, so dates are printed in the zone under test.
                val day = SimpleDateFormat("yyyy-MM-dd")
                for (language in BLLanguageCode.values()) {
                    BLGlobal.instance.currlanguage = language
                    // Built in the current default zone, so each date falls at that zone's local
                    // midnight.
                    val c = GregorianCalendar(2000, Calendar.JANUARY, 1)
                    while (c.get(Calendar.YEAR) <= 2100) {
                        val date = c.time
                        for (path in listOf(Utils.loadGospelShort(date, db), Utils.loadGospel(date, db))) {
                            // runCatching turns a failed open into false.
                            val found = exists.getOrPut(path) { runCatching { context.assets.open(path).close() }.isSuccess }
                            if (!found) missing.getOrPut(path) { mutableListOf() } += "${day.format(date)} ${zone.id} $language"
                        }
                        c.add(Calendar.DATE, 1)
                    }
                }
            }
        } finally {
            TimeZone.setDefault(savedZone)
            // Collecting before the reporter is restored lets the leftover cursors be finalized
            // while their reports are still silenced.
            System.gc()
            System.runFinalization()
            CloseGuard.setReporter(savedReporter)
            ShadowLog.setCaptureLogsEnabled(true)
        }
        assertTrue("${missing.size} paths name no asset:\n" +
            missing.entries.joinToString("\n") { (path, days) -> "$path (${days.size} days, first ${days[0]})" },
            missing.isEmpty())
    }
}
