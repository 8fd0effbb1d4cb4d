/*
 * Gives typed access to the views of one month-list row. inflate builds R.layout.month_list_cell
 * and hands it to bind. bind finds six child views in a fixed order and builds the binding only
 * when all six exist. If any is absent, it throws a NullPointerException that names the first
 * missing ID. The root must be a RelativeLayout.
 */
package belvatix.com.catholiccalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvatix.com.catholiccalendar.R;

public final class MonthListCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearMonth;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDayInWeek;

  @NonNull
  public final TextView txtSaint;

  @NonNull
  public final TextView txtToday;

  @NonNull
  public final TextView txtWeekDay;

  /**
   * Private, and called only from bind after all six lookups succeed, so every field is non-null.
   */
  private MonthListCellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearMonth, @NonNull TextView txtDay, @NonNull TextView txtDayInWeek,
      @NonNull TextView txtSaint, @NonNull TextView txtToday, @NonNull TextView txtWeekDay) {
    this.rootView = rootView;
    this.linearMonth = linearMonth;
    this.txtDay = txtDay;
    this.txtDayInWeek = txtDayInWeek;
    this.txtSaint = txtSaint;
    this.txtToday = txtToday;
    this.txtWeekDay = txtWeekDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout parameters, and the view
    // is added by hand below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.month_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthListCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // A break leaves this block with id set to the failed lookup's ID and falls through to the
    // throw. The return is reached only when no lookup broke out.
    missingId: {
      id = R.id.linearMonth;
      LinearLayout linearMonth = ViewBindings.findChildViewById(rootView, id);
      if (linearMonth == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtDayInWeek;
      TextView txtDayInWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtDayInWeek == null) {
        break missingId;
      }

      id = R.id.txtSaint;
      TextView txtSaint = ViewBindings.findChildViewById(rootView, id);
      if (txtSaint == null) {
        break missingId;
      }

      id = R.id.txtToday;
      TextView txtToday = ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      id = R.id.txtWeekDay;
      TextView txtWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type throws ClassCastException.
      return new MonthListCellBinding((RelativeLayout) rootView, linearMonth, txtDay, txtDayInWeek,
          txtSaint, txtToday, txtWeekDay);
    }
    // Turns the numeric ID into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
