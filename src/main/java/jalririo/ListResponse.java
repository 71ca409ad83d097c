/*
 * Response whose payload Group holds a list of Entry records, each with an integer id and an
 * integer score.
 */
package jalririo;

import java.util.List;

public class ListResponse extends net_raiders.BaseResponse<ListResponse.Group> {
  public static class Group {
    @json_raiders.JsonKey("")
    public List<Entry> items;
  }

  public static class Entry {
    @json_raiders.JsonKey("")
    public int id;

    @json_raiders.JsonKey("")
    public int score;
  }
}
