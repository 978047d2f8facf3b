package com.tellevo.phonecredit;

/**
 * Declares no string ids and holds no constants of any kind.
 */
public final class R$string {
}
