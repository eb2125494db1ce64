/*
 * Exposes the app's custom C2D_MESSAGE permission name as a constant.
 */
package kr.co.selnedex.chabundang;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "kr.co.selnedex.chabundang.permission.C2D_MESSAGE";
  }
}
