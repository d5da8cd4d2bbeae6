/*
 * Checked exception carrying a native error's type code, status and message. The detail text joins
 * them, so type 7, status 500 and message x give "7: 500 - x".
 */
package cz.obrirel.mapapp.common;

public class NativeResultException extends Exception {
    
    public final int exceptionType;
    public final int status;
    public final String message;

    public NativeResultException(int exceptionType, int status, String message) {
        super(exceptionType + ": " + status + " - " + message);
        this.exceptionType = exceptionType;
        this.status = status;
        this.message = message;
    }
}
