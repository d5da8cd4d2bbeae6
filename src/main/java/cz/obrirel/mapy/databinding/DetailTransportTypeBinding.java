/*
 * Abstract binding for the detail_transport_type layout. It exposes two groups, each a
 * LinearLayout with a title TextView: one for local lines and one for nearby lines. No variables
 * are declared, so callers fill the titles and containers themselves. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads call ViewDataBinding with the type layout id.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTransportTypeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout localLines;
    @NonNull
    public final TextView localLinesTitle;
    @NonNull
    public final LinearLayout nearbyLines;
    @NonNull
    public final TextView nearbyLinesTitle;

    /**
     * Parameters come in localLines, localLinesTitle, nearbyLines, nearbyLinesTitle order, and a
     * subclass must pass its views in that order; all four are annotated non-null.
     */
    protected DetailTransportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout localLines
            , TextView localLinesTitle
            , LinearLayout nearbyLines
            , TextView nearbyLinesTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localLines = localLines;
        this.localLinesTitle = localLinesTitle;
        this.nearbyLines = nearbyLines;
        this.nearbyLinesTitle = nearbyLinesTitle;
    }



    public static DetailTransportTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // shapes layout params.
        return (DetailTransportTypeBinding)ViewDataBinding.<DetailTransportTypeBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport_type, root, attachToRoot, bindingComponent);
    }
    public static DetailTransportTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportTypeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, detached.
        return (DetailTransportTypeBinding)ViewDataBinding.<DetailTransportTypeBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport_type, null, false, bindingComponent);
    }
    public static DetailTransportTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportTypeBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from detail_transport_type, using that layout id.
        return (DetailTransportTypeBinding)bind(bindingComponent, view, cz.obrirel.mapy.R.layout.detail_transport_type);
    }
}
