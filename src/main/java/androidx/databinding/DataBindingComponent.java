package androidx.databinding;

/**
 * What the data-binding compiler generates when no binding adapter needs an instance: an empty
 * component. No annotation processor runs in this build, so it is written here.
 */
public interface DataBindingComponent {
}
