/*
 * Exercises MainActivity's date and month tabs through the taps a user makes. The top-level
 * helpers start the app through the splash, find the fragment in mainContentFrame, read texts
 * inside it, click views and drive the month/year date picker. Each helper idles the main looper,
 * so the tab has reloaded before the next assertion. The tests run in US English, set both by
 * qualifier and in BLGlobal before each one. They check the day strip, the month list, the day
 * dialog and its readings button, and that a recreated activity keeps one tab and the open
 * picker's date.
 */
package belvatix.com.catholiccalendar

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import belvatix.com.catholiccalendar.adapters.RecyleDateAdapter
import belvatix.com.catholiccalendar.customviews.BLDayDetailView
import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** Starts the app from SplahActivity, as the launcher does, and returns the MainActivity it opens. */
fun launchMain(): MainActivity {
    // Same launcher route the app takes: the splash's 2000 ms must pass on the looper's clock
    // before it has started MainActivity.
    val splash = Robolectric.buildActivity(SplahActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
        .setup().visible().get()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/**
 * The current tab is whichever fragment sits in mainContentFrame; the !! makes a test fail at once
 * if none is there.
 */
fun MainActivity.shown(): Fragment = supportFragmentManager.findFragmentById(R.id.mainContentFrame)!!

/** The text of the tab's own view with this id (the day strip's cells reuse some ids). */
fun MainActivity.text(id: Int): String = find(shown().requireView(), id)!!.text.toString()

/**
 * Depth-first search that returns the first matching TextView. RecyclerView subtrees are not
 * entered, which is how the day strip's reused ids are kept from matching, while other groups,
 * ListViews included, are searched.
 */
private fun find(view: View, id: Int): TextView? = when {
    view.id == id && view is TextView -> view
    view is ViewGroup && view !is RecyclerView ->
        (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), id) }
    else -> null
}

fun MainActivity.click(id: Int) {
    // findViewById looks only inside the shown tab's view; the idle lets any fragment transaction
    // or redraw posted by the click run before the caller asserts.
    shown().requireView().findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Opens the date picker from the month/year header and chooses the date (month from 1). */
fun MainActivity.pickDate(year: Int, month: Int, day: Int) {
    click(R.id.linearDate)
    // The header shows the picker as a DialogFragment tagged "datepicker"; its dialog exists only
    // after the click's transaction has run, which the idle in click ensures.
    val picker = (supportFragmentManager.findFragmentByTag("datepicker") as DialogFragment).dialog as DatePickerDialog
    // DatePickerDialog counts months from 0, so month 12 is passed as 11.
    picker.updateDate(year, month - 1, day)
    // OK sends the chosen date through the dialog's listener; the idle then lets the tab reload
    // for it.
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class MainActivityTest {
    @Before
    fun english() {
        BLGlobal.instance.currlanguage = BLLanguageCode.EN_US
    }

    @Test
    fun startShowsTodayOnTheDateTab() {
        val main = launchMain()
        assertTrue(main.shown() is DateCalendarFragment)
        val today = Calendar.getInstance()
        val strip = main.shown().requireView().findViewById<RecyclerView>(R.id.recyclerViewDate)
        val adapter = strip.adapter as RecyleDateAdapter
        // One cell per day of the current month, with position equal to day minus 1: on the 15th
        // of a 30-day month, 30 cells with cell 14 selected.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), adapter.itemCount)
        assertEquals(today[Calendar.DAY_OF_MONTH] - 1, adapter.selectedPosition)
        // The month header shows a 1-based month with no leading zero, while Calendar.MONTH is
        // 0-based, hence the + 1.
        assertEquals("${today[Calendar.MONTH] + 1}", main.text(R.id.txtMonth))
        assertTrue(main.text(R.id.txtGospel).startsWith("Gospel - "))
        assertEquals("Date", main.text(R.id.txtMenuDate))
    }

    @Test
    fun pickingAndTappingDaysReloadsTheDateTab() {
        val main = launchMain()
        main.click(R.id.linearDate)
        val picker = (main.supportFragmentManager.findFragmentByTag("datepicker") as DialogFragment).dialog as DatePickerDialog
        // The picker opens on the date the tab shows, which right after launch is today.
        assertEquals(Calendar.getInstance()[Calendar.DAY_OF_MONTH], picker.datePicker.dayOfMonth)
        // Dismissing without OK leaves the tab's date unchanged.
        picker.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        main.pickDate(2024, 2, 1)
        val strip = main.shown().requireView().findViewById<RecyclerView>(R.id.recyclerViewDate)
        // February 2024 is a leap month, so the strip is rebuilt with 29 cells.
        assertEquals(29, strip.adapter!!.itemCount)
        main.pickDate(2025, 12, 25)
        assertEquals("12", main.text(R.id.txtMonth))
        assertEquals("2025", main.text(R.id.txtYear))
        // Christmas is cell 24, that is day 25 minus 1.
        assertEquals(24, (strip.adapter as RecyleDateAdapter).selectedPosition)
        assertEquals("THE NATIVITY OF THE LORD (Christmas)", main.text(R.id.txtWeekDay))
        assertEquals("Nativity of the Lord (Christmas)\nSolemnity", main.text(R.id.txtSaint))
        assertEquals("Gospel - Nativity of the Lord (Christmas)", main.text(R.id.txtGospel))

        // Cell 27 is Sunday 28 December 2025. The strip is scrolled and laid out 4000 px wide by
        // hand, so that cell's holder is bound and can be tapped.
        strip.scrollToPosition(27)
        strip.measure(0, 0); strip.layout(0, 0, 4000, 200)
        val sunday = strip.findViewHolderForAdapterPosition(27)!!.itemView
        // The Sunday's day number is drawn in colorRed.
        assertEquals(main.getColor(R.color.colorRed), sunday.findViewById<TextView>(R.id.txtDay).currentTextColor)
        // Tapping a cell selects it and reloads the tab for that day, here Holy Family.
        sunday.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(27, (strip.adapter as RecyleDateAdapter).selectedPosition)
        assertEquals("The Holy Family of Jesus, Mary and Joseph, The IV Day of the Nativity of the Lord", main.text(R.id.txtWeekDay))
        assertEquals("Gospel - Holy Family of Jesus, Mary and Joseph, Year A", main.text(R.id.txtGospel))
    }

    @Test
    fun monthTabListsDaysAndOpensTheDayDialog() {
        val main = launchMain()
        main.click(R.id.btnTabMonth)
        assertTrue(main.shown() is MonthCalendarFragment)
        val list = main.shown().requireView().findViewById<ListView>(R.id.listViewMonth)
        // 0-based row index of today within the current month.
        val today = Calendar.getInstance()[Calendar.DAY_OF_MONTH] - 1
        for (i in 0 until list.adapter.count) {
            val label = list.adapter.getView(i, null, list).findViewById<TextView>(R.id.txtToday)
            // Every row carries the "today" label, but only today's row shows it; the others hide
            // it as INVISIBLE, which still takes up its space.
            assertEquals(if (i == today) View.VISIBLE else View.INVISIBLE, label.visibility)
            assertEquals("today", label.text.toString())
        }

        // March 2024 has 31 rows; row 23 is Sunday 24 March, Palm Sunday, and row 30 is Sunday 31
        // March, Easter.
        main.pickDate(2024, 3, 31)
        assertEquals("3", main.text(R.id.txtMonth))
        assertEquals(31, list.adapter.count)
        val row = list.adapter.getView(23, null, list)
        assertEquals("Palm Sunday", row.findViewById<TextView>(R.id.txtWeekDay).text.toString())
        assertEquals(main.getColor(R.color.colorRed), row.findViewById<TextView>(R.id.txtDay).currentTextColor)

        // Tapping a row opens a BLDayDetailView dialog for that day.
        list.performItemClick(list.adapter.getView(30, null, list), 30, 30)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as BLDayDetailView
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.txtDay).text.endsWith("31 2024"))
        assertEquals("EASTER SUNDAY OF THE RESURRECTION OF THE LORD", dialog.findViewById<TextView>(R.id.txtWeekDay).text.toString())
        assertEquals("Gospel - Easter Sunday of the Resurrection of the Lord", dialog.findViewById<TextView>(R.id.txtGospel).text.toString())
        // The dialog's readings button starts DailyGospelActivity with the day as a Date in the
        // "selectedDate" extra.
        dialog.findViewById<View>(R.id.btnDailyGospel).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DailyGospelActivity::class.java.name, intent.component!!.className)
        val chosen = Calendar.getInstance().apply { time = intent.getSerializableExtra("selectedDate") as Date }
        assertEquals(31, chosen[Calendar.DAY_OF_MONTH])

        main.click(R.id.btnTabDate)
        assertTrue(main.shown() is DateCalendarFragment)
    }

    @Test
    fun recreationKeepsOneTabThatSwitchesAndTheOpenPickersDate() {
        // Built without the splash, so the app opens straight on MainActivity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().pickDate(2024, 2, 1)
        // The picker is left open across recreate(), which destroys the activity and rebuilds it
        // from its saved state.
        controller.get().click(R.id.linearDate)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val main = controller.get()
        val picker = (main.supportFragmentManager.findFragmentByTag("datepicker") as DialogFragment).dialog as DatePickerDialog
        // The restored picker still holds 1 February 2024 (month 1, as months are 0-based) rather
        // than today.
        assertEquals(listOf(2024, 1, 1), picker.datePicker.run { listOf(year, month, dayOfMonth) })
        // Month 5 is June, because months count from 0, so the header must show "6".
        picker.updateDate(2023, 5, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("6 2023", main.text(R.id.txtMonth) + " " + main.text(R.id.txtYear))

        // Fragments come back from saved state. Filtering by container id counts what sits in
        // mainContentFrame, and exactly one DateCalendarFragment must be there.
        val tabs = main.supportFragmentManager.fragments.filter { it.id == R.id.mainContentFrame }
        assertEquals(listOf(DateCalendarFragment::class.java), tabs.map { it.javaClass })
        // The restored tab's month button must still switch tabs.
        main.click(R.id.btnTabMonth)
        assertTrue(main.shown() is MonthCalendarFragment)
    }
}
