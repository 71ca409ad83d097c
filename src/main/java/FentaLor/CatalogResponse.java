/*
 * Declares the shape of a catalog reply for JSON mapping. The payload holds a message, a status
 * code and a list of items, and each item carries pricing, stock, identity and image fields.
 */
package FentaLor;

import java.util.List;

import WelnoRel.JsonField;
import hrlJ9xv_raiders.BaseResponse;

public class CatalogResponse extends BaseResponse<CatalogResponse.Payload> {

    public static class Payload {
        @JsonField("")
        public String message;
        @JsonField("")
        public int status;
        @JsonField("")
        public List<Item> items;
    }

    public static class Item {
        @JsonField("")
        public String currency;
        @JsonField("")
        public String title;
        @JsonField("")
        public String description;
        /**
         * Price and discount are floats, so some decimal amounts are stored inexactly.
         */
        @JsonField("")
        public float price;
        @JsonField("")
        public String type;
        @JsonField("")
        public int quantity;
        @JsonField("")
        public String sku;
        @JsonField("")
        public String imageUrl;
        @JsonField("")
        public int id;
        @JsonField("")
        public float discount;
    }
}
