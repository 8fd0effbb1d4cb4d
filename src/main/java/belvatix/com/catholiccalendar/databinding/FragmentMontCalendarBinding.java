/*
 * Gives typed access to the views of the month-calendar fragment layout, so callers do not repeat
 * ID lookups. Both inflate overloads build the view tree from R.layout.fragment_mont_calendar and
 * pass it to bind. bind looks up the twelve required children by ID in a fixed order and builds
 * the binding only when all of them are found. Otherwise it throws a NullPointerException that
 * names the first ID it could not find. The root is cast to FrameLayout, so the layout's top
 * element must be a FrameLayout.
 */
package belvatix.com.catholiccalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import belvatix.com.catholiccalendar.R;

public final class FragmentMontCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnChangeLanguage;

  @NonNull
  public final Button btnDailyGospel;

  @NonNull
  public final ImageButton btnTabDate;

  @NonNull
  public final ImageButton btnTabMonth;

  @NonNull
  public final LinearLayout linearBottomMenu;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final ListView listViewMonth;

  @NonNull
  public final TextView txtMenuDate;

  @NonNull
  public final TextView txtMenuMonth;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtYear;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no public field can
   * hold null.
   */
  private FragmentMontCalendarBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull Button btnChangeLanguage, @NonNull Button btnDailyGospel,
      @NonNull ImageButton btnTabDate, @NonNull ImageButton btnTabMonth,
      @NonNull LinearLayout linearBottomMenu, @NonNull LinearLayout linearDate,
      @NonNull ListView listViewMonth, @NonNull TextView txtMenuDate,
      @NonNull TextView txtMenuMonth, @NonNull TextView txtMonth, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnDailyGospel = btnDailyGospel;
    this.btnTabDate = btnTabDate;
    this.btnTabMonth = btnTabMonth;
    this.linearBottomMenu = linearBottomMenu;
    this.linearDate = linearDate;
    this.listViewMonth = listViewMonth;
    this.txtMenuDate = txtMenuDate;
    this.txtMenuMonth = txtMenuMonth;
    this.txtMonth = txtMonth;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMontCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters are not resolved against
    // any container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMontCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, even when attaching. The parent still supplies
    // layout parameters, and the view is added by hand below. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mont_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMontCalendarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // Any break in this labelled block skips the return and goes straight to the throw. At that
    // point id still holds the ID of the view that was not found.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnChangeLanguage;
      Button btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btnDailyGospel;
      Button btnDailyGospel = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyGospel == null) {
        break missingId;
      }

      id = R.id.btnTabDate;
      ImageButton btnTabDate = ViewBindings.findChildViewById(rootView, id);
      if (btnTabDate == null) {
        break missingId;
      }

      id = R.id.btnTabMonth;
      ImageButton btnTabMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnTabMonth == null) {
        break missingId;
      }

      id = R.id.linearBottomMenu;
      LinearLayout linearBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomMenu == null) {
        break missingId;
      }

      id = R.id.linearDate;
      LinearLayout linearDate = ViewBindings.findChildViewById(rootView, id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.listViewMonth;
      ListView listViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (listViewMonth == null) {
        break missingId;
      }

      id = R.id.txtMenuDate;
      TextView txtMenuDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuDate == null) {
        break missingId;
      }

      id = R.id.txtMenuMonth;
      TextView txtMenuMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuMonth == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentMontCalendarBinding((FrameLayout) rootView, adView, btnChangeLanguage,
          btnDailyGospel, btnTabDate, btnTabMonth, linearBottomMenu, linearDate, listViewMonth,
          txtMenuDate, txtMenuMonth, txtMonth, txtYear);
    }
    // getResourceName turns the int ID into its readable "package:id/name" form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
