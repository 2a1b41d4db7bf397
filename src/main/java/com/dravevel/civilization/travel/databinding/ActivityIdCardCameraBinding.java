/*
 * Abstract binding for the ID-card camera layout that exposes the SurfaceView preview and the
 * shutter TextView as fields. The static inflate and bind methods create or attach a binding
 * through ViewDataBinding. They use the default binding component unless one is passed.
 * ActivityIdCardCameraBindingImpl supplies the concrete binding logic.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;

/**
 * Binding for layout activity_id_card_camera: the camera preview and the shutter button.
 */
public abstract class ActivityIdCardCameraBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already looked up in the layout.
   */
  protected ActivityIdCardCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView surfaceView, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static ActivityIdCardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held by DataBindingUtil.getDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdCardCameraBinding>inflateInternal(inflater, R.layout.activity_id_card_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdCardCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, and the caller must add the root to a
    // view tree.
    return ViewDataBinding.<ActivityIdCardCameraBinding>inflateInternal(inflater, R.layout.activity_id_card_camera, null, false, component);
  }

  public static ActivityIdCardCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdCardCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from activity_id_card_camera instead of inflating a new
    // one.
    return (ActivityIdCardCameraBinding)bind(component, view, R.layout.activity_id_card_camera);
  }
}
