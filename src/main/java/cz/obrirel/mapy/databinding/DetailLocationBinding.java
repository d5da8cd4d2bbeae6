/*
 * Declares the typed binding for the detail_location layout. It holds seven public view references
 * and a nullable LocationViewModel. Its static factories either inflate the layout or attach to an
 * existing view tree. Each factory passes R.layout.detail_location to the data binding library's
 * inflateInternal or bind and returns the concrete subclass. That subclass implements setViewModel
 * and pushes view model values into the views. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel;
import cz.obrirel.mapy.widget.ClipableRelativeLayout;

public abstract class DetailLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView accuracy;

  @NonNull
  public final ClipableRelativeLayout detailOpening;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setViewModel, and the getter below just returns it, so it stays
   * null until a model is set.
   */
  @Bindable
  protected LocationViewModel mViewModel;

  /**
   * Each view reference is assigned once here and never changes; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected DetailLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accuracy, ClipableRelativeLayout detailOpening, ImageView expandIcon,
      LinearLayout expandedLayout, RelativeLayout header, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracy = accuracy;
    this.detailOpening = detailOpening;
    this.expandIcon = expandIcon;
    this.expandedLayout = expandedLayout;
    this.header = header;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned without a parent.
    return ViewDataBinding.<DetailLocationBinding>inflateInternal(inflater, R.layout.detail_location, root, attachToRoot, component);
  }

  @NonNull
  public static DetailLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root, so the layout parameters declared on the layout's root element are not
    // resolved against any parent.
    return ViewDataBinding.<DetailLocationBinding>inflateInternal(inflater, R.layout.detail_location, null, false, component);
  }

  @NonNull
  public static DetailLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from detail_location instead of inflating a new tree; the cast
    // relies on the library returning this layout's binding type.
    return (DetailLocationBinding)bind(component, view, R.layout.detail_location);
  }
}
