// Stand-in for androidx.viewbinding, which no registry here serves: only what the project calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A generated binding of one layout.
 */
public interface ViewBinding {

    @NonNull
    View getRoot();
}
