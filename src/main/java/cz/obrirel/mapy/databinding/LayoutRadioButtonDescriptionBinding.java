/*
 * Keeps the four views of the radio-button-with-description layout together with the title text,
 * description text and checked state shown in them, and offers static entry points that either
 * inflate that layout or attach to a view that already holds it. The setters are abstract, so
 * every instance comes from a subclass that stores the value and schedules a rebind. The getters
 * here return the last stored value. Callers get an instance from inflate or bind and set the
 * three values, and the views pick them up on the next binding pass.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class LayoutRadioButtonDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView description;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView title;

  /**
   * Last value passed to setTitleText, read back by getTitleText; it stays null until a setter
   * runs.
   */
  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mDescriptionText;

  @Bindable
  protected Boolean mChecked;

  /**
   * Receives views the subclass has already located and stores them in the final fields;
   * _localFieldCount tells the base class how many observable slots the subclass watches.
   */
  protected LayoutRadioButtonDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, TextView description, RadioButton radio,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.description = description;
    this.radio = radio;
    this.title = title;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutRadioButtonDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioButtonDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRadioButtonDescriptionBinding>inflateInternal(inflater, R.layout.layout_radio_button_description, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutRadioButtonDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioButtonDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRadioButtonDescriptionBinding>inflateInternal(inflater, R.layout.layout_radio_button_description, null, false, component);
  }

  /**
   * Wraps a view that already holds layout_radio_button_description instead of inflating a new
   * one; the cast expects a binding for that layout resource.
   */
  public static LayoutRadioButtonDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRadioButtonDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRadioButtonDescriptionBinding)bind(component, view, R.layout.layout_radio_button_description);
  }
}
