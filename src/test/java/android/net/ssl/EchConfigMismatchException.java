// Stand-in for android.net.ssl.EchConfigMismatchException (Android SDK 37), test classpath only; see EchConfigList.
package android.net.ssl;

public class EchConfigMismatchException extends javax.net.ssl.SSLException {
    public EchConfigMismatchException(String message) {
        super(message);
    }

    public String getPublicHostname() {
        return null;
    }

    public EchConfigList getRetryConfigList() {
        return null;
    }
}
