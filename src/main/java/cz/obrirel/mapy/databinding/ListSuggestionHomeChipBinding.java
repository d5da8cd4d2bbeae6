/*
 * Declares the view holder for the home chip in the suggestion list. It exposes the chip view and
 * two layout variables: a my-maps suggestion and the suggestion callbacks. Getters return the
 * stored values, and the subclass implements the abstract setters. Static factories inflate the
 * list_suggestion_home_chip layout or bind an existing view of it, optionally with an explicit
 * binding component.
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

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.data.IMyMapsSuggestion;
import cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks;
import cz.obrirel.mapy.widget.ChipView;

public abstract class ListSuggestionHomeChipBinding extends ViewDataBinding {
  @NonNull
  public final ChipView homeChip;

  @Bindable
  protected IMyMapsSuggestion mSuggestion;

  @Bindable
  protected ISuggestionPoiViewCallbacks mCallbacks;

  protected ListSuggestionHomeChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipView homeChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeChip = homeChip;
  }

  public abstract void setSuggestion(@Nullable IMyMapsSuggestion suggestion);

  @Nullable
  public IMyMapsSuggestion getSuggestion() {
    return mSuggestion;
  }

  public abstract void setCallbacks(@Nullable ISuggestionPoiViewCallbacks callbacks);

  @Nullable
  public ISuggestionPoiViewCallbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static ListSuggestionHomeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; it gives the same binding as the deprecated four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSuggestionHomeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSuggestionHomeChipBinding>inflateInternal(inflater, R.layout.list_suggestion_home_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ListSuggestionHomeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSuggestionHomeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ListSuggestionHomeChipBinding>inflateInternal(inflater, R.layout.list_suggestion_home_chip, null, false, component);
  }

  @NonNull
  public static ListSuggestionHomeChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSuggestionHomeChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result for this layout's id to this type.
    return (ListSuggestionHomeChipBinding)bind(component, view, R.layout.list_suggestion_home_chip);
  }
}
