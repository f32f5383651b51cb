/*
 * Stand-in for the stark API library's ImgCarRet (not served here): a car model recognised in an
 * image, with the service's confidence and the model's year.
 */
package stark.common.apis.base;

public class ImgCarRet {
    private String name;
    private double score;
    private String year;

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }
}
