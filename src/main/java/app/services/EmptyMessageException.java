/*
 * Checked exception. Its message constructor passes the text, together with "Detail message must
 * not be empty", to a helper whose result becomes the message. The no-argument constructor is
 * deprecated.
 */
package app.services;

public class EmptyMessageException extends Exception {

    @Deprecated
    public EmptyMessageException() {}

    public EmptyMessageException(String message) {
        super(com.google.android.gms.common.internal.d_2.f(message, "Detail message must not be empty"));
    }
}
