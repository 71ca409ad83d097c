/*
 * Models the cache configuration response and merges a newer ConfigData into an existing one.
 * ConfigWrapper is the payload and holds one ConfigData, which owns a list of CacheEntry items.
 * merge copies only the fields the other object has set, using sentinel defaults to tell unset
 * values from set ones. A CacheEntry is identified by its id alone, and its expiry is checked
 * against the server clock.
 */
package jalririo;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheConfig extends net_raiders.BaseResponse<CacheConfig.ConfigWrapper> {

  /**
   * An inner class: equality and hashing use only id, so two entries with the same id but
   * different counts or paths count as duplicates in sets and maps.
   */
  public class CacheEntry {
    @json_raiders.JsonKey("")
    public String id;

    @json_raiders.JsonKey("")
    public int count;

    @json_raiders.JsonKey("")
    public String name;

    @json_raiders.JsonKey("")
    public int expireTime;

    @json_raiders.JsonKey("")
    public String path;

    public boolean isValid() {
      // expireTime is in seconds; 0 means the entry never expires
      if (expireTime == 0) return true;
      // Multiplying by 1000L promotes to long. For example, 3,000,000 seconds is 3,000,000,000 ms,
      // which would overflow int (max 2,147,483,647) and turn negative.
      return expireTime * 1000L > time_raiders.ServerClock.getInstance().currentTimeMillis();
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;
      CacheConfig.CacheEntry entry = (CacheEntry) obj;
      // TextUtils.equals treats two null ids as equal, which stays consistent with hashCode
      // returning 0 for a null id.
      return TextUtils.equals(entry.id, this.id);
    }

    @Override
    public int hashCode() {
      return id != null ? id.hashCode() : 0;
    }
  }

  public class ConfigWrapper {
    @json_raiders.JsonKey("")
    public ConfigData data;
  }

  public class ConfigData {
    @json_raiders.JsonKey("")
    public String path;

    @json_raiders.JsonKey("")
    public boolean enabled;

    /**
     * Integer.MIN_VALUE is the "not set" sentinel for merge, so a real value of MIN_VALUE can
     * never be carried over.
     */
    @json_raiders.JsonKey("")
    public int limit = Integer.MIN_VALUE;

    /**
     * Zero means unset for merge, so an incoming ratio of exactly 0 cannot overwrite a nonzero
     * one.
     */
    @json_raiders.JsonKey("")
    public float ratio = 0;

    /**
     * Any negative value means unset. merge copies threshold only when the other value is 0 or
     * greater.
     */
    @json_raiders.JsonKey("")
    public float threshold = -1;

    @json_raiders.JsonKey("")
    public List<CacheEntry> entries;

    public void merge(CacheConfig.ConfigData other, JSONObject json) {
      if (other.entries != null) {
        // The list is replaced wholesale, not combined; afterwards both objects share the same
        // list reference.
        this.entries = other.entries;
      }

      if (other.limit != Integer.MIN_VALUE) {
        this.limit = other.limit;
      }

      if (other.ratio != 0) {
        this.ratio = other.ratio;
      }

      // the raw JSON, when given, decides the flag; otherwise it can only be switched on
      if (json != null) {
        try {
          // getBoolean throws JSONException if the key is absent or not a boolean. The catch
          // leaves enabled unchanged and lets the threshold step still run. When json is given,
          // other.enabled is ignored entirely.
          boolean enabled = json.getBoolean(crypt_raiders.StringDecoder.decode(new byte[]{}, ""));
          if (enabled != this.enabled) {
            this.enabled = enabled;
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      } else if (!this.enabled && other.enabled != this.enabled) {
        this.enabled = other.enabled;
      }

      if (other.threshold >= 0) {
        this.threshold = other.threshold;
      }
    }
  }
}
