/*
 * Declares the typed binding for the detail_address layout. It exposes the address, subaddress and
 * note texts, their icons, the container, a guideline and a group, plus one bindable
 * AddressViewModel. DetailAddressBindingImpl fills the texts, the visibility and the container's
 * clickability from that model. The inflate overloads build the tree from the layout, and the bind
 * overloads wrap an existing view. Overloads that take no component use DataBindingUtil's default.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.item.AddressViewModel;

public abstract class DetailAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * DetailAddressBindingImpl shows this icon only when the model reports a subaddress.
   */
  @NonNull
  public final ImageView addressExpandIcon;

  @NonNull
  public final TextView addressNote;

  /**
   * No binding writes to this view; it is reachable only through this field.
   */
  @NonNull
  public final ImageView buttonIcon;

  /**
   * DetailAddressBindingImpl makes it clickable only when a subaddress exists.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView subaddress;

  /**
   * Not touched by the bindings here; code that uses the subaddress views must change this group
   * itself.
   */
  @NonNull
  public final Group subaddressGroup;

  @NonNull
  public final ImageView subaddressIcon;

  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * Each view is assigned to the field of the same name, in parameter order. The subclass supplies
   * them from the array mapped from the layout.
   */
  protected DetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView addressExpandIcon, TextView addressNote, ImageView buttonIcon,
      androidx.constraintlayout.widget.ConstraintLayout container, Guideline guidelineStart,
      TextView subaddress, Group subaddressGroup, ImageView subaddressIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressExpandIcon = addressExpandIcon;
    this.addressNote = addressNote;
    this.buttonIcon = buttonIcon;
    this.container = container;
    this.guidelineStart = guidelineStart;
    this.subaddress = subaddress;
    this.subaddressGroup = subaddressGroup;
    this.subaddressIcon = subaddressIcon;
  }

  /**
   * An implementation must store the model in mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(AddressViewModel viewModel);

  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.detail_address fixes which view tree this binding wraps.
    return ViewDataBinding.<DetailAddressBinding>inflateInternal(inflater, R.layout.detail_address, root, attachToRoot, component);
  }

  @NonNull
  public static DetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent; the caller must attach the root view.
    return ViewDataBinding.<DetailAddressBinding>inflateInternal(inflater, R.layout.detail_address, null, false, component);
  }

  public static DetailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from detail_address, since the layout id chooses the
    // binding class.
    return (DetailAddressBinding)bind(component, view, R.layout.detail_address);
  }
}
