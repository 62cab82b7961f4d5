package androidx.databinding;

/**
 * Holds the app's binding adapters; this app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
