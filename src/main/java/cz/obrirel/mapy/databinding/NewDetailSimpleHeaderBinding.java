/*
 * Base type for the simple-header layout, exposing its four views as public fields and a
 * SimpleHeaderViewModel as its bindable variable. The protected constructor receives the views
 * already located and cast by a subclass and stores them. The static inflate and bind overloads
 * resolve R.layout.new_detail_simple_header and fill in DataBindingUtil.getDefaultComponent() when
 * no component is given. They cast the result to this type.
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

public abstract class NewDetailSimpleHeaderBinding extends ViewDataBinding {
    @Bindable
    protected cz.obrirel.mapy.newpoidetail.viewmodel.item.SimpleHeaderViewModel mViewModel;
    @NonNull
    public final android.widget.TextView detailHeaderOrigTitle;
    @NonNull
    public final android.widget.TextView detailHeaderSubtitle;
    @NonNull
    public final android.widget.TextView detailHeaderTitle;
    /**
     * This field holds a view of the layout and is separate from the View _root passed to the
     * constructor, although a subclass may pass the same object for both.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * The views arrive in the order original title, subtitle, title, root. The first three are all
     * TextViews, so a swapped argument still compiles and shows the wrong text.
     */
    protected NewDetailSimpleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detailHeaderOrigTitle
        , android.widget.TextView detailHeaderSubtitle
        , android.widget.TextView detailHeaderTitle
        , android.widget.LinearLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailHeaderOrigTitle = detailHeaderOrigTitle;
        this.detailHeaderSubtitle = detailHeaderSubtitle;
        this.detailHeaderTitle = detailHeaderTitle;
        this.root = root;
    }

    public abstract void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.SimpleHeaderViewModel viewModel);

    @Nullable
    public cz.obrirel.mapy.newpoidetail.viewmodel.item.SimpleHeaderViewModel getViewModel() {
        // Null until a subclass setter stores a model.
        return mViewModel;
    }

    @NonNull
    public static NewDetailSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and the attach flag pass through unchanged with this layout's id.
        return ViewDataBinding.<NewDetailSimpleHeaderBinding>inflateInternal(inflater, R.layout.new_detail_simple_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewDetailSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ViewDataBinding.<NewDetailSimpleHeaderBinding>inflateInternal(inflater, R.layout.new_detail_simple_header, null, false, bindingComponent);
    }
    @NonNull
    public static NewDetailSimpleHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailSimpleHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
        // type.
        return (NewDetailSimpleHeaderBinding)bind(bindingComponent, view, R.layout.new_detail_simple_header);
    }
}
