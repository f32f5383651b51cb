/*
 * Stand-in for the picture-select library's result listener (not served here): receives the list of
 * chosen SelectMediaEntity.
 */
package listener;

public interface PickResultListener {
    void onResult(Object result);
}
