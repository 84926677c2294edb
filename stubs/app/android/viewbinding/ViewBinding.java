// Stand-in for the view-binding library's ViewBinding interface, which the data-binding library's
// ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
