/*
 * Stand-in for androidx.databinding.DataBindingComponent (AndroidX data binding is not served here):
 * the marker interface that the generated bindings pass along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
