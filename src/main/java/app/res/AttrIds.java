/*
 * Maps attribute names to fixed int values for other code to read by name. The class has no
 * methods or state, only constants listed in ascending value order.
 */
package app.res;

public final class AttrIds {
  /**
   * Each field is a static final int set from a literal, so it is a compile-time constant. The
   * compiler copies its value into every class that reads it, and a changed value reaches those
   * classes only when they are recompiled.
   */
  public static final int alpha = 2130968632;

  public static final int fastScrollEnabled = 2130968968;

  public static final int fastScrollHorizontalThumbDrawable = 2130968969;

  public static final int fastScrollHorizontalTrackDrawable = 2130968970;

  public static final int fastScrollVerticalThumbDrawable = 2130968971;

  public static final int fastScrollVerticalTrackDrawable = 2130968972;

  public static final int font = 2130969002;

  public static final int fontProviderAuthority = 2130969004;

  public static final int fontProviderCerts = 2130969005;

  public static final int fontProviderFetchStrategy = 2130969006;

  public static final int fontProviderFetchTimeout = 2130969007;

  public static final int fontProviderPackage = 2130969008;

  public static final int fontProviderQuery = 2130969009;

  public static final int fontStyle = 2130969010;

  public static final int fontVariationSettings = 2130969011;

  public static final int fontWeight = 2130969012;

  public static final int layoutManager = 2130969170;

  public static final int recyclerViewStyle = 2130969447;

  public static final int reverseLayout = 2130969455;

  public static final int spanCount = 2130969534;

  public static final int stackFromEnd = 2130969540;

  public static final int ttcIndex = 2130969708;
}
