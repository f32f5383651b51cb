/*
 * Stand-in for the stark library's StkResBean (not served here): one resource of the resource
 * server. Two beans are the same resource when their url and name match.
 */
package stark.common.bean;

import java.util.Objects;

public class StkResBean {
    private String name;
    private String desc;
    private String thumbUrl;
    private String url;
    private int score_total;
    private int score_count;
    private Object extra;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }

    public Object getExtra() {
        return extra;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StkResBean)) {
            return false;
        }
        StkResBean other = (StkResBean) o;
        return Objects.equals(url, other.url) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, name);
    }
}
