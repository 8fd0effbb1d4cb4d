/*
 * Fills one date row with a two-digit day and a short weekday name, and colours it by selection
 * state. setDate stores the date and context that setSelected later reads, so setDate must be
 * called first, as the adapter's bind step does. Taps on the row go through onItemClicked to the
 * listener, which receives the holder's current adapter position.
 */
package belvatix.com.catholiccalendar.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import belvatix.com.catholiccalendar.R
import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode
import belvatix.com.catholiccalendar.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecyleDateViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    /**
     * Null until setListener is called; taps before that are ignored.
     */
    private var listener: RecyleDateViewHolderListener? = null
    private var txtDay: TextView
    private var txtWeekDay: TextView
    private val btnSelectDate: ImageView
    private lateinit var currDate:Date
    private lateinit var context: Context


    init {
        this.txtDay = itemView.findViewById(R.id.txtDay)
        this.txtWeekDay = itemView.findViewById(R.id.txtWeekDay)
        this.btnSelectDate = itemView.findViewById(R.id.btnSelectDate)
    }

    /** Display Date to UI */
    fun setDate(date: Date, context: Context) {
        this.context = context
        currDate = date
        // Starts with an English formatter and swaps in a Vietnamese one when the current language
        // is VI. The "dd" pattern pads to two digits, so the fifth day shows as "05".
        var dayFormater = SimpleDateFormat("dd", Locale("en_GB"))
        if(BLGlobal.instance.currlanguage == BLLanguageCode.VI) {
            dayFormater = SimpleDateFormat("dd", Locale("vi"))
        }
        txtDay.text = dayFormater.format(date)
        // The same formatter is reused with the pattern EEE, so the weekday name comes out in the
        // locale chosen above.
        dayFormater.applyLocalizedPattern("EEE")
        txtWeekDay.text = dayFormater.format(date)

        // Set again on each bind. The position is read only at tap time, so a reused holder
        // reports its new row.
        itemView.setOnClickListener(onItemClicked)
    }

    /** Set  view when select a date */
    fun setSelected(isSelected: Boolean) {
        btnSelectDate.setSelected(isSelected)
        // Selected rows use white text. Unselected rows are red when Utils.tinhThuTrongTuan
        // returns 1 for currDate, and black otherwise.
        if (isSelected) { //Set text color
            txtDay.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            txtWeekDay.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        } else {
            //Set color when day in week
            if (Utils.tinhThuTrongTuan(currDate) == 1) {
                txtDay.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                txtWeekDay.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
            } else {
                txtDay.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                txtWeekDay.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            }
        }
    }

    /** Catch event button click */
    private val onItemClicked = View.OnClickListener {
        val position = this.adapterPosition
        // NO_POSITION means the holder is not currently tied to an adapter item, for example just
        // after its item was removed, so the tap is dropped rather than indexing the list.
        if (position != RecyclerView.NO_POSITION) {
            if(listener != null) {
                listener!!.onClickItemAt(position)
            }
        }
    }

    fun setListener(listener: RecyleDateViewHolder.RecyleDateViewHolderListener) {
        this.listener = listener
    }

    /** Define delegate */
    interface RecyleDateViewHolderListener {
        fun onClickItemAt(position: Int)
    }
}
