/*
 * Gives typed, non-null access to the views of the fragment_actionsheet layout: a RelativeLayout
 * root, a touchable zone view, a CardLayout, two LinearLayout containers and a title TextView. The
 * static inflate methods build a new view tree from that layout resource, and the bind methods
 * wrap a tree that already exists. Both paths end in the ViewDataBinding base class, which creates
 * the concrete subclass that fills these fields. The class is abstract, so instances come only
 * from these factories.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsavan.cardlayout.view.CardLayout;
import cz.obrirel.mapy.R;

public abstract class FragmentActionsheetBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actionList;

  @NonNull
  public final LinearLayout actionSheet;

  @NonNull
  public final CardLayout card;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final View touchableZone;

  /**
   * Each field is final and set only here. The subclass passes the views in exactly this parameter
   * order, so adding a view means changing both classes.
   */
  protected FragmentActionsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionList, LinearLayout actionSheet, CardLayout card, RelativeLayout root,
      TextView title, View touchableZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionList = actionList;
    this.actionSheet = actionSheet;
    this.card = card;
    this.root = root;
    this.title = title;
    this.touchableZone = touchableZone;
  }

  @NonNull
  public static FragmentActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the default through DataBindingUtil, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the resource to inflate. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentActionsheetBinding>inflateInternal(inflater, R.layout.fragment_actionsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentActionsheetBinding>inflateInternal(inflater, R.layout.fragment_actionsheet, null, false, component);
  }

  public static FragmentActionsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class create the binding type for this layout around a view that
    // is already inflated. The result is cast to this abstract type.
    return (FragmentActionsheetBinding)bind(component, view, R.layout.fragment_actionsheet);
  }
}
