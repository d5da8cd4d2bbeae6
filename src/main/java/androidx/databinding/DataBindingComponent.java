package androidx.databinding;

/**
 * The app's binding component type. Every binding adapter the bindings call is static, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
