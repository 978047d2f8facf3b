/*
 * Static facade that forwards every ad log line to a swappable delegate.
 */
package adlog;

/**
 * 广告日志入口：所有广告模块的日志经由 delegate 输出。
 */
public final class Logger {

    /**
     * It is public and mutable, so assigning a LogDelegate subclass redirects all ad logging.
     */
    public static LogDelegate delegate = new LogDelegate();

    private Logger() {
    }

    public static void log(String tag, String msg) {
        delegate.log(tag, msg);
    }
}
