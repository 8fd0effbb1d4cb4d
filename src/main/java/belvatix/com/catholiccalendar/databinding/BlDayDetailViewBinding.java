/*
 * Binds the day-detail layout, whose RelativeLayout root holds a LinearLayout, a button, and four
 * text views for day, week day, saint and gospel. Instances come only from bind, called directly
 * or through either inflate overload. bind resolves the six children in a fixed order:
 * btnDailyGospel, linearPopup, txtDay, txtGospel, txtSaint, txtWeekDay. The first one it cannot
 * find ends the lookup with a NullPointerException that names it.
 */
package belvatix.com.catholiccalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvatix.com.catholiccalendar.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.bl_day_detail_view}.
 */
public final class BlDayDetailViewBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDailyGospel;

  @NonNull
  public final LinearLayout linearPopup;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtGospel;

  @NonNull
  public final TextView txtSaint;

  @NonNull
  public final TextView txtWeekDay;

  /**
   * Private and called only after all six lookups succeed, so no instance ever has a null field.
   */
  private BlDayDetailViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDailyGospel, @NonNull LinearLayout linearPopup, @NonNull TextView txtDay,
      @NonNull TextView txtGospel, @NonNull TextView txtSaint, @NonNull TextView txtWeekDay) {
    this.rootView = rootView;
    this.btnDailyGospel = btnDailyGospel;
    this.linearPopup = linearPopup;
    this.txtDay = txtDay;
    this.txtGospel = txtGospel;
    this.txtSaint = txtSaint;
    this.txtWeekDay = txtWeekDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlDayDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root are not applied as layout params, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlDayDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root. Attaching then happens
    // only if requested, and only with a non-null parent.
    View root = inflater.inflate(R.layout.bl_day_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlDayDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both txtGospel and txtSaint are absent, only txtGospel is reported, because the
    // lookups stop at the first gap.
    missingId: {
      id = R.id.btnDailyGospel;
      Button btnDailyGospel = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyGospel == null) {
        break missingId;
      }

      id = R.id.linearPopup;
      LinearLayout linearPopup = ViewBindings.findChildViewById(rootView, id);
      if (linearPopup == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtGospel;
      TextView txtGospel = ViewBindings.findChildViewById(rootView, id);
      if (txtGospel == null) {
        break missingId;
      }

      id = R.id.txtSaint;
      TextView txtSaint = ViewBindings.findChildViewById(rootView, id);
      if (txtSaint == null) {
        break missingId;
      }

      id = R.id.txtWeekDay;
      TextView txtWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the layout is not a RelativeLayout.
      return new BlDayDetailViewBinding((RelativeLayout) rootView, btnDailyGospel, linearPopup,
          txtDay, txtGospel, txtSaint, txtWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
