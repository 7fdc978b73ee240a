/*
 * Binds the text row layout that holds an image, a linear layout and two text views. `inflate`
 * creates the row, and `bind` then finds the four children by ID in a fixed order. The binding is
 * built only when all four exist; otherwise a NullPointerException names the first missing ID.
 */
package com.prilania.reading_1104.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jgo.mrwx.R;

/**
 * Instances come only from `inflate` or `bind`; the fields are final and fixed for the binding's
 * life.
 */
public final class RecItemTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private RecItemTxtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout llMineYinsi, @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.check = check;
    this.llMineYinsi = llMineYinsi;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the parent only supplies layout params; a null parent
   * with attachToParent true fails at addView.
   */
  @NonNull
  public static RecItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rec_item_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecItemTxtBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving `id` set to the missing view's ID for the
    // message below.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ll_mine_yinsi;
      LinearLayout llMineYinsi = rootView.findViewById(id);
      if (llMineYinsi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new RecItemTxtBinding((ConstraintLayout) rootView, check, llMineYinsi, tvName, tvSize);
    }
    // Resolves the ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
