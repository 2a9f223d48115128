/*
 * Binds the tabbed_pager layout, a RelativeLayout root holding an app bar, a coordinator layout,
 * two ViewPager2s, a tab layout, a swipe-refresh layout, a RecyclerView, several LinearLayouts and
 * several text views. inflate builds the tree and calls bind, which finds seventeen children by id
 * and throws a NullPointerException naming the first missing one. The constructor stores most
 * views under a generic name and a second name, and looks up one more TabLayout itself.
 */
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

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class TabbedPagerBinding implements ViewBinding {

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

	/**
	 * One RecyclerView goes by three names: recyclerView, eventRecyclerView and bannerList are all
	 * set from the same argument.
	 */
	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final MaterialTextView textView3;

	@NonNull
	public final LinearLayout layout3;

	@NonNull
	public final AppBarLayout appBar;
	/**
	 * From here the fields are second names for views declared above, for example appBarLayout for
	 * appBar and historyLayout for layout7. coordinatorLayout, layout4, layout5, layout6,
	 * textView3 and tabLayout keep one name and are found under ids of the same name.
	 */
	@NonNull public final AppBarLayout appBarLayout;
	@NonNull public final ViewPager2 bannerViewPager;
	@NonNull public final ViewPager2 contentViewPager;
	@NonNull public final LinearLayout depositLayout;
	@NonNull public final LinearLayout transferLayout;
	@NonNull public final RecyclerView eventRecyclerView;
	@NonNull public final LinearLayout withdrawLayout;
	@NonNull public final MaterialTextView loginText;
	@NonNull public final MaterialTextView joinNowText;
	@NonNull public final LinearLayout historyLayout;
	@NonNull public final LottieAnimatorSwipeRefreshLayout lottieSwipeRefreshLayout;
	/**
	 * movingTextView is textView3, which bind finds under R.id.textView3 rather than an id of this
	 * name.
	 */
	@NonNull public final MaterialTextView movingTextView;
	@NonNull public final RecyclerView bannerList;
	/** The banner carousel's dots; tabLayout holds the game-type tabs (HomeEventConsumer 1). */
	@NonNull public final TabLayout bannerTabLayout;

	/**
	 * Besides the root, the constructor takes seventeen views, among them seven LinearLayouts,
	 * three MaterialTextViews and two ViewPager2s. Same-typed arguments in the wrong order would
	 * compile, so bind's call must follow this list.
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
		this.appBarLayout = appBar;
		this.bannerViewPager = firstPager;
		this.contentViewPager = secondPager;
		// The second names follow argument positions: layout1, layout2 and layout3 become
		// depositLayout, transferLayout and withdrawLayout, and textView1 and textView2 become
		// loginText and joinNowText.
		this.depositLayout = layout1;
		this.transferLayout = layout2;
		this.eventRecyclerView = recyclerView;
		this.withdrawLayout = layout3;
		this.loginText = textView1;
		this.joinNowText = textView2;
		this.historyLayout = layout7;
		this.lottieSwipeRefreshLayout = refreshLayout;
		this.movingTextView = textView3;
		this.bannerList = recyclerView;
		// bannerTabLayout is not among the views bind checks. findViewById searches the whole tree
		// and returns null when no view has the id, so a layout without this view still binds and
		// leaves the field null.
		this.bannerTabLayout = rootView.findViewById(R.id.bannerTabLayout);
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is false, so parent only supplies layout params until addView attaches the
		// root when attachToParent is true.
		View root = inflater.inflate(R.layout.tabbed_pager, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TabbedPagerBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// id is set before each search, so a break reports the view that failed. If, say, the
		// first twelve views exist and textView3 is missing, the message names R.id.textView3 and
		// the last four views are not searched.
		missingId: {
			id = R.id.appBarLayout;
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null) {
				break missingId;
			}

			id = R.id.bannerViewPager;
			ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
			if (bannerViewPager == null) {
				break missingId;
			}

			id = R.id.coordinatorLayout;
			CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
			if (coordinatorLayout == null) {
				break missingId;
			}

			id = R.id.contentViewPager;
			ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
			if (contentViewPager == null) {
				break missingId;
			}

			id = R.id.depositLayout;
			LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
			if (depositLayout == null) {
				break missingId;
			}

			id = R.id.transferLayout;
			LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
			if (transferLayout == null) {
				break missingId;
			}

			id = R.id.eventRecyclerView;
			RecyclerView eventRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (eventRecyclerView == null) {
				break missingId;
			}

			id = R.id.withdrawLayout;
			LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
			if (withdrawLayout == null) {
				break missingId;
			}

			id = R.id.loginText;
			MaterialTextView loginText = ViewBindings.findChildViewById(rootView, id);
			if (loginText == null) {
				break missingId;
			}

			id = R.id.layout4;
			LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
			if (layout4 == null) {
				break missingId;
			}

			id = R.id.joinNowText;
			MaterialTextView joinNowText = ViewBindings.findChildViewById(rootView, id);
			if (joinNowText == null) {
				break missingId;
			}

			id = R.id.lottieSwipeRefreshLayout;
			// The swipe-refresh view is found under R.id.lottieSwipeRefreshLayout but held in a
			// local named refreshLayout. The constructor stores it as both refreshLayout and
			// lottieSwipeRefreshLayout.
			LottieAnimatorSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.textView3;
			MaterialTextView textView3 = ViewBindings.findChildViewById(rootView, id);
			if (textView3 == null) {
				break missingId;
			}

			id = R.id.tabLayout;
			TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.layout5;
			LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
			if (layout5 == null) {
				break missingId;
			}

			id = R.id.layout6;
			LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
			if (layout6 == null) {
				break missingId;
			}

			id = R.id.historyLayout;
			LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
			if (historyLayout == null) {
				break missingId;
			}

			return new TabbedPagerBinding((RelativeLayout) rootView, appBarLayout, bannerViewPager, coordinatorLayout, contentViewPager, depositLayout, transferLayout, eventRecyclerView, withdrawLayout, loginText, layout4, joinNowText, refreshLayout, textView3, tabLayout, layout5, layout6, historyLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
