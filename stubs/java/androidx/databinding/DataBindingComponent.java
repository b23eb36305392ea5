// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime: the app
// declares no binding adapters of its own instance, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
