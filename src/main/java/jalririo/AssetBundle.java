/*
 * Declares the JSON shape of an asset bundle response, whose payload is AssetInfo. AssetInfo nests
 * an Asset and a Meta from this file, plus SettingsResponse.Content and CacheConfig.ConfigData
 * from other response types. Every field carries a JsonKey annotation. None of the classes has
 * methods; they hold only public fields.
 */
package jalririo;

import java.util.Map;

public class AssetBundle extends net_raiders.BaseResponse<AssetBundle.AssetInfo> {

  public static class AssetInfo {
    @json_raiders.JsonKey("")
    public String path;

    @json_raiders.JsonKey("")
    public String label;

    @json_raiders.JsonKey("")
    public String hash;

    /**
     * The values are typed as Object, so a reader must check the runtime type before casting.
     */
    @json_raiders.JsonKey("")
    public Map<String, java.lang.Object> extras;

    @json_raiders.JsonKey("")
    public boolean b;

    @json_raiders.JsonKey("")
    public AssetBundle.Asset asset;

    /**
     * Typed as Object like config and payload, so any JSON value fits and callers must cast.
     */
    @json_raiders.JsonKey("")
    public java.lang.Object data;

    @json_raiders.JsonKey("")
    public float progress;

    /**
     * SettingsResponse.Content is an inner class, not a static one, so creating an instance needs
     * an enclosing SettingsResponse object.
     */
    @json_raiders.JsonKey("")
    public SettingsResponse.Content content;

    @json_raiders.JsonKey("")
    public String locale;

    /**
     * Explicit null matches the default for a reference field. CacheConfig.ConfigData is also an
     * inner class and needs an enclosing CacheConfig to be instantiated.
     */
    @json_raiders.JsonKey("")
    public CacheConfig.ConfigData cacheConfig = null;

    @json_raiders.JsonKey("")
    public String title = null;

    @json_raiders.JsonKey("")
    public java.lang.Object config;

    @json_raiders.JsonKey("")
    public String bundleName;

    @json_raiders.JsonKey("")
    public int maxRetries;

    @json_raiders.JsonKey("")
    public int retries;

    @json_raiders.JsonKey("")
    public int revision;

    @json_raiders.JsonKey("")
    public int minVersion;

    @json_raiders.JsonKey("")
    public String tag;

    @json_raiders.JsonKey("")
    public String subtitle;

    @json_raiders.JsonKey("")
    public java.lang.Object payload;

    @json_raiders.JsonKey("")
    public AssetBundle.Meta meta;

    @json_raiders.JsonKey("")
    public String author;

    @json_raiders.JsonKey("")
    public int flags;

    @json_raiders.JsonKey("")
    public int sizeBytes;

    @json_raiders.JsonKey("")
    public String description;

    @json_raiders.JsonKey("")
    public int priority;

    @json_raiders.JsonKey("")
    public String checksum;
  }

  /**
   * Static nested class reached through AssetInfo.asset; it can be created without an AssetBundle
   * instance.
   */
  public static class Asset {
    @json_raiders.JsonKey("")
    public String md5;

    @json_raiders.JsonKey("")
    public String signature;

    @json_raiders.JsonKey("")
    public String url;

    @json_raiders.JsonKey("")
    public String fileName;

    @json_raiders.JsonKey("")
    public String localPath;

    @json_raiders.JsonKey("")
    public boolean cached;

    @json_raiders.JsonKey("")
    public boolean loaded;

    @json_raiders.JsonKey("")
    public boolean required;
  }

  /**
   * Static nested class reached through AssetInfo.meta; like Asset, it holds only annotated
   * fields.
   */
  public static class Meta {
    @json_raiders.JsonKey("")
    public int size;

    @json_raiders.JsonKey("")
    public String key;

    @json_raiders.JsonKey("")
    public int offset;

    @json_raiders.JsonKey("")
    public String category;
  }
}
