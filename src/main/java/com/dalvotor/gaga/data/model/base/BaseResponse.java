package com.dalvotor.gaga.data.model.base;

/**
 * The answer of the newer (/api/...) endpoints: the same envelope, the payload in "data".
 */
public class BaseResponse<T> extends NewBasePojo<T> {
}
