/*
 * Holds the parameters of a dimension-object document query as one value object that getDimObjDoc
 * of the permission service accepts. It is filled only by the constructor and read back through
 * getters, with no setters, so a request stays as built.
 */
package kd.bos.permission.api.req;

import kd.bos.orm.query.QFilter;

/**
 * 根据请求参数返回组织树数据
 */
public class GetDimObjDocReq {

    /**
     * 组织视图编码
     */
    private String orgViewNum;
    /**
     * 实体编码
     */
    private String entNum;
    /**
     * 应用id
     */
    private String appId;
    /**
     * 查询条件
     */
    private QFilter qFilter;
    /**
     * 查询字段
     */
    private String selectFields;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 分页查询时-起始位置
     */
    private int start;
    /**
     * 分页查询时-分页数据量
     */
    private int top;
    /**
     * 权限项id
     */
    private String permItemId;

    public GetDimObjDocReq(String orgViewNum, String entNum, String appId, QFilter qFilter, String selectFields,
                           String orderBy, int start, int top, String permItemId) {
        this.orgViewNum = orgViewNum;
        this.entNum = entNum;
        this.appId = appId;
        this.qFilter = qFilter;
        this.selectFields = selectFields;
        this.orderBy = orderBy;
        // start and top are stored exactly as given, with no range checks; negative or zero values
        // reach whatever code reads them.
        this.start = start;
        this.top = top;
        this.permItemId = permItemId;
    }

    public String getOrgViewNum() {
        return orgViewNum;
    }

    public String getEntNum() {
        return entNum;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the stored QFilter reference itself; no copy is made.
     */
    public QFilter getqFilter() {
        return qFilter;
    }

    public String getSelectFields() {
        return selectFields;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public int getStart() {
        return start;
    }

    public int getTop() {
        return top;
    }

    public String getPermItemId() {
        return permItemId;
    }
}
