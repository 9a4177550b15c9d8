/*
 * IInteService's language defaults and ChronoLocalDateType's localized names.
 */
package kd.bos.inte.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.inte.api.enums.ChronoLocalDateType;

public class IInteServiceTest {

    /**
     * UserFormatInteService overrides none of the language methods, so each call below reaches an
     * IInteService default.
     */
    private final IInteService inteService = new UserFormatInteService();

    /**
     * Each language list must hold exactly one entry, zh_CN marked as default.
     */
    private static void assertSimplifiedChineseDefault(List<EnabledLang> langs) {
        assertEquals(1, langs.size());
        EnabledLang lang = langs.get(0);
        assertEquals("zh_CN", lang.getNumber());
        assertEquals("简体中文", lang.getName());
        assertEquals("CN", lang.getLangCode());
        assertTrue(lang.getIsDefault());
    }

    @Test
    public void languageListsHoldTheLocalizedSimplifiedChineseDefault() {
        assertSimplifiedChineseDefault(inteService.getEnabledLang());
        assertSimplifiedChineseDefault(inteService.getMultiLangEnabledLang());
        assertSimplifiedChineseDefault(inteService.getRebuildMetaLang());
    }

    @Test
    public void userLanguageIsSimplifiedChineseWithItsId() {
        // Unlike the list entries, the user language carries an id but leaves isDefault unset, so
        // it reads null.
        EnabledLang lang = inteService.getUserLang(1001L);

        assertEquals("zh_CN", lang.getNumber());
        assertEquals("简体中文", lang.getName());
        assertEquals("328738425610159104", lang.getId());
        assertNull(lang.getIsDefault());
        // The default getSysLang returns null for the same user.
        assertNull(inteService.getSysLang(1001L));
    }

    @Test
    public void savingTheSystemLanguageReportsFailure() {
        // The default does not save; it answers a map with isSuccess false and an error message.
        Map<String, Object> result = inteService.saveSysLang(1001L, "en_US");

        assertEquals(false, result.get("isSuccess"));
        assertEquals("empty result", result.get("errMsg"));
    }

    @Test
    public void printLanguageIsLocalReportingAndDirectionIsLeftToRight() {
        EnabledLang print = inteService.getLocalLangForPrint("bill").get(0);

        assertEquals("LR", print.getNumber());
        assertEquals("Local Reporting", print.getName());
        assertEquals(false, print.getIsDefault());
        // ar_SA still answers ltr, so the default direction does not depend on the language.
        assertEquals("ltr", inteService.queryDirectionByLang("ar_SA"));
    }

    @Test
    public void calendarTypesHaveLocalizedNames() {
        // The bridge calls ResManager.loadKDString with no args, which returns the text unchanged,
        // so each name is the default-language text held by the constant.
        assertEquals("公历", ChronoLocalDateType.GREGORIAN.getMultiLangEnumBridge().loadKDString());
        assertEquals("伊斯兰历", ChronoLocalDateType.HIJRI.getMultiLangEnumBridge().loadKDString());
        assertEquals("泰国佛历", ChronoLocalDateType.BUDDHIST.getMultiLangEnumBridge().loadKDString());
        assertEquals("日本和历", ChronoLocalDateType.JAPANESE.getMultiLangEnumBridge().loadKDString());
        assertEquals("hijri", ChronoLocalDateType.HIJRI.getNumber());
    }
}
