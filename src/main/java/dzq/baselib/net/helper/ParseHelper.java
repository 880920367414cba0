/*
 * Contract for turning a raw response string into a typed result.
 */
package dzq.baselib.net.helper;

public interface ParseHelper<T> {
    T parse(String result);
}
