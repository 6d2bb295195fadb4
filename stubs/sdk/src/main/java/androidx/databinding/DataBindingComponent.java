// Stand-in for the data-binding runtime's DataBindingComponent: the app passes it around, none declares adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
