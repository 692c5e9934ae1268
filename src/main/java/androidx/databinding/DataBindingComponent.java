package androidx.databinding;

/**
 * Written by hand in the shape of the generated one: the app's binding adapters are all static,
 * so the component has no getters.
 */
public interface DataBindingComponent {
}
