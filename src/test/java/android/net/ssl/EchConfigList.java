// Stand-in for android.net.ssl.EchConfigList (Android SDK 37), test classpath only: OkHttp 5's Android
// platform names it, and Robolectric's SDK 35 lacks it, so OkHttp (and every Retrofit call) fails to load.
package android.net.ssl;

public class EchConfigList {
    public byte[] toBytes() {
        return new byte[0];
    }
}
