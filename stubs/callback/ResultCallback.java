/*
 * Stand-in for the stark library's result callback (not served here): the answer of an
 * asynchronous call.
 */
package callback;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, T obj);
}
