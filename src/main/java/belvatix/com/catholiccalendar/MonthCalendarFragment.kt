/*
 * Shows every day of the month that holds the selected date as a scrolling list, with month and
 * year labels, a language button and the two tab buttons. onViewCreated wires the views, the date
 * picker, the database helper, the adapter and the ad, and onResume sets the labels for the
 * current language and then calls loadDate. loadDate refills arrDates, which the adapter shares,
 * and refreshes the list. A date picked in the picker replaces selectedDate and reloads the list.
 * Tapping a row opens a day-detail dialog whose gospel callback starts DailyGospelActivity, and a
 * language change reruns onResume.
 */
package belvatix.com.catholiccalendar

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import belvatix.com.catholiccalendar.adapters.ListMonthAdapter
import belvatix.com.catholiccalendar.customviews.BLDayDetailView
import belvatix.com.catholiccalendar.customviews.ChangeLanguageView
import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode
import belvatix.com.catholiccalendar.utils.DBHelper

import java.io.IOException
import java.util.Calendar
import java.util.Date

class MonthCalendarFragment : Fragment(), BLDayDetailView.BLDayDetailViewListener,
    ChangeLanguageView.ChangeLanguageViewListener {

    /**
     * Implemented by the host to switch to the date tab; it is called only when btnTabDate is
     * tapped.
     */
    interface MonthCalendarFragmentListener {
        fun onClickTabDateCalendar()
    }

    private lateinit var txtMenuDate: TextView
    private lateinit var txtMenuMonth: TextView
    private lateinit var txtMonth: TextView
    private lateinit var txtYear: TextView
    private lateinit var linearDate: LinearLayout
    private lateinit var listViewMonth: ListView

    private lateinit var btnChangeLanguage: Button
    private lateinit var btnTabDate: ImageButton
    private lateinit var btnTabMonth: ImageButton

    /**
     * The adapter is built with this same list instance, so loadDate clears and refills it in
     * place and the adapter sees the new days after notifyDataSetChanged.
     */
    private var arrDates = ArrayList<Date>()
    /**
     * Stays null until the first loadDate, which sets it to the current time. It then keeps the
     * chosen day across later onResume calls for as long as the fragment instance lives.
     */
    private var selectedDate: Date? = null

    private val TAG = "MonthCalendarFragment"

    private lateinit var adapter: ListMonthAdapter

    private lateinit var datePickerFragment: DatePickerFragment

    /**
     * Stays null until setListener is called; the tab click uses a safe call, so without a host it
     * does nothing.
     */
    private var listener: MonthCalendarFragmentListener? = null

    private lateinit var dbHelper: DBHelper

    private lateinit var mAdView: AdView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mont_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A picker that was open when the screen was recreated is taken back, with its listener.
        datePickerFragment = parentFragmentManager.findFragmentByTag("datepicker") as? DatePickerFragment
            ?: DatePickerFragment()
        datePickerFragment.setOnDateSetListener(onDateSetListener)

        linearDate = view.findViewById(R.id.linearDate)
        linearDate.setOnClickListener(onButtonClicked)

        txtMenuDate = view.findViewById(R.id.txtMenuDate)
        txtMenuMonth = view.findViewById(R.id.txtMenuMonth)
        txtMonth = view.findViewById(R.id.txtMonth)
        txtYear = view.findViewById(R.id.txtYear)

        btnChangeLanguage = view.findViewById(R.id.btnChangeLanguage)
        btnChangeLanguage.setOnClickListener(onButtonClicked)
        btnTabDate = view.findViewById(R.id.btnTabDate)
        btnTabDate.setOnClickListener(onButtonClicked)
        btnTabMonth = view.findViewById(R.id.btnTabMonth)
        btnTabMonth.setOnClickListener(onButtonClicked)

        btnTabMonth.isSelected = true

        listViewMonth = view.findViewById(R.id.listViewMonth)

        dbHelper = DBHelper(context)

        // Any IOException from isCreatedDatabase is ignored, so view setup goes on and the adapter
        // still gets the helper.
        try {
            dbHelper.isCreatedDatabase()
        } catch (e: IOException) {
        }

        // arrDates is still empty here; the rows appear only after onResume runs loadDate.
        adapter = ListMonthAdapter(context, arrDates, dbHelper)
        listViewMonth.adapter = adapter
        listViewMonth.onItemClickListener = onListViewItemClicked

        MobileAds.initialize(context as Context) {}
        mAdView = view.findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

    override fun onResume() {
        super.onResume()

        var strMenuDate = ""
        var strMenuMonth = ""

        // Only the two English codes get English labels; any other language value falls through to
        // the Vietnamese labels.
        if (BLGlobal.instance.currlanguage == BLLanguageCode.EN_GB) {
            btnChangeLanguage.text = getText(R.string.english_gb)
            strMenuDate = "Date"
            strMenuMonth = "Month"
        } else if (BLGlobal.instance.currlanguage == BLLanguageCode.EN_US) {
            btnChangeLanguage.text = getText(R.string.english_us)
            strMenuDate = "Date"
            strMenuMonth = "Month"
        } else {
            btnChangeLanguage.text = getText(R.string.vietnamese)
            strMenuDate = "Lịch ngày"
            strMenuMonth = "Lịch tháng"
        }

        txtMenuDate.text = strMenuDate
        txtMenuMonth.text = strMenuMonth
        // Runs on every resume, so coming back from another screen or a language change redraws
        // the month.
        loadDate()
    }

    /**
     * Example: selectedDate of 14 Feb 2024 gives numCount 29, currDay 14 and labels "2" and
     * "2024". The list holds Feb 1 to 29 and scrolls to position 13.
     */
    private fun loadDate() {
        if (selectedDate == null) {
            selectedDate = Date()
        }
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        arrDates.clear()

        val numCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val currDay = calendar.get(Calendar.DAY_OF_MONTH)
        var currentMonth = calendar.get(Calendar.MONTH)

        // Calendar.MONTH is zero-based
        currentMonth += 1
        if (currentMonth > 12) {
            currentMonth = 12
        }
        val currYear = calendar.get(Calendar.YEAR)
        txtMonth.text = currentMonth.toString()
        txtYear.text = currYear.toString()
        for (i in 1..numCount) {
            // Only the day changes, so each entry keeps the time of day of selectedDate;
            // calendar.time returns a new Date each pass, so the entries are distinct objects.
            calendar.set(Calendar.DAY_OF_MONTH, i)
            arrDates.add(calendar.time)
        }
        displayDate()
        // List positions start at zero, so day N sits at position N-1.
        listViewMonth.smoothScrollToPosition(currDay - 1)
    }

    private fun displayDate() {
        adapter.notifyDataSetChanged()
    }


    /**
     * One listener serves all four views. The month tab does nothing because this tab is already
     * shown.
     */
    private val onButtonClicked = View.OnClickListener { p ->
        if (p == btnChangeLanguage) {
            val changeLanguageView = ChangeLanguageView(context as Context)
            changeLanguageView.listener = this
            changeLanguageView.show()
        } else if (p == btnTabDate) {
            listener?.onClickTabDateCalendar()
        } else if (p == btnTabMonth) {
        } else if (p == linearDate) {
            // The picker opens on the current date. Its listener is set again before each show,
            // alongside the one set in onViewCreated.
            datePickerFragment.selectedDate = selectedDate
            datePickerFragment.setOnDateSetListener(onDateSetListener)
            datePickerFragment.show(fragmentManager as FragmentManager, "datepicker")
        }
    }

    private val onDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // DatePickerDialog reports a zero-based month, the same as Calendar.set expects, so it
            // is passed on unchanged.
            calendar.set(year, month, dayOfMonth)
            selectedDate = calendar.time
            loadDate()
        }

    private val onListViewItemClicked =
        AdapterView.OnItemClickListener { parent, view, position, id ->
            adapter.setSelectedPosition(position)

            // The dialog gets this fragment's dbHelper and this fragment as listener, so its
            // gospel request comes back through openDailyGospel.
            val dayDetailView = BLDayDetailView(context as Context)
            val model = adapter.getItem(position)

            dayDetailView.date = model
            dayDetailView.dbHelper = dbHelper
            dayDetailView.setListener(this)
            dayDetailView.show()
        }

    private fun readDailyGospel(date: Date) {
        val intent = Intent(context, DailyGospelActivity::class.java)
        // Date is Serializable, so it travels as the "selectedDate" extra.
        intent.putExtra("selectedDate", date)
        startActivity(intent)
    }

    override fun onLanguageChanged() {
        // Calls onResume directly to relabel the buttons and reload the list in the new language.
        onResume()
    }

    override fun openDailyGospel(date: Date) {
        readDailyGospel(date)
    }

    fun setListener(listener: MonthCalendarFragmentListener) {
        this.listener = listener
    }
}
