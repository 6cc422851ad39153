// Stand-in for androidx.databinding's DataBindingComponent (library not served here): marker handed through inflation to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
