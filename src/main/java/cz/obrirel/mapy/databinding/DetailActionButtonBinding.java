/*
 * Declares the typed binding for the detail_action_button layout: an icon view, a title view, and
 * two bindable variables, a handler of view actions and an Action model, which a concrete subclass
 * pushes into the views. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a view that already exists. Overloads that take no component pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.Action;

public abstract class DetailActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  /**
   * Gets the Action's title resource when DetailActionButtonBindingImpl runs its bindings.
   */
  @NonNull
  public final TextView actionTitle;

  /**
   * Written only by the subclass setter. getViewActions reads this field directly, with no
   * pending-binding step in between.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected Action mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * DetailActionButtonBindingImpl passes 0 because it observes nothing inside Action.
   */
  protected DetailActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, TextView actionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
  }

  /**
   * An implementation must store the value in mViewActions and schedule a rebind, since the getter
   * below only returns that field.
   */
  public abstract void setViewActions(IPoiDetailViewActions viewActions);

  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(Action viewModel);

  public Action getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so the caller decides whether the inflated
    // row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties layout R.layout.detail_action_button to this binding type, so the
    // returned object always wraps that layout.
    return ViewDataBinding.<DetailActionButtonBinding>inflateInternal(inflater, R.layout.detail_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static DetailActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the view detached. The caller must add the root
    // view to a parent.
    return ViewDataBinding.<DetailActionButtonBinding>inflateInternal(inflater, R.layout.detail_action_button, null, false, component);
  }

  public static DetailActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from detail_action_button, because the
    // layout id chooses which binding class is created.
    return (DetailActionButtonBinding)bind(component, view, R.layout.detail_action_button);
  }
}
