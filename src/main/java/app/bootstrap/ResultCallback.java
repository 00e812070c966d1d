/*
 * Callback that receives an operation's success flag and a message.
 */
package app.bootstrap;

public interface ResultCallback {
    void onResult(boolean success, String message);
}
