/*
 * Declares the typed view fields of the traffic-report dialog, plus static factories that inflate
 * dialog_traffic_report or bind an already inflated view of it. A concrete subclass locates the
 * views and passes them to the constructor. Overloads without a component pass DataBindingUtil's
 * default component; the deprecated ones take one explicitly.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.obrirel.mapy.R;

public abstract class DialogTrafficReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is final and assigned once here. _localFieldCount tells the base class how many
   * observed fields to reserve.
   */
  protected DialogTrafficReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextInputEditText messageInput, TextInputLayout messageInputLayout,
      Button sendButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogTrafficReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrafficReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrafficReportBinding>inflateInternal(inflater, R.layout.dialog_traffic_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrafficReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrafficReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTrafficReportBinding>inflateInternal(inflater, R.layout.dialog_traffic_report, null, false, component);
  }

  public static DialogTrafficReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrafficReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_traffic_report.
    return (DialogTrafficReportBinding)bind(component, view, R.layout.dialog_traffic_report);
  }
}
