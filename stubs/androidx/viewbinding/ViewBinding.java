// Stands in for the androidx viewbinding runtime (not served by a registry).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
