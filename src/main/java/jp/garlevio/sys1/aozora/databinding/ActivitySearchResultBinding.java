/*
 * Declares the search-result screen's binding with final references to its tab strip and its
 * ViewPager. Both are filled once by the constructor.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_search_result: the tab strip and the pager of the search result
 * screen.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  /**
   * A ViewPager, not the ViewPager2 used by the recommend screen.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
