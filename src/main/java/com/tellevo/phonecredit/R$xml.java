package com.tellevo.phonecredit;

/**
 * Declares no xml resource ids and exposes no constants to reference.
 */
public final class R$xml {
}
