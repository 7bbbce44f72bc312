// Stand-in for android.net.ssl.InvalidEchDataException (Android SDK 37), test classpath only; see EchConfigList.
package android.net.ssl;

public class InvalidEchDataException extends javax.net.ssl.SSLException {
    public InvalidEchDataException(String message) {
        super(message);
    }
}
