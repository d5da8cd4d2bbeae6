/*
 * Declares the typed binding for the detail_section_advert_title layout and its static entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind, so callers get a binding whose only public
 * view is the title TextView. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Binding for detail_section_advert_title, the title above the offers of a POI detail. It has
 * no variables.
 */
public abstract class DetailSectionAdvertTitleBinding extends ViewDataBinding {
  /**
   * Title view handed in by the subclass constructor; it is final, so it stays the same view for
   * the life of the binding.
   */
  @NonNull
  public final android.widget.TextView detailSectionTitle;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the Impl passes 0
   * because nothing here is observed.
   */
  protected DetailSectionAdvertTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView detailSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailSectionTitle = detailSectionTitle;
  }

  @NonNull
  public static DetailSectionAdvertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailSectionAdvertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailSectionAdvertTitleBinding>inflateInternal(inflater, R.layout.detail_section_advert_title, root, attachToRoot, component);
  }

  @NonNull
  public static DetailSectionAdvertTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailSectionAdvertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, so the caller must add it
    // to a container.
    return ViewDataBinding.<DetailSectionAdvertTitleBinding>inflateInternal(inflater, R.layout.detail_section_advert_title, null, false, component);
  }

  public static DetailSectionAdvertTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailSectionAdvertTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for the detail_section_advert_title layout id to
    // this type.
    return (DetailSectionAdvertTitleBinding)bind(component, view, R.layout.detail_section_advert_title);
  }
}
