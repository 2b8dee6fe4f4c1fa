package androidx.databinding;

/** Written by the data-binding compiler for an app module (getters for binding-adapter instances); the app has none. */
public interface DataBindingComponent {
}
