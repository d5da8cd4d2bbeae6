/*
 * Declares a category item shown as a ChipView, with bindable category, callbacks and
 * dividerEnabled values. Static inflate and bind factories resolve layout list_category_chip.
 * Overloads without a component argument use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Storing the values and mapping them
 * onto the chip are left to a subclass through the three abstract setters.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.search.data.CategorySuggestion;
import cz.obrirel.mapy.search.view.ICategoryViewCallbacks;
import cz.obrirel.mapy.widget.ChipView;

public abstract class ListCategoryChipBinding extends ViewDataBinding {
  @NonNull
  public final ChipView chip;

  /**
   * May be null. A subclass sets it through setCategory.
   */
  @Bindable
  protected CategorySuggestion mCategory;

  /**
   * May be null. A subclass sets it through setCallbacks.
   */
  @Bindable
  protected ICategoryViewCallbacks mCallbacks;

  /**
   * Defaults to false until setDividerEnabled is called.
   */
  @Bindable
  protected boolean mDividerEnabled;

  protected ListCategoryChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipView chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public abstract void setCategory(@Nullable CategorySuggestion category);

  @Nullable
  public CategorySuggestion getCategory() {
    return mCategory;
  }

  public abstract void setCallbacks(@Nullable ICategoryViewCallbacks callbacks);

  @Nullable
  public ICategoryViewCallbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setDividerEnabled(boolean dividerEnabled);

  @Bindable
  public boolean getDividerEnabled() {
    return mDividerEnabled;
  }

  @NonNull
  public static ListCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_category_chip. The view is attached to root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<ListCategoryChipBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_category_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ListCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned chip's root view.
    return ViewDataBinding.<ListCategoryChipBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_category_chip, null, false, component);
  }

  public static ListCategoryChipBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCategoryChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_category_chip.
    return (ListCategoryChipBinding)bind(component, view, cz.obrirel.mapy.R.layout.list_category_chip);
  }
}
