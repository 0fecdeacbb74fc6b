/*
 * Wraps the root LinearLayout of the divider_no_margin layout, with no dirty state or rebind
 * cycle. CardAuthorBindingImpl uses bind to wrap an included divider.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlevio.sys1.aozora.R;

public final class DividerNoMarginBinding {
  @NonNull
  private final LinearLayout rootView;

  private DividerNoMarginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and attaching is a separate addView step, so the view is never
    // added twice.
    View root = inflater.inflate(R.layout.divider_no_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerNoMarginBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime with a NullPointerException that names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DividerNoMarginBinding((LinearLayout) rootView);
  }
}
