package com.tellevo.phonecredit;

/**
 * Declares no style ids, so there is nothing here to reference.
 */
public final class R$style {
}
