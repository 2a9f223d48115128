package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evneren.twentyseven9.common.view.LottieAnimatorSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import base.ItemSpinnerBinding;

/**
 * Binds a tabbed screen under a RelativeLayout root. getRoot returns that RelativeLayout as a
 * plain View.
 */
public final class TabbedPagerBinding implements ItemSpinnerBinding {

	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final LinearLayout layout4;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final LinearLayout layout5;

	@NonNull
	public final LinearLayout layout1;

	@NonNull
	public final LottieAnimatorSwipeRefreshLayout refreshLayout;

	@NonNull
	public final LinearLayout layout2;

	@NonNull
	public final ViewPager2 firstPager;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	@NonNull
	public final MaterialTextView textView2;

	@NonNull
	public final ViewPager2 secondPager;

	@NonNull
	public final LinearLayout layout7;

	@NonNull
	public final MaterialTextView textView1;

	@NonNull
	public final LinearLayout layout6;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final MaterialTextView textView3;

	@NonNull
	public final LinearLayout layout3;

	@NonNull
	public final AppBarLayout appBar;

	/**
	 * Seven LinearLayout, three MaterialTextView and two ViewPager2 parameters share types, so
	 * only position tells them apart. The layoutN and textViewN numbers follow parameter order,
	 * not field order, so keep call sites in this order.
	 */
	public TabbedPagerBinding(
		@NonNull RelativeLayout rootView,
		@NonNull AppBarLayout appBar,
		@NonNull ViewPager2 firstPager,
		@NonNull CoordinatorLayout coordinatorLayout,
		@NonNull ViewPager2 secondPager,
		@NonNull LinearLayout layout1,
		@NonNull LinearLayout layout2,
		@NonNull RecyclerView recyclerView,
		@NonNull LinearLayout layout3,
		@NonNull MaterialTextView textView1,
		@NonNull LinearLayout layout4,
		@NonNull MaterialTextView textView2,
		@NonNull LottieAnimatorSwipeRefreshLayout refreshLayout,
		@NonNull MaterialTextView textView3,
		@NonNull TabLayout tabLayout,
		@NonNull LinearLayout layout5,
		@NonNull LinearLayout layout6,
		@NonNull LinearLayout layout7
	) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.firstPager = firstPager;
		this.coordinatorLayout = coordinatorLayout;
		this.secondPager = secondPager;
		this.layout1 = layout1;
		this.layout2 = layout2;
		this.recyclerView = recyclerView;
		this.layout3 = layout3;
		this.textView1 = textView1;
		this.layout4 = layout4;
		this.textView2 = textView2;
		this.refreshLayout = refreshLayout;
		this.textView3 = textView3;
		this.tabLayout = tabLayout;
		this.layout5 = layout5;
		this.layout6 = layout6;
		this.layout7 = layout7;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
