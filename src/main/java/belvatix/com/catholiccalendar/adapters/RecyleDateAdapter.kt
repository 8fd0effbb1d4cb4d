/*
 * Shows a list of dates in a RecyclerView and turns row taps into Date callbacks. Each holder
 * created here gets this adapter as its listener. A tapped holder reports its position, and the
 * adapter maps that position back to the Date before calling onSelectedDate.
 */
package belvatix.com.catholiccalendar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import belvatix.com.catholiccalendar.R
import java.util.Date

/**
 * Adapter to display recycle date
 */
class RecyleDateAdapter (private val context: Context, private val listData: ArrayList<Date>): RecyclerView.Adapter<RecyleDateViewHolder>(), RecyleDateViewHolder.RecyleDateViewHolderListener {
    /**
     * Position to draw as selected. The default of -1 matches no row, so nothing is highlighted
     * until a caller sets it.
     */
    var selectedPosition = -1
    private var listener: RecyleDateAdapterListener? = null


    /**
     * Both branches are needed because holders are reused. A holder that last showed the selected
     * row must be switched off when it is bound to another position.
     */
    override fun onBindViewHolder(holder: RecyleDateViewHolder, position: Int) {
        val date = listData[position]
        holder.setDate(date, context)

        if (selectedPosition == position) {
            holder.setSelected(true)
        } else{
            holder.setSelected(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyleDateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.day_recyleview_item, parent,  false)
        val viewHolder = RecyleDateViewHolder(view)
        viewHolder.setListener(this)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return this.listData.size
    }

    override fun onClickItemAt(position: Int) {
        val date = listData[position]
        // Taps before setListener is called are dropped.
        if (listener != null) {
            listener!!.onSelectedDate(date)
        }
    }

    fun setListener(listener: RecyleDateAdapter.RecyleDateAdapterListener) {
        this.listener = listener
    }

    /** Define delegate */
    interface RecyleDateAdapterListener {
        fun onSelectedDate(date: Date)
    }
}
