package com.dalvotor.gaga.data.model.pojo

/**
 * Keep this constant order, since reordering changes each ordinal and compareTo.
 */
enum class AuditStatus {
    //未提交
    UNCOMMITTED,
    //已提交
    COMMITTED,
    //审核中
    REVIEWING,
    //驳回
    REJECTED,
    //审核完成
    PASSED
}
