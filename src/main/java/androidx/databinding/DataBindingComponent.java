package androidx.databinding;

/**
 * Written by the data-binding compiler into every app; DataBindingUtil refers to it. It lists
 * getters for instance binding adapters, and this app's bindings use none.
 */
public interface DataBindingComponent {
}
