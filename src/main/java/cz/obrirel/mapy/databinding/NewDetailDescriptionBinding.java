/*
 * Declares the binding for the description item of the new POI detail. It has one bindable
 * description view model with a getter and an abstract setter, and no view references. Static
 * factories either inflate the layout or bind an existing view, and the overloads without a
 * component use the default binding component.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewDetailDescriptionBinding extends ViewDataBinding {

  /**
   * The only bindable variable; the implementing class passes its description to the root widget.
   */
  @Bindable
  protected cz.obrirel.mapy.newpoidetail.viewmodel.item.DescriptionViewModel mViewModel;

  /**
   * Passes the local field count straight to the base class; there are no view fields to assign.
   */
  protected NewDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.DescriptionViewModel ViewModel);

  @Nullable
  public cz.obrirel.mapy.newpoidetail.viewmodel.item.DescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewDetailDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<NewDetailDescriptionBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.new_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static NewDetailDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return ViewDataBinding.<NewDetailDescriptionBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.new_detail_description, null, false, component);
  }

  @NonNull
  public static NewDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (NewDetailDescriptionBinding)bind(component, view, cz.obrirel.mapy.R.layout.new_detail_description);
  }
}
