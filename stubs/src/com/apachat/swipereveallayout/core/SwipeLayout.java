// Stand-in for SwipeRevealLayout's SwipeLayout (com.apachat:swipereveallayout-android is not served here).
// A FrameLayout: its first child lies behind, its second child on top; nothing in the app calls more than
// its constructors.
package com.apachat.swipereveallayout.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
