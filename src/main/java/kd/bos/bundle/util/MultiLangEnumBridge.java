/*
 * Carries an enum constant's display text in the default language with its resource id and
 * project, and builds the localized name from them through ResManager.
 */
package kd.bos.bundle.util;

import kd.bos.dataentity.resource.ResManager;

public class MultiLangEnumBridge {

    private final String text;

    private final String resourceId;

    private final String project;

    public MultiLangEnumBridge(String text, String resourceId, String project) {
        this.text = text;
        this.resourceId = resourceId;
        this.project = project;
    }

    /**
     * @return 本地化后的名称
     */
    public String loadKDString() {
        return ResManager.loadKDString(text, resourceId, project);
    }
}
