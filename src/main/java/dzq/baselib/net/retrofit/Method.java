/*
 * HTTP verbs matching the request kinds that the Api interface declares.
 */
package dzq.baselib.net.retrofit;

public enum Method {
    GET,
    POST,
    DELETE,
    PUT,
}
