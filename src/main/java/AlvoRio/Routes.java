/*
 * Holds string constants for dot-separated handler route names, grouped under conn and user, and
 * for event names that begin with the notify prefix.
 */
package AlvoRio;

/** Server route names and push/response event names. */
public class Routes {

  /**
   * Route values follow the pattern group.handler.action, so a new route should keep that
   * three-part form.
   */
  public static final String CONN_TEST = "conn.handler.test";

  public static final String CONN_LOGIN = "conn.handler.login";

  public static final String USER_GOODS_LIST = "user.handler.goodsList";

  public static final String USER_EXCHANGE_ORDER = "user.handler.exchangeOrder";

  public static final String USER_EXCHANGE_LIST = "user.handler.exchangeList";

  /**
   * The three IAP routes share the iap stem, as do the two subscribe routes below.
   */
  public static final String USER_IAP_ORDER = "user.handler.iapOrder";

  public static final String USER_IAP_CALLBACK = "user.handler.iapCallback";

  public static final String USER_IAP_NOTIFY_ACK = "user.handler.iapNotifyAck";

  public static final String USER_SUBSCRIBE_ORDER = "user.handler.subscribeOrder";

  public static final String USER_SUBSCRIBE_CALLBACK = "user.handler.subscribeCallback";

  /**
   * All four NOTIFY_UPDATE values below begin with this prefix.
   */
  public static final String NOTIFY_PREFIX = "NOTIFY_";

  public static final String RESPONSE_PREFIX = "RESPONSE_";

  /**
   * These names are written out in full rather than built from NOTIFY_PREFIX, so changing the
   * prefix will not update them.
   */
  public static final String NOTIFY_UPDATE_USER_INFO = "NOTIFY_UPDATE_USER_INFO";

  public static final String NOTIFY_UPDATE_USER_EXCHANGE = "NOTIFY_UPDATE_USER_EXCHANGE";

  public static final String NOTIFY_UPDATE_USER_IAP = "NOTIFY_UPDATE_USER_IAP";

  public static final String NOTIFY_UPDATE_USER_SUBSCRIBE = "NOTIFY_UPDATE_USER_SUBSCRIBE";
}
