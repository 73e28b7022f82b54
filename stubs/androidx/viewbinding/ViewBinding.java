// Replacement for androidx.viewbinding.ViewBinding (no registry here serves it): the interface the generated bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /** The top-level view of the bound layout. */
    @NonNull
    View getRoot();
}
