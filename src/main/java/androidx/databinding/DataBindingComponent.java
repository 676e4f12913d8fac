package androidx.databinding;

/**
 * The component that generated bindings would take their adapters from; these bindings use none.
 */
public interface DataBindingComponent {
}
