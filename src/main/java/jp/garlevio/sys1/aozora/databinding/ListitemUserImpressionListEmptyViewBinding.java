package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for listitem_user_impression_list_empty_view, shown when the user has no
 * impressions; its button opens the impressions screen.
 */
public abstract class ListitemUserImpressionListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button openImpressionButton;

  public ListitemUserImpressionListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, Button openImpressionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.openImpressionButton = openImpressionButton;
  }
}
