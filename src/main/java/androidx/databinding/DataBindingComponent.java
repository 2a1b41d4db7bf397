package androidx.databinding;

/**
 * Written by hand in the form the DataBinding compiler generates: the app declares no
 * component-scoped binding adapters, so the interface has no members.
 */
public interface DataBindingComponent {
}
