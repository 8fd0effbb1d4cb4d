/*
 * Binds the splash layout, which exposes no child views, so an instance carries only the root
 * ConstraintLayout. Either inflate overload produces the root and passes it to bind, which checks
 * it for null and casts it.
 */
package belvatix.com.catholiccalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import belvatix.com.catholiccalendar.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.activity_splah}.
 */
public final class ActivitySplahBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySplahBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplahBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard. Its message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new ActivitySplahBinding((ConstraintLayout) rootView);
  }
}
