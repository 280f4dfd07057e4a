package androidx.databinding;

/**
 * The app's binding component. It has no members: the app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
