// Stand-in for the code-scanner library, which no registry serves: receives camera errors.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
