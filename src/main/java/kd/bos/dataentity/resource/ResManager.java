/*
 * Loads a localized text. Only the default language is held here, and its text is the one given
 * by the caller; the resource id and project name the text for other languages.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    /**
     * @param text       默认语言的文本
     * @param resourceId 资源标识
     * @param project    资源所在的工程
     * @param args       填充文本占位符的参数，没有时原样返回文本
     * @return 本地化后的文本
     */
    public static String loadKDString(String text, String resourceId, String project, Object... args) {
        return args == null || args.length == 0 ? text : String.format(text, args);
    }
}
