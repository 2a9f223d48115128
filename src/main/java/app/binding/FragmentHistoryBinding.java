package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the history list with its date filter. Its views come from res/layout/fragment_history.xml.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView dateCardView;

  @NonNull
  public final MaterialCardView fromDateCardView;

  @NonNull
  public final MaterialTextView fromDateTextView;

  @NonNull
  public final MaterialCardView toDateCardView;

  @NonNull
  public final MaterialTextView toDateTextView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView dateCardView, @NonNull MaterialCardView fromDateCardView, @NonNull MaterialTextView fromDateTextView, @NonNull MaterialCardView toDateCardView, @NonNull MaterialTextView toDateTextView, @NonNull MaterialButton searchButton, @NonNull MaterialButton resetButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dateCardView = dateCardView;
    this.fromDateCardView = fromDateCardView;
    this.fromDateTextView = fromDateTextView;
    this.toDateCardView = toDateCardView;
    this.toDateTextView = toDateTextView;
    this.searchButton = searchButton;
    this.resetButton = resetButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.dateCardView;
      MaterialCardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.fromDateCardView;
      MaterialCardView fromDateCardView = ViewBindings.findChildViewById(rootView, id);
      if (fromDateCardView == null) {
        break missingId;
      }

      id = R.id.fromDateTextView;
      MaterialTextView fromDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTextView == null) {
        break missingId;
      }

      id = R.id.toDateCardView;
      MaterialCardView toDateCardView = ViewBindings.findChildViewById(rootView, id);
      if (toDateCardView == null) {
        break missingId;
      }

      id = R.id.toDateTextView;
      MaterialTextView toDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (toDateTextView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((LinearLayout) rootView, dateCardView, fromDateCardView, fromDateTextView, toDateCardView, toDateTextView, searchButton, resetButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
