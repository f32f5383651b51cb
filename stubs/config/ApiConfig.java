/*
 * Stand-in for the stark API library's ApiConfig (not served here): the key and secret that the
 * caller sets for the recognition service.
 */
package config;

public class ApiConfig {
    public final String apiKey;
    public final String apiSecret;

    public ApiConfig(String apiKey, String apiSecret) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
    }
}
