/*
 * Pop-up dialog for one date. It shows the formatted date, the results of Utils.hienThiNgayLe and
 * Utils.hienThiLeThanh, and the first line of a gospel asset file, over a randomly chosen faded
 * background. Callers must set date and dbHelper before show(), because show fills every view from
 * them through displayDate. onCreate binds the views and loads the background array. The gospel
 * button forwards the date to the listener, which is lateinit and so must be set through
 * setListener before the button is tapped.
 */
package belvatix.com.catholiccalendar.customviews

import android.app.Dialog
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import belvatix.com.catholiccalendar.R
import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode
import belvatix.com.catholiccalendar.utils.DBHelper
import belvatix.com.catholiccalendar.utils.Utils
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class BLDayDetailView(context: Context): Dialog(context) {
    private lateinit var txtDay: TextView
    private lateinit var txtWeekDay: TextView
    /**
     * Entries from R.array.imgbackground, loaded in onCreate; displayDate picks one of them each
     * time the dialog is shown.
     */
    private lateinit var arrImgsBG: TypedArray
    private lateinit var linearPopup: LinearLayout
    private lateinit var txtGospel: TextView
    private lateinit var btnDailyGospel: Button
    private lateinit var txtSaint: TextView
    lateinit var date: java.util.Date
    lateinit var dbHelper: DBHelper
    private lateinit var listener: BLDayDetailViewListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.bl_day_detail_view)
        this.txtDay = findViewById(R.id.txtDay)
        this.txtWeekDay = findViewById(R.id.txtWeekDay)
        this.txtSaint = findViewById(R.id.txtSaint)
        this.txtGospel = findViewById(R.id.txtGospel)
        this.btnDailyGospel = findViewById(R.id.btnDailyGospel)
        this.btnDailyGospel.setOnClickListener(onButtonClicked)

        this.linearPopup = findViewById(R.id.linearPopup)
        this.arrImgsBG = context.resources.obtainTypedArray(R.array.imgbackground)
    }

    override fun show() {
        // super.show() runs onCreate on first display, so the views used below are only bound
        // after this call.
        super.show()
        this.btnDailyGospel.text = context.getText(R.string.daily_reading_en)
        if (BLGlobal.instance.currlanguage == BLLanguageCode.VI) {
            this.btnDailyGospel.text = context.getText(R.string.daily_reading_vi)
        }

        displayDate()
    }

    private fun displayDate() {
        var random = Random()
        // nextInt returns an index from 0 to length minus 1, so each show can pick a different
        // background.
        val number = random.nextInt(arrImgsBG.length())
        val imgBackground = arrImgsBG.getResourceId(number, 0)

        linearPopup.setBackgroundResource(imgBackground)
        // Drawable alpha runs from 0 to 255, so 20 leaves the image at about 8% opacity behind the
        // text.
        linearPopup.background.alpha = 20

        // The pattern gives the full month name, a two-digit day and a four-digit year, in English
        // unless the current language is VI.
        var dateFormat = SimpleDateFormat("MMMM dd yyyy", Locale("en", "GB"))
        if (BLGlobal.instance.currlanguage == BLLanguageCode.VI) {
            dateFormat = SimpleDateFormat("MMMM dd yyyy", Locale("vi"))
        }
        txtDay.text = dateFormat.format(date)
        // Display feast day
        txtWeekDay.text = Utils.hienThiNgayLe(date, this.dbHelper)

        // Display Saint
        txtSaint.text = Utils.hienThiLeThanh(date, this.dbHelper)

        //Display gospel
        var fileGospel = Utils.loadGospelShort(date, this.dbHelper)
        // fileGospel is an asset path returned by Utils.loadGospelShort; open throws an
        // IOException if no asset has that path.
        var inputStream = context.assets.open(fileGospel)

        // use closes the reader, and with it the asset stream, even if reading fails. Only the
        // first line is shown. An empty file leaves txtGospel with its previous text.
        InputStreamReader(inputStream, "UTF-8").buffered().use {
            val txtToDisplay = it.readLine()
            if (txtToDisplay != null) {
                this.txtGospel.text = txtToDisplay
            }
        }

    }

    private val onButtonClicked = View.OnClickListener { view ->
        if (view == btnDailyGospel) {
            listener.openDailyGospel(date)
        }
    }

    fun setListener(listener: BLDayDetailViewListener) {
        this.listener = listener;
    }

    /** Define delegate */
    interface BLDayDetailViewListener {
        fun openDailyGospel(date: java.util.Date)
    }
}
