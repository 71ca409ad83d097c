/*
 * Declares the settings object tree. Content is reached through Holder here, or through
 * AssetBundle.AssetInfo.content. Content groups label maps, three maps of Link lists, Option
 * lists, Range and Weight values, a Pair of Item lists, and Slot objects that each carry Rule
 * lists. Holder, Pair and Item are static; every other nested class is inner and needs an
 * enclosing SettingsResponse instance.
 */
package jalririo;

import java.util.List;
import java.util.Map;

/**
 * The payload type is CacheConfig.ConfigWrapper, not a class from this file, so the top-level
 * payload has the same shape as CacheConfig's.
 */
public class SettingsResponse extends net_raiders.BaseResponse<CacheConfig.ConfigWrapper> {
  public static class Holder {
    @json_raiders.JsonKey("")
    public Content content = null;

    @json_raiders.JsonKey("")
    public String key = null;
  }
  public static class Pair {
    @json_raiders.JsonKey("")
    public List<Item> first;

    @json_raiders.JsonKey("")
    public List<Item> second;
  }
  public static class Item {
    @json_raiders.JsonKey("")
    public String name;
    @json_raiders.JsonKey("")
    public String code;
  }
  public class Slot {
    @json_raiders.JsonKey("")
    public String id;

    @json_raiders.JsonKey("")
    public int level;

    @json_raiders.JsonKey("")
    public List<Rule> rules;

    @json_raiders.JsonKey("")
    public int kind;
  }

  public class Option {
    @json_raiders.JsonKey("")
    public int level;

    @json_raiders.JsonKey("")
    public int kind;

    @json_raiders.JsonKey("")
    public String value;
  }

  public class Weight {
    @json_raiders.JsonKey("")
    public float factor = 0;
  }

  public class Content {
    /**
     * A two-level map, outer key then inner key to a string. It stays null until assigned, so
     * readers must check before lookup.
     */
    @json_raiders.JsonKey("")
    public Map<String, Map<String, String>> labels = null;

    @json_raiders.JsonKey("")
    public String version;

    @json_raiders.JsonKey("")
    public Map<String, Object> hints = null;

    /**
     * secondaryLinks, linkGroups and primaryLinks share one shape: a string key mapped to a list
     * of Link objects.
     */
    @json_raiders.JsonKey("")
    public Map<String, List<Link>> secondaryLinks;

    @json_raiders.JsonKey("")
    public Pair pair;

    @json_raiders.JsonKey("")
    public Map<String, Object> extras;

    @json_raiders.JsonKey("")
    public Map<String, List<Option>> options;

    @json_raiders.JsonKey("")
    public Weight weight;

    @json_raiders.JsonKey("")
    public Map<String, Object> flags = null;

    @json_raiders.JsonKey("")
    public Map<String, Range> ranges;

    @json_raiders.JsonKey("")
    public Map<String, Object> stats = null;

    @json_raiders.JsonKey("")
    public Map<String, List<Link>> linkGroups;

    /**
     * Explicitly null rather than empty, so an iteration over slots needs a null check first.
     */
    @json_raiders.JsonKey("")
    public List<Slot> slots = null;

    @json_raiders.JsonKey("")
    public Map<String, Object> counters = null;

    @json_raiders.JsonKey("")
    public Map<String, List<Link>> primaryLinks;
  }

  public class Range {
    /**
     * timestamp is a long, unlike the int fields elsewhere, so it can hold values beyond the int
     * range.
     */
    @json_raiders.JsonKey("")
    public long timestamp;

    @json_raiders.JsonKey("")
    public int from;
  }

  public class Link {
    @json_raiders.JsonKey("")
    public int priority;

    @json_raiders.JsonKey("")
    public int kind;

    @json_raiders.JsonKey("")
    public String url;
  }

  public class Rule {
    @json_raiders.JsonKey("")
    public int type;

    @json_raiders.JsonKey("")
    public String id;

    @json_raiders.JsonKey("")
    public String value;

    @json_raiders.JsonKey("")
    public int priority;
  }
}
