/*
 * Lists the calendar systems that convertDate accepts. Each constant pairs a lowercase string code
 * with a MultiLangEnumBridge that holds the default Chinese text, the resource key and the
 * resource project, from which a localized display name is built.
 */
package kd.bos.inte.api.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

/**
 * 支持的日期类型
 *
 */
public enum ChronoLocalDateType {

    /**
     * 公历
     */
    GREGORIAN("gregorian", new MultiLangEnumBridge("公历","ChronoLocalDateType_0","bos-core-api")),

    /**
     * 伊斯兰历
     */
    HIJRI("hijri",new MultiLangEnumBridge("伊斯兰历","ChronoLocalDateType_1","bos-core-api")),

    /**
     * 泰国佛历
     */
    BUDDHIST("buddhist",new MultiLangEnumBridge("泰国佛历","ChronoLocalDateType_2","bos-core-api")),

    /**
     * 日本和历
     */
    JAPANESE("japanese",new MultiLangEnumBridge("日本和历","ChronoLocalDateType_3","bos-core-api"));

    /**
     * The string code returned by getNumber; it is fixed per constant.
     */
    private final String number;

    /**
     * Carries the localized display name.
     */
    private final MultiLangEnumBridge multiLangEnumBridge;

    ChronoLocalDateType(String number, MultiLangEnumBridge multiLangEnumBridge){
        this.number = number;
        this.multiLangEnumBridge = multiLangEnumBridge;
    }

    public String getNumber() {
        return number;
    }

    public MultiLangEnumBridge getMultiLangEnumBridge() {
        return multiLangEnumBridge;
    }
}
