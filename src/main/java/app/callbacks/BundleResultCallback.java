/*
 * Callback that receives a result delivered as a Bundle.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleResultCallback {
    void onResult(Bundle bundle);
}
