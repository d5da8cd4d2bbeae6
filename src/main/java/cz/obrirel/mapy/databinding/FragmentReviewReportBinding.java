/*
 * Declares the typed view references and the two variable slots for the review report layout, plus
 * static factories that return the binding. The inflate variants inflate fragment_review_report,
 * either under a given parent or standalone, while the bind variants wrap a view that has already
 * been inflated. The fields are final and filled once by the constructor. The setters are
 * abstract, so subclasses decide whether setting a variable updates the views.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReviewReportBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText messageInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout messageInputLayout;
    @NonNull
    public final android.widget.RadioButton reasonConflictOfInterest;
    @NonNull
    public final android.widget.RadioButton reasonInappropriateContent;
    @NonNull
    public final android.widget.RadioButton reasonOther;
    @NonNull
    public final android.widget.RadioButton reasonPersonalInformation;
    @NonNull
    public final android.widget.RadioButton reasonReportNotRelated;
    @NonNull
    public final android.widget.RadioGroup reasons;
    @NonNull
    public final android.widget.LinearLayout remainContainer;
    @NonNull
    public final android.widget.LinearLayout reportProblemContainer;
    @NonNull
    public final android.widget.ProgressBar reportReviewLoadingIndicator;
    @NonNull
    public final android.widget.TextView sent;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * These are protected so that subclass setters can store values that the public getters then
     * return.
     */
    protected cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions mViewActions;
    protected cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed-field slots the
     * binding reserves. The views are passed in already found, which is why the fields can be
     * final.
     */
    protected FragmentReviewReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textfield.TextInputEditText messageInput,
        com.google.android.material.textfield.TextInputLayout messageInputLayout,
        android.widget.RadioButton reasonConflictOfInterest,
        android.widget.RadioButton reasonInappropriateContent,
        android.widget.RadioButton reasonOther,
        android.widget.RadioButton reasonPersonalInformation,
        android.widget.RadioButton reasonReportNotRelated,
        android.widget.RadioGroup reasons,
        android.widget.LinearLayout remainContainer,
        android.widget.LinearLayout reportProblemContainer,
        android.widget.ProgressBar reportReviewLoadingIndicator,
        android.widget.TextView sent,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        this.messageInputLayout = messageInputLayout;
        this.reasonConflictOfInterest = reasonConflictOfInterest;
        this.reasonInappropriateContent = reasonInappropriateContent;
        this.reasonOther = reasonOther;
        this.reasonPersonalInformation = reasonPersonalInformation;
        this.reasonReportNotRelated = reasonReportNotRelated;
        this.reasons = reasons;
        this.remainContainer = remainContainer;
        this.reportProblemContainer = reportProblemContainer;
        this.reportReviewLoadingIndicator = reportReviewLoadingIndicator;
        this.sent = sent;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the subclass decides whether storing viewActions marks anything dirty or requests
     * a rebind.
     */
    public abstract void setViewActions(@Nullable cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions viewActions);
    @Nullable
    public cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions getViewActions() {
        // Returns whatever was last stored, which is null until a subclass setter stores a value.
        return mViewActions;
    }

    public abstract void setViewModel(@Nullable cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel viewModel);
    @Nullable
    public cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReviewReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Either way, root supplies
        // the layout parameters.
        return ViewDataBinding.<FragmentReviewReportBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.fragment_review_report, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReviewReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, producing a view that has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is not attached to anything. The
        // caller must add getRoot() to the hierarchy itself.
        return ViewDataBinding.<FragmentReviewReportBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.fragment_review_report, null, false, component);
    }
    @NonNull
    public static FragmentReviewReportBinding bind(@NonNull View view) {
        // Used when the layout was inflated without data binding and only needs a binding object
        // attached to its root view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fragment_review_report layout id so the lookup produces a binding for this
        // layout, then narrows the result to this type.
        return (FragmentReviewReportBinding)bind(component, view, cz.obrirel.mapy.R.layout.fragment_review_report);
    }
}
