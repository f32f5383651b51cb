/*
 * Stand-in for the stark API library's KmKeyInfo (not served here): a service key and secret.
 */
package stark.common.apis.stk.bean;

public class KmKeyInfo {
    public final String api_key;
    public final String api_secret;

    public KmKeyInfo(String apiKey, String apiSecret) {
        this.api_key = apiKey;
        this.api_secret = apiSecret;
    }
}
