/*
 * Declares a category page for JSON mapping: a status plus groups, each tagged with a Section kind
 * and an id and holding categories with a name, code and icon.
 */
package FentaLor;

import java.util.List;

import WelnoRel.JsonField;
import hrlJ9xv_raiders.BaseResponse;

public class CategoryResponse extends BaseResponse<CategoryResponse.Page> {

    public static class Page {
        @JsonField("")
        public int status;
        @JsonField("")
        public List<Group> groups;
    }

    public static class Group {
        /**
         * This field maps to the enum Section.Kind rather than to a plain string.
         */
        @JsonField("")
        public Section.Kind kind;
        @JsonField("")
        public int id;
        @JsonField("")
        public List<Category> categories;
    }

    public static class Category {
        @JsonField("")
        public String name;
        @JsonField("")
        public String code;
        @JsonField("")
        public String icon;
    }
}
