package androidx.databinding;

/**
 * What the data-binding compiler generates for an app without instance binding adapters: an
 * interface with no getters. The tree's bindings only pass it on.
 */
public interface DataBindingComponent {
}
