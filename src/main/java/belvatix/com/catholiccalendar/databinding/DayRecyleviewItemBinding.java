/*
 * Binds a row layout with a RelativeLayout root, an ImageView with id btnSelectDate and two text
 * views for day and week day. The inflate overloads create the row and pass its root to bind. bind
 * looks up the three children in that order and throws NullPointerException with the resource name
 * of the first one missing. Any instance it returns has all three references set.
 */
package belvatix.com.catholiccalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvatix.com.catholiccalendar.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.day_recyleview_item}.
 */
public final class DayRecyleviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so callers get ImageView methods and not Button ones.
   */
  @NonNull
  public final ImageView btnSelectDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtWeekDay;

  private DayRecyleviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSelectDate, @NonNull TextView txtDay, @NonNull TextView txtWeekDay) {
    this.rootView = rootView;
    this.btnSelectDate = btnSelectDate;
    this.txtDay = txtDay;
    this.txtWeekDay = txtWeekDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayRecyleviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so the layout_ attributes on its root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayRecyleviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root. Attaching happens below only
    // when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.day_recyleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayRecyleviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the child that was
    // absent.
    missingId: {
      id = R.id.btnSelectDate;
      ImageView btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtWeekDay;
      TextView txtWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top element is not a RelativeLayout.
      return new DayRecyleviewItemBinding((RelativeLayout) rootView, btnSelectDate, txtDay,
          txtWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
