package zentaTia;

/**
 * 存储广告配置
 */
public class pUHxxkQ_raiders_2 {
    public String id;
    public String type; //广告类型
    public long ZazUDoy_raiders;
    public long oUxMJNG_raiders; //广告展示间隔
    public String title;
    public String nLjHxdY_raiders;
    public String XzdvkTo_raiders;
    public String geIGjQ2_raiders;
    public String url = "";
    public int E6RWble_raiders;
}
