/*
 * Holds references to a long form: a LinearLayout root with twenty-three LinearLayout rows and
 * twenty-five MaterialTextViews. There is no inflate or bind, so whoever builds it locates every
 * view and calls the constructor directly. getRoot just returns the root passed in. Every field is
 * final and is set only in that constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class DetailFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Rows and texts are declared in pairs, rowN followed by textN, from row1 up to row14 and
   * text14.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final MaterialTextView text3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final MaterialTextView text4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final MaterialTextView text5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final MaterialTextView text6;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final MaterialTextView text7;

  @NonNull
  public final LinearLayout row8;

  @NonNull
  public final MaterialTextView text8;

  @NonNull
  public final LinearLayout row9;

  @NonNull
  public final MaterialTextView text9;

  @NonNull
  public final LinearLayout row10;

  @NonNull
  public final MaterialTextView text10;

  @NonNull
  public final LinearLayout row11;

  @NonNull
  public final MaterialTextView text11;

  @NonNull
  public final LinearLayout row12;

  @NonNull
  public final MaterialTextView text12;

  @NonNull
  public final LinearLayout row13;

  @NonNull
  public final MaterialTextView text13;

  @NonNull
  public final LinearLayout row14;

  @NonNull
  public final MaterialTextView text14;

  /**
   * From here the numbers drift apart. text15 and text16 follow text14 with no row between them.
   * After that, each row is declared just before the text two numbers higher: row15 before text17,
   * up to row23 before text25.
   */
  @NonNull
  public final MaterialTextView text15;

  @NonNull
  public final MaterialTextView text16;

  @NonNull
  public final LinearLayout row15;

  @NonNull
  public final MaterialTextView text17;

  @NonNull
  public final LinearLayout row16;

  @NonNull
  public final MaterialTextView text18;

  @NonNull
  public final LinearLayout row17;

  @NonNull
  public final MaterialTextView text19;

  @NonNull
  public final LinearLayout row18;

  @NonNull
  public final MaterialTextView text20;

  @NonNull
  public final LinearLayout row19;

  @NonNull
  public final MaterialTextView text21;

  @NonNull
  public final LinearLayout row20;

  @NonNull
  public final MaterialTextView text22;

  @NonNull
  public final LinearLayout row21;

  @NonNull
  public final MaterialTextView text23;

  @NonNull
  public final LinearLayout row22;

  @NonNull
  public final MaterialTextView text24;

  @NonNull
  public final LinearLayout row23;

  @NonNull
  public final MaterialTextView text25;

  /**
   * All forty-nine arguments are positional and follow the same irregular order as the fields.
   * Rows share one type and texts share another, so swapping two rows or two texts compiles and
   * binds the wrong view without any error.
   */
  public DetailFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row1,
      @NonNull MaterialTextView text1, @NonNull LinearLayout row2, @NonNull MaterialTextView text2,
      @NonNull LinearLayout row3, @NonNull MaterialTextView text3, @NonNull LinearLayout row4,
      @NonNull MaterialTextView text4, @NonNull LinearLayout row5, @NonNull MaterialTextView text5,
      @NonNull LinearLayout row6, @NonNull MaterialTextView text6, @NonNull LinearLayout row7,
      @NonNull MaterialTextView text7, @NonNull LinearLayout row8, @NonNull MaterialTextView text8,
      @NonNull LinearLayout row9, @NonNull MaterialTextView text9, @NonNull LinearLayout row10,
      @NonNull MaterialTextView text10, @NonNull LinearLayout row11,
      @NonNull MaterialTextView text11, @NonNull LinearLayout row12,
      @NonNull MaterialTextView text12, @NonNull LinearLayout row13,
      @NonNull MaterialTextView text13, @NonNull LinearLayout row14,
      @NonNull MaterialTextView text14, @NonNull MaterialTextView text15,
      @NonNull MaterialTextView text16, @NonNull LinearLayout row15,
      @NonNull MaterialTextView text17, @NonNull LinearLayout row16,
      @NonNull MaterialTextView text18, @NonNull LinearLayout row17,
      @NonNull MaterialTextView text19, @NonNull LinearLayout row18,
      @NonNull MaterialTextView text20, @NonNull LinearLayout row19,
      @NonNull MaterialTextView text21, @NonNull LinearLayout row20,
      @NonNull MaterialTextView text22, @NonNull LinearLayout row21,
      @NonNull MaterialTextView text23, @NonNull LinearLayout row22,
      @NonNull MaterialTextView text24, @NonNull LinearLayout row23,
      @NonNull MaterialTextView text25) {
    // The root is stored first and is not checked against the rows; nothing here confirms that the
    // rows are its children.
    this.rootView = rootView;
    this.row1 = row1;
    this.text1 = text1;
    this.row2 = row2;
    this.text2 = text2;
    this.row3 = row3;
    this.text3 = text3;
    this.row4 = row4;
    this.text4 = text4;
    this.row5 = row5;
    this.text5 = text5;
    this.row6 = row6;
    this.text6 = text6;
    this.row7 = row7;
    this.text7 = text7;
    this.row8 = row8;
    this.text8 = text8;
    this.row9 = row9;
    this.text9 = text9;
    this.row10 = row10;
    this.text10 = text10;
    this.row11 = row11;
    this.text11 = text11;
    this.row12 = row12;
    this.text12 = text12;
    this.row13 = row13;
    this.text13 = text13;
    this.row14 = row14;
    this.text14 = text14;
    // text15 and text16 are stored back to back, matching their parameters between text14 and
    // row15.
    this.text15 = text15;
    this.text16 = text16;
    // From here each rowN is set from the parameter just before text(N+2), so row15 sits between
    // text16 and text17.
    this.row15 = row15;
    this.text17 = text17;
    this.row16 = row16;
    this.text18 = text18;
    this.row17 = row17;
    this.text19 = text19;
    this.row18 = row18;
    this.text20 = text20;
    this.row19 = row19;
    this.text21 = text21;
    this.row20 = row20;
    this.text22 = text22;
    this.row21 = row21;
    this.text23 = text23;
    this.row22 = row22;
    this.text24 = text24;
    this.row23 = row23;
    // This is the last assignment; text25 closes the list, leaving two more texts than rows in
    // total.
    this.text25 = text25;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root as a plain View, as the ViewBinding interface requires; callers that need
    // LinearLayout methods can use rootView directly.
    return this.rootView;
  }
}
