/*
 * String checks shared by the platform.
 */
package kd.bos.dataentity.utils;

public class StringUtils {

    /**
     * @return 为 null、空串或只含空白字符时返回 true
     */
    public static boolean isBlank(String str) {
        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }
}
