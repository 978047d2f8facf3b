package com.tellevo.phonecredit;

/**
 * Declares no drawable ids, so this class offers no constants.
 */
public final class R$drawable {
}
