/* Stand-in for the data-binding runtime (not served here): the binding component, passed through. */
package androidx.databinding;

public interface DataBindingComponent {
}
