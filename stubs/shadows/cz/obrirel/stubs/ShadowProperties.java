package cz.obrirel.stubs;

import cz.obrirel.mapapp.wraptools.IPropertyDelegateCallback;
import cz.obrirel.mapapp.wraptools.NBaseProperty;
import cz.obrirel.mapapp.wraptools.NBoolProperty;
import cz.obrirel.mapapp.wraptools.NDoubleProperty;
import cz.obrirel.mapapp.wraptools.NPropertyDelegate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's properties (WrapTools TProperty of bool and of double, their base and the
 * delegate that tells the app of a change), which can't be had: a property holds the value it was last set to (false
 * or 0 until then) and, when a set changes it, calls the delegate that the app set on it.
 */
public final class ShadowProperties {

    private ShadowProperties() {
    }

    /** The delegate: the app's callback. */
    @Implements(NPropertyDelegate.class)
    public static class Delegate {
        @RealObject
        private NPropertyDelegate real;
        private IPropertyDelegateCallback callback;

        @Implementation
        protected void allocate(IPropertyDelegateCallback callback) {
            NativeHandles.allocate(real);
            this.callback = callback;
        }
    }

    /** A property's base: the delegate set on it, told of each change. */
    @Implements(NBaseProperty.class)
    public static class Base {
        private NPropertyDelegate delegate;

        @Implementation
        protected void setOnChangedDelegate(NPropertyDelegate delegate) {
            this.delegate = delegate;
        }

        @Implementation
        protected void clearOnChangedDelegate() {
            delegate = null;
        }

        void changed() {
            NPropertyDelegate told = delegate;
            if (told != null) Shadow.<Delegate>extract(told).callback.onPropertyChanged();
        }
    }

    @Implements(NBoolProperty.class)
    public static class BoolValue extends Base {
        private boolean value;

        @Implementation
        protected boolean get() {
            return value;
        }

        @Implementation
        protected void set(boolean value) {
            if (this.value == value) return;
            this.value = value;
            changed();
        }
    }

    @Implements(NDoubleProperty.class)
    public static class DoubleValue extends Base {
        private double value;

        @Implementation
        protected double get() {
            return value;
        }

        @Implementation
        protected void set(double value) {
            if (Double.compare(this.value, value) == 0) return;
            this.value = value;
            changed();
        }
    }
}
