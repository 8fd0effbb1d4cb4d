/*
 * Binds the date calendar layout, exposing its FrameLayout root and sixteen children. These are an
 * ad view, two buttons, two image buttons, an image, two linear layouts, a RecyclerView and seven
 * text views. Either inflate overload inflates the layout unattached, optionally adds it to a
 * parent, and hands the root to bind. bind resolves the children one at a time in the same order
 * as the fields are declared. It throws at the first id it cannot find, naming that id, so a
 * returned instance has every field non-null.
 */
package belvatix.com.catholiccalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import belvatix.com.catholiccalendar.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.fragment_date_calendar}.
 */
public final class FragmentDateCalendarBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the adView id. This class only stores the reference and does not configure the ad
   * view or request an ad.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnChangeLanguage;

  @NonNull
  public final Button btnDailyGospel;

  /**
   * btnTabDate and btnTabMonth, the next field, are ImageButtons, unlike the plain Buttons above
   * them.
   */
  @NonNull
  public final ImageButton btnTabDate;

  @NonNull
  public final ImageButton btnTabMonth;

  @NonNull
  public final ImageView imgBGDate;

  @NonNull
  public final LinearLayout linearBottomMenu;

  @NonNull
  public final LinearLayout linearDate;

  /**
   * Only the RecyclerView reference is held here. Its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final TextView txtGospel;

  @NonNull
  public final TextView txtMenuDate;

  @NonNull
  public final TextView txtMenuMonth;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtSaint;

  @NonNull
  public final TextView txtWeekDay;

  @NonNull
  public final TextView txtYear;

  /**
   * Private, so bind is the only caller, and bind calls it only after all sixteen lookups succeed.
   */
  private FragmentDateCalendarBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull Button btnChangeLanguage, @NonNull Button btnDailyGospel,
      @NonNull ImageButton btnTabDate, @NonNull ImageButton btnTabMonth,
      @NonNull ImageView imgBGDate, @NonNull LinearLayout linearBottomMenu,
      @NonNull LinearLayout linearDate, @NonNull RecyclerView recyclerViewDate,
      @NonNull TextView txtGospel, @NonNull TextView txtMenuDate, @NonNull TextView txtMenuMonth,
      @NonNull TextView txtMonth, @NonNull TextView txtSaint, @NonNull TextView txtWeekDay,
      @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnDailyGospel = btnDailyGospel;
    this.btnTabDate = btnTabDate;
    this.btnTabMonth = btnTabMonth;
    this.imgBGDate = imgBGDate;
    this.linearBottomMenu = linearBottomMenu;
    this.linearDate = linearDate;
    this.recyclerViewDate = recyclerViewDate;
    this.txtGospel = txtGospel;
    this.txtMenuDate = txtMenuDate;
    this.txtMenuMonth = txtMenuMonth;
    this.txtMonth = txtMonth;
    this.txtSaint = txtSaint;
    this.txtWeekDay = txtWeekDay;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root FrameLayout are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which is what bind
    // casts. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_date_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all sixteen lookups one shared error path. id always holds the id
    // being looked up, so after a break it names the first missing view.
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

      // Example: if imgBGDate and txtYear are both absent, lookups stop here at the sixth id, and
      // the error names imgBGDate only.
      id = R.id.imgBGDate;
      ImageView imgBGDate = ViewBindings.findChildViewById(rootView, id);
      if (imgBGDate == null) {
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

      id = R.id.recyclerViewDate;
      RecyclerView recyclerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.txtGospel;
      TextView txtGospel = ViewBindings.findChildViewById(rootView, id);
      if (txtGospel == null) {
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

      // The last lookup. Passing it means every child was found.
      id = R.id.txtYear;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentDateCalendarBinding((FrameLayout) rootView, adView, btnChangeLanguage,
          btnDailyGospel, btnTabDate, btnTabMonth, imgBGDate, linearBottomMenu, linearDate,
          recyclerViewDate, txtGospel, txtMenuDate, txtMenuMonth, txtMonth, txtSaint, txtWeekDay,
          txtYear);
    }
    // Turns the int id into a readable resource name in package:id/name form for the exception
    // message, for example one ending in id/txtMonth when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
