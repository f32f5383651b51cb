/*
 * Stand-in for the stark API library's BdAiImgRet (not served here): the recognition service's
 * answer, its result list or its error code.
 */
package stark.common.apis.baidu.bean;

public class BdAiImgRet<T> {
    private int error_code;
    private String error_msg;
    private T result;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public T getResult() {
        return result;
    }
}
