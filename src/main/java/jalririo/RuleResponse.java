/*
 * Response whose payload reuses RuleBaseResponse.Data unchanged, adding no fields of its own.
 */
package jalririo;

public class RuleResponse extends net_raiders.BaseResponse<RuleResponse.Data> {
  public static class Data extends RuleBaseResponse.Data {
  }
}
