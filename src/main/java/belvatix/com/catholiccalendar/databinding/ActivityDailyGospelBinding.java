/*
 * Wraps the daily-gospel layout in one object that holds typed references to its RelativeLayout
 * root, three buttons, two bar layouts, a text view and a WebView. Both inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called on a view that already exists.
 * bind looks up each child by id and throws as soon as one is absent. Because of that, every
 * public field is set and non-null once an instance exists.
 */
package belvatix.com.catholiccalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvatix.com.catholiccalendar.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.activity_daily_gospel}.
 */
public final class ActivityDailyGospelBinding implements ViewBinding {
  /**
   * Root of the layout, stored as the view passed to bind after a cast to RelativeLayout. A layout
   * whose top element is of another type fails with ClassCastException in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseGospel;

  @NonNull
  public final Button btnDecreaseTextSize;

  @NonNull
  public final Button btnIncreaseTextSize;

  @NonNull
  public final RelativeLayout relateBottomBarDailyGospel;

  @NonNull
  public final RelativeLayout relateTopBarDailyGospel;

  @NonNull
  public final TextView txtChangeTextSize;

  @NonNull
  public final WebView webViewDailyGospel;

  /**
   * Private, so bind is the only way to create an instance, and each argument here has already
   * passed its null check.
   */
  private ActivityDailyGospelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCloseGospel,
      @NonNull Button btnDecreaseTextSize, @NonNull Button btnIncreaseTextSize,
      @NonNull RelativeLayout relateBottomBarDailyGospel,
      @NonNull RelativeLayout relateTopBarDailyGospel, @NonNull TextView txtChangeTextSize,
      @NonNull WebView webViewDailyGospel) {
    this.rootView = rootView;
    this.btnCloseGospel = btnCloseGospel;
    this.btnDecreaseTextSize = btnDecreaseTextSize;
    this.btnIncreaseTextSize = btnIncreaseTextSize;
    this.relateBottomBarDailyGospel = relateBottomBarDailyGospel;
    this.relateTopBarDailyGospel = relateTopBarDailyGospel;
    this.txtChangeTextSize = txtChangeTextSize;
    this.webViewDailyGospel = webViewDailyGospel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyGospelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyGospelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root rather than
    // the parent. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_daily_gospel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyGospelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is overwritten
    // before each lookup, so after a break it still holds the id of the view that was not found.
    missingId: {
      id = R.id.btnCloseGospel;
      Button btnCloseGospel = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseGospel == null) {
        break missingId;
      }

      id = R.id.btnDecreaseTextSize;
      Button btnDecreaseTextSize = ViewBindings.findChildViewById(rootView, id);
      if (btnDecreaseTextSize == null) {
        break missingId;
      }

      id = R.id.btnIncreaseTextSize;
      Button btnIncreaseTextSize = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseTextSize == null) {
        break missingId;
      }

      id = R.id.relateBottomBarDailyGospel;
      RelativeLayout relateBottomBarDailyGospel = ViewBindings.findChildViewById(rootView, id);
      if (relateBottomBarDailyGospel == null) {
        break missingId;
      }

      id = R.id.relateTopBarDailyGospel;
      RelativeLayout relateTopBarDailyGospel = ViewBindings.findChildViewById(rootView, id);
      if (relateTopBarDailyGospel == null) {
        break missingId;
      }

      id = R.id.txtChangeTextSize;
      TextView txtChangeTextSize = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTextSize == null) {
        break missingId;
      }

      id = R.id.webViewDailyGospel;
      WebView webViewDailyGospel = ViewBindings.findChildViewById(rootView, id);
      if (webViewDailyGospel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, in the order btnCloseGospel through
      // webViewDailyGospel.
      return new ActivityDailyGospelBinding((RelativeLayout) rootView, btnCloseGospel,
          btnDecreaseTextSize, btnIncreaseTextSize, relateBottomBarDailyGospel,
          relateTopBarDailyGospel, txtChangeTextSize, webViewDailyGospel);
    }
    // Example: if txtChangeTextSize is absent, id is R.id.txtChangeTextSize, and the message ends
    // with that id's resource name in package:id/txtChangeTextSize form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
