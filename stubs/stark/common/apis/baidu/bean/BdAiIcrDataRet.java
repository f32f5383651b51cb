/*
 * Stand-in for the stark API library's BdAiIcrDataRet (not served here): one animal or plant that
 * the service recognised.
 */
package stark.common.apis.baidu.bean;

public class BdAiIcrDataRet {
    public String name;
    public String score;
}
