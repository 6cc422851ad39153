// Stand-in for androidx.viewbinding's ViewBinding (library not served here): the typed holder of an inflated layout.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
