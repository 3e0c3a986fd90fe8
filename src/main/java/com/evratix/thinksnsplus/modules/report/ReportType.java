package com.evratix.thinksnsplus.modules.report;

/**
 * Kinds of resource that can be reported. ReportPresenter routes each one to its own repository
 * call.
 */
public enum ReportType {
    /***
     * 动态
     */
    DYNAMIC,
    /***
     * 评论
     */
    COMMENT,
    /***
     * 用户
     */
    USER,
    /***
     * 圈子
     */
    CIRCLE,
    /***
     * 商品
     */
    GOODS,
    /***
     * 课程
     */
    KNOWLEDGE,
    /***
     * 课程章节
     */
    CHAPTER,
    /***
     * 资讯
     */
    INFO,
    /***
     * 线下行动
     */
    ACTIVITY,
    /***
     * 问答
     */
    QA
}
