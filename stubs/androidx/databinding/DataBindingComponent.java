// Stand-in for the data-binding runtime's DataBindingComponent, which is not served: a build
// generates it to carry binding adapters, and this app's layouts use none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
