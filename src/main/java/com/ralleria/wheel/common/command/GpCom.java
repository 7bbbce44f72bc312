package com.ralleria.wheel.common.command;

/**
 * Result codes of the print service. GpService.sendEscCommand returns the ordinal of one of them.
 */
public class GpCom {

    public enum ERROR_CODE {
        SUCCESS, FAILED, TIMEOUT, INVALID_DEVICE_PARAMETERS, DEVICE_NOT_CONNECTED
    }

    public static String getErrorText(ERROR_CODE code) {
        switch (code) {
            case SUCCESS:
                return "Success";
            case TIMEOUT:
                return "Printer timed out";
            case INVALID_DEVICE_PARAMETERS:
                return "Invalid printer parameters";
            case DEVICE_NOT_CONNECTED:
                return "Printer is not connected";
            default:
                return "Print failed";
        }
    }
}
