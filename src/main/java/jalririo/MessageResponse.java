/*
 * Response whose payload carries a single message string.
 */
package jalririo;

public class MessageResponse extends net_raiders.BaseResponse<MessageResponse.Data> {
  public static class Data {
    @json_raiders.JsonKey("")
    public String message;
  }
}
