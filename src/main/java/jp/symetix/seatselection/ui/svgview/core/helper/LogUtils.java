/*
 * Logging facade. The single-argument forms pass the tag "Svgview" to the tagged forms, whose
 * bodies are empty, so every call returns without writing anything.
 */
package jp.symetix.seatselection.ui.svgview.core.helper;

/***
 * 日志输出工具
 */
public class LogUtils {

    public static void i(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void d(String msg) {
        d("Svgview", msg);
    }

    public static void e(String tag, String msg) {
    }

    public static void e(String msg) {
        e("Svgview", msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
    }
}
