/*
 * Response whose payload pairs one CacheConfig.CacheEntry with an integer status.
 */
package jalririo;

public class EntryResponse extends net_raiders.BaseResponse<EntryResponse.Data> {
  public static class Data {
    @json_raiders.JsonKey("")
    public CacheConfig.CacheEntry entry;

    @json_raiders.JsonKey("")
    public int status;
  }
}
