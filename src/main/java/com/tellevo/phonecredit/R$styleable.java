package com.tellevo.phonecredit;

/**
 * ArcProgressView holds two attribute ids, and indexes 0 and 1 follow this order.
 */
public final class R$styleable {
  /** Attributes that can be used with a ArcProgressView. */
  public static final int[] ArcProgressView = {
      2130903115,  2130903116
    };
}
