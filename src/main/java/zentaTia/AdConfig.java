/*
 * Mutable holder for one ad's settings, with public fields and no logic; only url starts with a
 * value, the empty string.
 */
package zentaTia;

/**
 * 存储广告配置
 */
public class AdConfig {
    public String id;
    public String type; //广告类型
    public long duration;
    public long showInterval; //广告展示间隔
    public String title;
    public String subTitle;
    public String describe;
    public String flag;
    public String url = "";
    public int dailyMax;
}
