/*
 * A fragment that shows one day of a calendar: a horizontal strip with every day of the selected
 * date's month, the month and year, a random background image, and that day's feast, saint and
 * short gospel line, read through DBHelper, Utils and the app's assets. onResume sets the labels
 * for the current language in BLGlobal and then calls loadDate. loadDate rebuilds the day list and
 * calls displayDate. Both ways of changing the date, the picker dialog and tapping a day in the
 * strip, set selectedDate and call loadDate again. A language change reruns onResume, the month
 * tab is passed to the listener given through setListener, and the gospel button opens
 * DailyGospelActivity for the selected date.
 */
package belvatix.com.catholiccalendar

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

import belvatix.com.catholiccalendar.adapters.RecyleDateAdapter
import belvatix.com.catholiccalendar.customviews.ChangeLanguageView
import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode
import belvatix.com.catholiccalendar.utils.DBHelper
import belvatix.com.catholiccalendar.utils.Utils

import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Random

/**
 * Acts as the listener for both the day strip's adapter and the language dialog, so both report
 * back into this fragment.
 */
class DateCalendarFragment : Fragment(), RecyleDateAdapter.RecyleDateAdapterListener, ChangeLanguageView.ChangeLanguageViewListener {
    private val TAG: String = "DateCalendarFragment"
    /**
     * Stays null until the first loadDate, which sets it to the current date and time.
     */
    private var selectedDate: Date? = null
    private lateinit var recylerViewDates: RecyclerView
    private lateinit var recyleDateAdapter: RecyleDateAdapter
    /**
     * The adapter holds this same list instance, so loadDate refills it in place rather than
     * replacing it.
     */
    private val arrDates = ArrayList<Date>()
    private lateinit var btnTabDate: ImageButton
    private lateinit var btnTabMonth: ImageButton
    private lateinit var btnChangeLanguage: Button
    private lateinit var txtMenuDate: TextView
    private lateinit var txtMenuMonth: TextView
    private lateinit  var txtMonth: TextView
    private lateinit var txtYear: TextView
    private lateinit var txtSaint: TextView
    private lateinit var txtWeekDay: TextView
    private lateinit var txtGospel: TextView
    private lateinit var imageViewBG: ImageView
    private lateinit var mAdView: AdView
    private lateinit var dbHelper: DBHelper
    private lateinit var linearDate: LinearLayout
    private lateinit var datePickerFragment: DatePickerFragment
    private lateinit var btnDailyGospel: Button
    /**
     * Holds the resource ids of the background images, from which displayDate picks one at random.
     */
    private lateinit var arrImgsBG: TypedArray
    /**
     * Stays null until setListener is called, so a month tab click before then does nothing.
     */
    private var listener:DateCalendarFragmentListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_date_calendar, container, false)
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
        txtWeekDay = view.findViewById(R.id.txtWeekDay)
        txtSaint = view.findViewById(R.id.txtSaint)
        txtGospel = view.findViewById(R.id.txtGospel)
        btnChangeLanguage = view.findViewById(R.id.btnChangeLanguage)
        btnChangeLanguage.setOnClickListener(onButtonClicked)
        btnTabDate = view.findViewById(R.id.btnTabDate)
        btnTabDate.setOnClickListener(onButtonClicked)
        btnTabDate.isSelected = true
        btnTabMonth = view.findViewById(R.id.btnTabMonth)
        btnTabMonth.setOnClickListener(onButtonClicked)
        btnDailyGospel = view.findViewById(R.id.btnDailyGospel)
        btnDailyGospel.setOnClickListener(onButtonClicked)
        imageViewBG = view.findViewById(R.id.imgBGDate)
        recylerViewDates = view.findViewById(R.id.recyclerViewDate)
        // The adapter gets a reference to arrDates, which is still empty here; the days appear
        // only after loadDate fills the list and notifies the adapter.
        recyleDateAdapter = RecyleDateAdapter(context as Context, arrDates)
        recyleDateAdapter.setListener(this)
        recylerViewDates.adapter = recyleDateAdapter
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recylerViewDates.layoutManager = layoutManager
        arrImgsBG = resources.obtainTypedArray(R.array.imgbackground)
        dbHelper = DBHelper(context)
        try {
            dbHelper.isCreatedDatabase()
        } catch (exception: IOException) {

        }
        // The initialization callback is empty, and the ad request below is built and loaded
        // straight away.
        MobileAds.initialize(context as Context) { }
        mAdView = view.findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // The listener only writes log lines and has no effect on the calendar.
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d(TAG,"onAdLoaded")
            }

            override fun onAdFailedToLoad(adError : LoadAdError) {
                // Code to be executed when an ad request fails.
                Log.d(TAG,"onAdFailedToLoad: $adError")
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.d(TAG,"onAdOpened")
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                Log.d(TAG,"onAdClosed")
            }
        }
    }

    /**
     * Runs on every resume and, through onLanguageChanged, after each language change, so labels
     * and date content are rebuilt each time.
     */
    override fun onResume() {
        super.onResume()
        // The English button text is set first, so only the Vietnamese branch needs to replace it.
        btnDailyGospel.text = getText(R.string.daily_reading_en)
        val txtThu: String?
        val txtThang: String?
        when (BLGlobal.instance.currlanguage) {
            BLLanguageCode.EN_GB -> {
                txtThu = "Date"
                txtThang = "Month"
                btnChangeLanguage.text = getText(R.string.english_gb)
            }

            BLLanguageCode.EN_US -> {
                txtThu = "Date"
                txtThang = "Month"
                btnChangeLanguage.text = getText(R.string.english_us)
            }

            else -> {
                txtThu = "Lịch ngày"
                txtThang = "Lịch tháng"
                btnDailyGospel.text = getText(R.string.daily_reading_vi)
                btnChangeLanguage.text = getText(R.string.vietnamese)
            }
        }
        txtMenuDate.text = txtThu
        txtMenuMonth.text = txtThang
        loadDate()
    }

    /**
     * For selectedDate 15 Feb 2024 this gives numDays 29, numDay 15 and month text "2". The list
     * holds 1 to 29 Feb, each with the selected time of day, and position 14 is highlighted and
     * scrolled to.
     */
    private fun loadDate() {
        if (selectedDate == null) selectedDate = Date()
        val calander = Calendar.getInstance()
        calander.time = selectedDate!!
        arrDates.clear()
        val numDays = calander.getActualMaximum(Calendar.DAY_OF_MONTH)
        val numDay = calander[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from 0, so 1 is added; the check below keeps the shown number at
        // 12 or less.
        var numMonth = 1 + calander[Calendar.MONTH]
        if (numMonth > 12) numMonth = 12
        val numYear = calander[Calendar.YEAR]
        txtMonth.text = "$numMonth"
        txtYear.text = "$numYear"
        // Each set moves the shared calendar to day i, and each getTime call returns a new Date,
        // so the list entries are separate dates; selectedDate itself is left unchanged.
        for (i in 1..numDays) {
            calander.set(Calendar.DAY_OF_MONTH, i)
            arrDates.add(calander.time)
        }
        recyleDateAdapter.selectedPosition = numDay - 1
        recyleDateAdapter.notifyDataSetChanged()
        recylerViewDates.scrollToPosition(numDay - 1)
        displayDate()
    }

    /**
     * Compares views by identity with the fields set in onViewCreated.
     */
    private val onButtonClicked = View.OnClickListener { v ->
        if (v === btnChangeLanguage) {
            val changeLanguageView = ChangeLanguageView(context as Context)
            changeLanguageView.listener = this
            changeLanguageView.show()
        } else if (v === btnTabDate) {
            //Do nothing
        } else if (v === btnTabMonth) {
            // Switching to the month view is left to the listener.
            listener?.onClickTabMonthCalendar()
        }else if (v === btnDailyGospel) {
            readDailyGospel()
        }else if(v === linearDate){
            // Passes the current date and re-attaches the listener before showing. The
            // "datepicker" tag matches the lookup in onViewCreated.
            datePickerFragment.selectedDate = selectedDate
            datePickerFragment.setOnDateSetListener(onDateSetListener)
            datePickerFragment.show(fragmentManager as FragmentManager, "datepicker")
        }
    }
    /**
     * The picker's month counts from 0, as Calendar.MONTH does. The indexed set changes year,
     * month and day and keeps the current time of day.
     */
    private val onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        val calander = Calendar.getInstance()
        calander[year, month] = dayOfMonth
        selectedDate = calander.time
        loadDate()
    }
    /**
     * Called by the adapter when a day in the strip is tapped; the month list is rebuilt around
     * that date.
     */
    override fun onSelectedDate(date: Date) {
        selectedDate = date
        loadDate()
    }

    private fun readDailyGospel() {
        val intent = Intent(context, DailyGospelActivity::class.java)
        // The Date is put in the intent as a Serializable extra under the key "selectedDate".
        intent.putExtra("selectedDate", selectedDate)
        startActivity(intent)
    }


    /**
     * A new background is picked on every call, so it changes on each date change and each resume.
     */
    private fun displayDate() {
        val rd = Random()
        // nextInt gives an index from 0 up to length minus 1, and getResourceId returns 0 for an
        // entry with no resource.
        val imgIndex = rd.nextInt(arrImgsBG.length())
        val imgResourceID = arrImgsBG.getResourceId(imgIndex, 0)
        imageViewBG.setImageResource(imgResourceID)
        txtWeekDay.text = Utils.hienThiNgayLe(selectedDate, dbHelper)
        txtSaint.text = Utils.hienThiLeThanh(selectedDate, dbHelper)
        // Gets the name of an asset file; only its first line is shown.
        val gospelShortFileName = Utils.loadGospelShort(selectedDate, dbHelper)
        // With no host activity the chain is null, and use on null reads nothing.
        activity?.assets?.open(gospelShortFileName)?.bufferedReader().use {
            val gospelShort: String? = it?.readLine()
            // If the file is empty, the gospel line from the previous date stays on screen.
            if (gospelShort != null) {
                txtGospel.text = gospelShort
            }
        }
    }

    /**
     * Called by ChangeLanguageView after a new language is chosen; rerunning onResume refreshes
     * labels and content in that language.
     */
    override fun onLanguageChanged() {
        onResume()
    }

    fun setListener(listener : DateCalendarFragmentListener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host so it can switch to the month calendar when the month tab is tapped.
     */
    public  interface DateCalendarFragmentListener {
        fun onClickTabMonthCalendar()
    }
}
