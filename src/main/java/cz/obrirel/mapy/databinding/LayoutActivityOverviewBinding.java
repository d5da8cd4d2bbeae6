/*
 * Declares the data-binding contract for the layout_activity_overview layout. It holds final
 * references to the root ConstraintLayout and eleven TextViews: the average pace view, the max
 * speed view, and three title/unit/value groups. It also holds one bindable DistanceTimeData
 * property. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_activity_overview, using DataBindingUtil's default component when none
 * is given. The object they return is the concrete subclass, which implements setData and performs
 * the actual view updates.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData;

public abstract class LayoutActivityOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activitiesOverview;

  @NonNull
  public final TextView averagePaceView;

  @NonNull
  public final TextView maxSpeedView;

  @NonNull
  public final TextView value1Title;

  @NonNull
  public final TextView value1Unit;

  @NonNull
  public final TextView value1Value;

  @NonNull
  public final TextView value2Title;

  @NonNull
  public final TextView value2Unit;

  @NonNull
  public final TextView value2Value;

  @NonNull
  public final TextView value3Title;

  @NonNull
  public final TextView value3Unit;

  @NonNull
  public final TextView value3Value;

  /**
   * Backing value for getData. The setData implementation writes it and also marks the binding
   * dirty, so assigning the field directly would change getData without ever refreshing the views.
   */
  @Bindable
  protected DistanceTimeData mData;

  /**
   * The views arrive already resolved so that every field can stay final. _localFieldCount is
   * passed through to ViewDataBinding; the implementation shown passes 0 because it observes no
   * fields.
   */
  protected LayoutActivityOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activitiesOverview, TextView averagePaceView, TextView maxSpeedView,
      TextView value1Title, TextView value1Unit, TextView value1Value, TextView value2Title,
      TextView value2Unit, TextView value2Value, TextView value3Title, TextView value3Unit,
      TextView value3Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesOverview = activitiesOverview;
    this.averagePaceView = averagePaceView;
    this.maxSpeedView = maxSpeedView;
    this.value1Title = value1Title;
    this.value1Unit = value1Unit;
    this.value1Value = value1Value;
    this.value2Title = value2Title;
    this.value2Unit = value2Unit;
    this.value2Value = value2Value;
    this.value3Title = value3Title;
    this.value3Unit = value3Unit;
    this.value3Value = value3Value;
  }

  /**
   * Null is accepted; the implementation then binds null texts and a false visibility flag to
   * every value view.
   */
  public abstract void setData(@Nullable DistanceTimeData data);

  @Nullable
  public DistanceTimeData getData() {
    return mData;
  }

  @NonNull
  public static LayoutActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot false,
    // root only supplies layout params and the returned view has no parent.
    return ViewDataBinding.<LayoutActivityOverviewBinding>inflateInternal(inflater, R.layout.layout_activity_overview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the layout root gets no layout params from
    // a parent until it is added somewhere.
    return ViewDataBinding.<LayoutActivityOverviewBinding>inflateInternal(inflater, R.layout.layout_activity_overview, null, false, component);
  }

  @NonNull
  public static LayoutActivityOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_activity_overview; the cast depends on bind
    // resolving that layout id to this binding type.
    return (LayoutActivityOverviewBinding)bind(component, view, R.layout.layout_activity_overview);
  }
}
