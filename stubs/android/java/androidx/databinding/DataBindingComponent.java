// Stand-in for androidx.databinding (the data-binding runtime is served by no registry here):
// the component handed to each binding; the app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
