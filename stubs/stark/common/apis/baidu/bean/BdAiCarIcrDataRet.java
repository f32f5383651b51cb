/*
 * Stand-in for the stark API library's BdAiCarIcrDataRet (not served here): one car model that the
 * service recognised.
 */
package stark.common.apis.baidu.bean;

public class BdAiCarIcrDataRet {
    public String name;
    public double score;
    public String year;
}
