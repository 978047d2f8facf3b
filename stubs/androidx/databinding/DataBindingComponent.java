// Stands in for the androidx databinding runtime (not served by a registry).
package androidx.databinding;

public interface DataBindingComponent {
}
