/*
 * Callback that receives a Bundle together with a string.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleEventCallback {
    void onEvent(Bundle bundle, String str);
}
