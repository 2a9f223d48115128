package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import i2.a_2;

/**
 * Binding for a LinearLayout root with a TabLayout and a ViewPager2.
 */
public final class TabPagerBinding3 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  public TabPagerBinding3(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.pager = pager;
  }

  /**
   * Returns rootView.
   */
  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
