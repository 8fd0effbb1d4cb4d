/*
 * Supplies one list row per Date in the given list, showing the day number, short weekday name,
 * two texts looked up through Utils with the DBHelper, and a "today" label shown only on the
 * current day's row. Rows are recycled through a ViewHolder kept in each view's tag. The current
 * language from BLGlobal chooses the formatting locale and the label text. One row at a time can
 * be highlighted through setSelectedPosition, which redraws the list; that row gets white text,
 * and the others get red for Sundays or black otherwise.
 */
package belvatix.com.catholiccalendar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import belvatix.com.catholiccalendar.R;
import belvatix.com.catholiccalendar.utils.BLGlobal;
import belvatix.com.catholiccalendar.utils.BLLanguageCode;
import belvatix.com.catholiccalendar.utils.DBHelper;
import belvatix.com.catholiccalendar.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ListMonthAdapter extends BaseAdapter {

    /**
     * Held as passed in; getCount and getItem read it on every call, so list positions index
     * straight into it.
     */
    private ArrayList<Date> listData;
    private LayoutInflater layoutInflater;
    private DBHelper dbHelper;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private Context context;

    public ListMonthAdapter(Context context, ArrayList<Date> listData, DBHelper dbHelper) {
        this.context = context;
        this.listData = listData;
        this.dbHelper = dbHelper;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Date getItem(int i) {
        return listData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it does not follow an item if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Child views are looked up only when a row is first inflated; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.month_list_cell, null);
            holder.txtToday = view.findViewById(R.id.txtToday);
            holder.txtDay = view.findViewById(R.id.txtDay);
            holder.txtDayInWeek = view.findViewById(R.id.txtDayInWeek);
            holder.txtWeekDay = view.findViewById(R.id.txtWeekDay);
            holder.txtSaint = view.findViewById(R.id.txtSaint);
            holder.linearMonth = view.findViewById(R.id.linearMonth);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Date myDate = getItem(i);
        // One formatter is built per row and its pattern is switched twice below, first to the
        // weekday name and then to the full date used for the today check.
        SimpleDateFormat sdfDay = new SimpleDateFormat("dd", new Locale("en_GB"));
        // Only VI gets the Vietnamese locale and label; every other language keeps the default
        // formatter and the English label.
        if (BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI) {
            sdfDay = new SimpleDateFormat("dd", new Locale("vi"));
            holder.txtToday.setText("Hôm nay");
        } else {
            holder.txtToday.setText("today");
        }

        holder.txtDay.setText(sdfDay.format(myDate));

        // applyLocalizedPattern keeps the formatter's locale, so the weekday name follows the
        // language chosen above.
        sdfDay.applyLocalizedPattern("EEE");
        holder.txtDayInWeek.setText(sdfDay.format(myDate));
        holder.txtWeekDay.setText(Utils.hienThiNgayLe(myDate, dbHelper));
        holder.txtSaint.setText(Utils.hienThiLeThanh(myDate, dbHelper));
        // Comparing formatted day strings instead of Date values ignores the time of day: a row
        // stamped at midnight still matches now at 14:30 on the same day, since both give the same
        // dd/MM/yyyy text.
        sdfDay.applyLocalizedPattern("dd/MM/yyyy");
        String currentDate = sdfDay.format(new Date());

        if (sdfDay.format(myDate).equals(currentDate)) {
            holder.txtToday.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so row layout does not shift.
            holder.txtToday.setVisibility(View.INVISIBLE);
        }

        // Selection takes precedence over the Sunday colouring. Each branch sets every text colour
        // because a recycled row would otherwise keep the colours of its previous item.
        if (selectedPosition == i) {
            holder.linearMonth.setSelected(true);
            holder.txtDay.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.txtWeekDay.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.txtToday.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.txtDayInWeek.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.txtSaint.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            holder.linearMonth.setSelected(false);
            if (Utils.tinhThuTrongTuan(myDate) == Calendar.SUNDAY) {// chủ nhật
                holder.txtDay.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                holder.txtWeekDay.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                holder.txtToday.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                holder.txtDayInWeek.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                holder.txtSaint.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.txtDay.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                holder.txtWeekDay.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                holder.txtToday.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                holder.txtDayInWeek.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                holder.txtSaint.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }

        return view;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws all visible rows so the previously highlighted row loses its white text as well.
        notifyDataSetChanged();
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    private static class ViewHolder {
        TextView txtToday, txtDay, txtDayInWeek, txtWeekDay, txtSaint;
        LinearLayout linearMonth;
    }
}
