/*
 * Integer ids naming the binding variables, with _all at 0.
 */
package dzq.baselib;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;
}
