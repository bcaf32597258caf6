/*
 * The app's data-binding component interface, which the data-binding build step generates for
 * each app. This app declares no binding adapters that need instances, so it has no methods.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
