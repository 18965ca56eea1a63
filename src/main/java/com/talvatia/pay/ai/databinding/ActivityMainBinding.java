/*
 * Binds the activity_main layout to typed view fields: inflate builds the view tree and hands it
 * to bind, which looks up each required child by id and either returns a binding holding all five
 * views or throws naming the first one absent. The root must be a RelativeLayout, since bind casts
 * it.
 */
package com.talvatia.pay.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvatia.pay.ai.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final Button yoyoManagerBtn;

  @NonNull
  public final TextView yoyoSettingBtn;

  @NonNull
  public final Button yoyoStodyBtn;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull TextView stateTv, @NonNull Button yoyoManagerBtn, @NonNull TextView yoyoSettingBtn,
      @NonNull Button yoyoStodyBtn) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.stateTv = stateTv;
    this.yoyoManagerBtn = yoyoManagerBtn;
    this.yoyoSettingBtn = yoyoSettingBtn;
    this.yoyoStodyBtn = yoyoStodyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the parent only supplies layout
    // params and root stays the inflated layout rather than the parent; attaching is done
    // explicitly below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // at the first missing view; for example, if stateTv is absent, id is R.id.stateTv and the
    // later views are never searched.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.yoyoManagerBtn;
      Button yoyoManagerBtn = ViewBindings.findChildViewById(rootView, id);
      if (yoyoManagerBtn == null) {
        break missingId;
      }

      id = R.id.yoyoSettingBtn;
      TextView yoyoSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (yoyoSettingBtn == null) {
        break missingId;
      }

      id = R.id.yoyoStodyBtn;
      Button yoyoStodyBtn = ViewBindings.findChildViewById(rootView, id);
      if (yoyoStodyBtn == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, btnLayout, stateTv, yoyoManagerBtn,
          yoyoSettingBtn, yoyoStodyBtn);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
