/*
 * Static wrappers, each passing its arguments unchanged to one Android platform constructor or
 * method and returning the result; they keep no state and need no call order.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.topics.GetTopicsRequest;
import android.app.Notification;
import android.app.job.JobInfo;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;

import androidx.work.impl.foreground.SystemForegroundService;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Uses the three-argument overload: i is the notification id and i2 the foreground service
     * type flags.
     */
    public static void startForeground(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        systemForegroundService.startForeground(i, notification, i2);
    }

    /**
     * str is the keystore alias; i is a bitmask of key purposes, such as encrypt or sign, combined
     * with bitwise OR.
     */
    public static KeyGenParameterSpec.Builder newKeyGenParameterSpecBuilder(String str, int i) {
        return new KeyGenParameterSpec.Builder(str, i);
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    /**
     * The uri is the source registration URI given to the builder.
     */
    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * i holds content-observer flags, such as whether changes to descendant URIs also trigger the
     * job; zero watches only the exact URI.
     */
    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    // Intentionally empty.
    public static void noOp() {}

    // Intentionally empty.
    public static void noOpMarker() {}

    // Intentionally empty.
    public static void noOpStub() {}
}
