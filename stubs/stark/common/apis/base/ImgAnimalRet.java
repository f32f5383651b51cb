/*
 * Stand-in for the stark API library's ImgAnimalRet (not served here): an animal recognised in an image, with
 * the service's confidence.
 */
package stark.common.apis.base;

public class ImgAnimalRet {
    private String name;
    private double score;

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }
}
