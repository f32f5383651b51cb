/*
 * Stand-in for the stark library's StkTagResBean (not served here): a tag of the resource server.
 */
package stark.common.bean;

public class StkTagResBean {
    private String hashid;

    public String getHashid() {
        return hashid;
    }
}
