package com.tellevo.phonecredit;

/**
 * Declares no layout ids, so this class offers no constants.
 */
public final class R$layout {
}
