// Stand-in for AndroidX's view-binding interface ViewBinding, which is not served: a binding that
// hands back the root view of its layout.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}
