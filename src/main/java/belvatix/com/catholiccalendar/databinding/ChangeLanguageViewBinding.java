/*
 * Binds the language picker layout: a LinearLayout root with three buttons whose ids are
 * btnEnglishGB, btnEnglishUS and btnVietnamese. Either inflate overload builds the views and calls
 * bind. bind looks the buttons up in that order and returns an instance only when all three exist.
 * Otherwise it throws NullPointerException carrying the missing button's resource name.
 */
package belvatix.com.catholiccalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvatix.com.catholiccalendar.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.change_language_view}.
 */
public final class ChangeLanguageViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnglishGB;

  @NonNull
  public final Button btnEnglishUS;

  @NonNull
  public final Button btnVietnamese;

  /**
   * Reachable only from bind, after every button has been found.
   */
  private ChangeLanguageViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnglishGB,
      @NonNull Button btnEnglishUS, @NonNull Button btnVietnamese) {
    this.rootView = rootView;
    this.btnEnglishGB = btnEnglishGB;
    this.btnEnglishUS = btnEnglishUS;
    this.btnVietnamese = btnVietnamese;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_language_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so a break leaves the missing button's id
    // there for the message.
    missingId: {
      id = R.id.btnEnglishGB;
      Button btnEnglishGB = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglishGB == null) {
        break missingId;
      }

      id = R.id.btnEnglishUS;
      Button btnEnglishUS = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglishUS == null) {
        break missingId;
      }

      id = R.id.btnVietnamese;
      Button btnVietnamese = ViewBindings.findChildViewById(rootView, id);
      if (btnVietnamese == null) {
        break missingId;
      }

      // Reached only when all three buttons were found. Throws ClassCastException if the root is
      // not a LinearLayout.
      return new ChangeLanguageViewBinding((LinearLayout) rootView, btnEnglishGB, btnEnglishUS,
          btnVietnamese);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
