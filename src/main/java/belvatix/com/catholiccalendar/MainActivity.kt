package belvatix.com.catholiccalendar

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.MobileAds

import belvatix.com.catholiccalendar.utils.DBHelper

import java.io.IOException

/**
 * Hosts the date and month calendar fragments in mainContentFrame and swaps between them when a
 * tab is tapped in either fragment.
 */
class MainActivity : AppCompatActivity(), DateCalendarFragment.DateCalendarFragmentListener,
    MonthCalendarFragment.MonthCalendarFragmentListener, NewsFragment.NewsFragmentListener {

    private val TAG = "MainActivity"

    private lateinit var dbHelper: DBHelper

    private lateinit var dateCalendarFragment: DateCalendarFragment
    private lateinit var monthCalendarFragment: MonthCalendarFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this)

        dbHelper = DBHelper(applicationContext)

        try {
            dbHelper.isCreatedDatabase()
        } catch (e: IOException) {
        }


        // Both fragments are created once and kept, so each tab switch reuses the same instance
        // and the listener already set on it. After a recreation the tab that the fragment manager
        // restored is reused, so it gets the listener too.
        dateCalendarFragment = supportFragmentManager.findFragmentByTag("dateCalendarFragment")
                as? DateCalendarFragment ?: DateCalendarFragment()
        dateCalendarFragment.setListener(this)
        monthCalendarFragment = supportFragmentManager.findFragmentByTag("monthCalendarFragment")
                as? MonthCalendarFragment ?: MonthCalendarFragment()
        monthCalendarFragment.setListener(this)

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // The date calendar is the tab shown first. A recreated activity already has its tab back.
        if (savedInstanceState == null)
            fragmentTransaction.add(R.id.mainContentFrame, dateCalendarFragment, "dateCalendarFragment")
                .commit()
    }

    override fun onClickTabMonthCalendar() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.mainContentFrame,
            monthCalendarFragment,
            "monthCalendarFragment"
        ).commit()
    }

    override fun onClickTabDateCalendar() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.mainContentFrame,
            dateCalendarFragment,
            "dateCalendarFragment"
        ).commit()
    }
}
