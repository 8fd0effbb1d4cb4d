/*
 * Binds the ads cell layout: a LinearLayout root that holds an AdView and a title TextView.
 * inflate builds the view tree and hands its root to bind. bind looks up the ad view first and the
 * title second, stops at the first absent id and reports it by resource name, so a returned
 * instance has both fields set.
 */
package belvatix.com.catholiccalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import belvatix.com.catholiccalendar.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.ads_cell}.
 */
public final class AdsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ad view exactly as it is found in the layout. Nothing in this class configures it or
   * requests an ad.
   */
  @NonNull
  public final AdView adViewCell;

  @NonNull
  public final TextView txtTitleAds;

  private AdsCellBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewCell,
      @NonNull TextView txtTitleAds) {
    this.rootView = rootView;
    this.adViewCell = adViewCell;
    this.txtTitleAds = txtTitleAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the cell's own root. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ads_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsCellBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If the title is missing, the error therefore names
    // txtTitleAds even though the ad view was found.
    missingId: {
      id = R.id.adViewCell;
      AdView adViewCell = ViewBindings.findChildViewById(rootView, id);
      if (adViewCell == null) {
        break missingId;
      }

      id = R.id.txtTitleAds;
      TextView txtTitleAds = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAds == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new AdsCellBinding((LinearLayout) rootView, adViewCell, txtTitleAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
