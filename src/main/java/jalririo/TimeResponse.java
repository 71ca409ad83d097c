/*
 * Response whose payload carries a single int time value.
 */
package jalririo;

public class TimeResponse extends net_raiders.BaseResponse<TimeResponse.Data> {
  public static class Data {
    @json_raiders.JsonKey("")
    public int time;
  }
}
