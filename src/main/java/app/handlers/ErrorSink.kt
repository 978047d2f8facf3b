package app.handlers

/**
 * A write target whose I/O errors are ignored (ActionHandler kind 0).
 */
interface ErrorSink
