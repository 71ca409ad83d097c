/*
 * Response whose payload carries a type string, a value string, an integer status and an integer
 * count.
 */
package jalririo;

public class TypedResponse extends net_raiders.BaseResponse<TypedResponse.Data> {
  public static class Data {
    @json_raiders.JsonKey("")
    public String type;

    @json_raiders.JsonKey("")
    public int status;

    @json_raiders.JsonKey("")
    public String value;

    @json_raiders.JsonKey("")
    public int count;
  }
}
