/*
 * Five review states, declared from uncommitted through reviewing to rejected or passed.
 */
package com.dalvotor.gaga.base.sys.pojo

enum class AuditStatus {
    /**
     * 未提交审核
     */
    UNCOMMITTED,

    /**
     * 已提交审核
     */
    COMMITTED,

    /**
     * 审核中
     */
    REVIEWING,

    /**
     * 审核拒绝
     */
    REJECTED,

    /**
     * 审核通过
     */
    PASSED
}
