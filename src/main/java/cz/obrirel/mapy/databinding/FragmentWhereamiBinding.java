/*
 * Declares the typed view references of the fragment_whereami layout and static factories that
 * inflate or bind it. The concrete binding hands the located views to the protected constructor,
 * and the inflate and bind variants without a component use DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentWhereamiBinding extends ViewDataBinding {

  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final MaterialButton firstHelpTutorial;

  @NonNull
  public final TextView gps;

  @NonNull
  public final View menuCustomViewDivider;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in the views they located. _localFieldCount is the number of observed fields,
   * which FragmentWhereamiBindingImpl passes as 0.
   */
  protected FragmentWhereamiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, MaterialButton callButton, TextView currentLocation,
      MaterialButton firstHelpTutorial, TextView gps, View menuCustomViewDivider,
      MaterialButton shareButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.callButton = callButton;
    this.currentLocation = currentLocation;
    this.firstHelpTutorial = firstHelpTutorial;
    this.gps = gps;
    this.menuCustomViewDivider = menuCustomViewDivider;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentWhereamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhereamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_whereami and returns the binding created for it.
    return ViewDataBinding.<FragmentWhereamiBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.fragment_whereami, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhereamiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhereamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentWhereamiBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.fragment_whereami, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentWhereamiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhereamiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_whereami.
    return (FragmentWhereamiBinding)bind(component, view, cz.obrirel.mapy.R.layout.fragment_whereami);
  }
}
