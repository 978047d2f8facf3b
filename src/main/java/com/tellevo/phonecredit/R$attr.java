package com.tellevo.phonecredit;

/**
 * Declares no attribute ids, so there is nothing here to reference.
 */
public final class R$attr {
}
