/*
 * Checks the liturgical date arithmetic of Utils and the texts and asset paths it derives, each
 * against a database copied in setUp. The helpers set BLGlobal's language right before every call,
 * because Utils reads it. inZone swaps the default time zone for one block and restores it even on
 * failure. d builds a local-midnight date from a 1-based month. Expected values cover movable
 * feasts across years, each season's title in two languages, rank labels, Sunday and weekday
 * cycles in paths, December Advent Sundays, daylight-saving days, and the numeral, ordinal and
 * weekday helpers.
 */
package belvatix.com.catholiccalendar.utils

import belvatix.com.catholiccalendar.utils.BLLanguageCode.EN_GB
import belvatix.com.catholiccalendar.utils.BLLanguageCode.EN_US
import belvatix.com.catholiccalendar.utils.BLLanguageCode.VI
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private lateinit var db: DBHelper

    @Before
    fun setUp() {
        db = DBHelper(RuntimeEnvironment.getApplication())
        db.isCreatedDatabase()
    }

    /**
     * The month counts from 1 and is converted for GregorianCalendar's 0-based month: d(2025, 12,
     * 25) is Christmas.
     */
    private fun d(y: Int, m: Int, day: Int): Date = GregorianCalendar(y, m - 1, day).time

    /**
     * Sets the language just before the call, so each assertion sees the language it names.
     */
    private fun <T> lang(code: BLLanguageCode, call: () -> T): T { BLGlobal.instance.currlanguage = code; return call() }

    private fun title(code: BLLanguageCode, date: Date) = lang(code) { Utils.hienThiNgayLe(date, db) }
    private fun saint(code: BLLanguageCode, date: Date) = lang(code) { Utils.hienThiLeThanh(date, db) }
    private fun short(code: BLLanguageCode, date: Date) = lang(code) { Utils.loadGospelShort(date, db) }
    private fun full(code: BLLanguageCode, date: Date) = lang(code) { Utils.loadGospel(date, db) }

    private fun inZone(id: String, body: () -> Unit) {
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(id))
        try { body() } finally { TimeZone.setDefault(saved) }
    }

    @Test
    fun easterAndTheFeastsThatHangOnIt() {
        // Easter, Ash Wednesday, Pentecost, Advent I, Epiphany (Sunday 2-8 January), Baptism
        // (Monday after an Epiphany on 7 or 8 January, else the next Sunday).
        val f = SimpleDateFormat("yyyy-MM-dd")
        // Easter falls early in 2008 (23 March) and late in 2011 (24 April); 2100 is a century
        // year that is not a leap year. In 2023 and 2024 Epiphany is on 8 and 7 January, so
        // Baptism is the next day, a Monday.
        mapOf(
            2008 to "2008-03-23 2008-02-06 2008-05-11 2008-11-30 2008-01-06 2008-01-13",
            2011 to "2011-04-24 2011-03-09 2011-06-12 2011-11-27 2011-01-02 2011-01-09",
            2023 to "2023-04-09 2023-02-22 2023-05-28 2023-12-03 2023-01-08 2023-01-09",
            2024 to "2024-03-31 2024-02-14 2024-05-19 2024-12-01 2024-01-07 2024-01-08",
            2025 to "2025-04-20 2025-03-05 2025-06-08 2025-11-30 2025-01-05 2025-01-12",
            2100 to "2100-03-28 2100-02-10 2100-05-16 2100-11-28 2100-01-03 2100-01-10",
        ).forEach { (year, expected) ->
            val any = d(year, 7, 1)
            // Each function takes any date in the year and returns that year's date; 1 July is
            // used as the input.
            val got = listOf(Utils.tinhNgayPhucSinh(any), Utils.tinhNgayLeTro(any), Utils.tinhLeChuaThanhThanHienXuong(any),
                Utils.tinhDauMuaVong(any), Utils.tinhLeChuaHienLinh(any), Utils.tinhLeChuaChiuPhepRua(any))
            assertEquals(expected, got.joinToString(" ") { f.format(it) })
        }
    }

    @Test
    fun eachSeasonsTitleInBothLanguages() {
        // One 2025 date per season or part of a season, with the Vietnamese and US English titles
        // joined by "|".
        listOf(
            d(2025, 1, 3) to "Thứ sáu, mùa Giáng Sinh|Friday, Christmas Weekday",
            d(2025, 1, 20) to "Thứ hai, tuần II Thường Niên|Monday of the 2nd week of Ordinary Time",
            d(2025, 3, 16) to "Chúa Nhật II Mùa Chay|2nd Sunday of Lent",
            d(2025, 4, 14) to "Thứ hai, Tuần Thánh|Monday of Holy Week",
            d(2025, 4, 30) to "Thứ tư, tuần II Phục Sinh|Wednesday of the 2nd Week of Easter",
            d(2025, 6, 9) to "Thứ hai, tuần X Thường Niên|Monday of the 10th Week of Ordinary Time",
            d(2025, 11, 23) to "Chúa Nhật XXXIV Thường Niên. Đức Giêsu Kitô Vua vũ trụ|OUR LORD JESUS CHRIST, KING OF THE UNIVERSE",
            d(2025, 12, 3) to "Thứ tư, tuần I Mùa Vọng|Wednesday of the 1st Week of Advent",
            d(2025, 12, 26) to "Thứ sáu, ngày II trong tuần Bát Nhật Giáng Sinh|Friday, The II Day of the Nativity of the Lord",
        ).forEach { (date, expected) ->
            assertEquals(expected, title(VI, date) + "|" + title(EN_US, date))
        }
    }

    @Test
    fun feastRankLabels() {
        // The rank label goes on a second line after the name.
        assertEquals("Đức Mẹ Hồn Xác Lên Trời\nLễ trọng", saint(VI, d(2025, 8, 15)))
        assertEquals("Chair of Saint Peter, Apostle\nFeast", saint(EN_US, d(2024, 2, 22)))
        assertEquals("St Thomas Aquinas, Priest and Doctor of the Church\nMemorial", saint(EN_GB, d(2025, 1, 28)))
        // A Sunday outranks a memorial, but not a solemnity (Ss Peter and Paul, Sunday 29 June 2025).
        assertEquals("Saints Timothy and Titus, Bishops", saint(EN_US, d(2025, 1, 26)))
        assertEquals("Ss Peter and Paul, Apostles\nSolemnity", saint(EN_GB, d(2025, 6, 29)))
        // A day with no feast gives an empty string.
        assertEquals("", saint(EN_US, d(2025, 1, 20)))
    }

    @Test
    fun sundayCyclesAbcAndWeekdayCyclesOneTwoInPaths() {
        // 2024 is Year B, 2025 Year C, 2026 Year A; the cycle turns with Advent, so Holy Family in
        // December 2025 is already Year A. Ordinary Time weekdays: Year I in odd years, II in even.
        assertEquals("PhucAm_en/MuaThuongNien/nam_b/cn_2.txt", short(EN_US, d(2024, 1, 14)))
        assertEquals("PhucAm_en/MuaThuongNien/nam_c/cn_2.txt", short(EN_US, d(2025, 1, 19)))
        assertEquals("PhucAm_en/MuaThuongNien/nam_a/cn_2.txt", short(EN_US, d(2026, 1, 18)))
        assertEquals("PhucAm_vi/MuaGiangSinh/giathat_a.txt", short(VI, d(2025, 12, 28)))
        // Monday 15 January 2024, in an even year, gets a page name with _2; Monday 20 January
        // 2025, in an odd year, has none.
        assertEquals("CacBaiDoc_en/MuaThuongNien/tuan_2/2_2.html", full(EN_US, d(2024, 1, 15)))
        assertEquals("CacBaiDoc_en/MuaThuongNien/tuan_2/2.html", full(EN_US, d(2025, 1, 20)))
        // Monday 9 June 2025 falls in week 10, folder tuan_10.
        assertEquals("CacBaiDoc_vi/MuaThuongNien/tuan_10/2.html", full(VI, d(2025, 6, 9)))
    }

    @Test
    fun palmSundayOfYearCTakesTheYearCReadings() {
        // 13 April 2025 is Palm Sunday in Year C.
        assertEquals("PhucAm_vi/MuaChay/lela_c.txt", short(VI, d(2025, 4, 13)))
        assertEquals("CacBaiDoc_en/MuaChay/lela_c.html", full(EN_US, d(2025, 4, 13)))
    }

    @Test
    fun adventSundaysInDecemberKeepTheCycleOfTheFirstSunday() {
        (1..4).forEach { n ->
            val sunday = d(2025, 11, 30 + 7 * (n - 1))
            assertEquals("PhucAm_en/MuaVong/nam_a/cn_$n.txt", short(EN_US, sunday))
            assertEquals("CacBaiDoc_vi/MuaVong/nam_a/cn_$n.html", full(VI, sunday))
        }
    }

    @Test
    fun dayCountsDoNotLoseADayAcrossDaylightSaving() {
        // 9 March 2025 was the 23-hour day starting US daylight saving; a day count taken from
        // milliseconds across it comes out an hour short.
        inZone("America/New_York") {
            val date = d(2025, 3, 12)
            assertEquals("Wednesday of the 1st Week of Lent", title(EN_US, date))
            assertEquals("Thứ tư, tuần I Mùa Chay", title(VI, date))
            assertEquals("PhucAm_vi/MuaChay/tuan_1/4.txt", short(VI, date))
        }
        // 31 March 2024 was the UK change, one week before the 2nd Sunday of Easter on 7 April.
        inZone("Europe/London") {
            val date = d(2024, 4, 7)
            assertEquals("2nd Sunday of Easter.\nSunday of Divine Mercy", title(EN_GB, date))
            assertEquals("CacBaiDoc_en/MuaPhucSinh/nam_b/cn_2.html", full(EN_GB, date))
        }
    }

    @Test
    fun holyFamilyIsSpelledRightInEnglish() {
        // Sunday 28 December 2025 is the fourth day counting Christmas as the first.
        assertEquals("The Holy Family of Jesus, Mary and Joseph, The IV Day of the Nativity of the Lord", title(EN_US, d(2025, 12, 28)))
        // Christmas 2022 was a Sunday, so Holy Family was Friday 30 December.
        assertEquals("The Holy Family of Jesus, Mary and Joseph, The VI Day of the Nativity of the Lord", title(EN_GB, d(2022, 12, 30)))
    }

    @Test
    fun romanNumeralsOrdinalsAndWeekdayNames() {
        // Subtractive forms are covered: 4, 9, 14, 19, 24, 29 and 34.
        assertEquals("I II IV V IX X XIV XIX XX XXIV XXIX XXXIV",
            listOf(1, 2, 4, 5, 9, 10, 14, 19, 20, 24, 29, 34).joinToString(" ") { Utils.convertLatinNumberToRomanNumber(it) })
        // 11, 12 and 13 take "th" though they end in 1, 2 and 3, while 21 takes "st" and 111 takes
        // "th".
        assertEquals("1st 2nd 3rd 4th 11th 12th 13th 21st 34th 111th",
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 34, 111).joinToString(" ") { Utils.addSuffixToNumber(it) })
        val week = (5..11).map { d(2025, 1, it) } // Sunday 5 to Saturday 11 January 2025
        assertEquals("Sunday Monday Tuesday Wednesday Thursday Friday Saturday", week.joinToString(" ") { Utils.weekDayEnglish(it) })
        assertEquals("Chúa Nhật|Thứ hai|Thứ ba|Thứ tư|Thứ năm|Thứ sáu|Thứ bảy", week.joinToString("|") { Utils.weekDayVietNam(it) })
    }
}
