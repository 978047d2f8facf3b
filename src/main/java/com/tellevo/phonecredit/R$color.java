package com.tellevo.phonecredit;

/**
 * Declares no color ids and holds no constants of any kind.
 */
public final class R$color {
}
