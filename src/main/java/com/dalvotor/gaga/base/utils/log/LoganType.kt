/*
 * Log categories. Each data value is the type code passed to Logan.w with an entry.
 */
package com.dalvotor.gaga.base.utils.log

enum class LoganType(val data: Int) {
    NET_ERROR(2),

    SERVICE_ERROR(3),

    LOGIC_ERROR(4),

    PARSE_ERROR(50),

    DANGEROUS_OPERATION(10),

    TEST_OPERATION(999)
}
