/*
 * Stand-in for the stark API library's ImgPlantRet (not served here): a plant recognised in an image, with
 * the service's confidence.
 */
package stark.common.apis.base;

public class ImgPlantRet {
    private String name;
    private double score;

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }
}
