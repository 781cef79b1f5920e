package com.obbenix.gemstonehub;

/**
 * The app's own error, carrying the message that reaches the screen.
 */
public class GSException extends Exception {
    public GSException(String message) {
        super(message);
    }
}
