package com.tellevo.phonecredit;

/**
 * Declares no view ids and exposes no constants to reference.
 */
public final class R$id {
}
