/*
 * Base for request callbacks: the constructors record, through reflection, the type argument T
 * fixed by the subclass, and ApiUtil uses it to choose between handing over the raw string and
 * deserializing into T.
 */
package com.dalvotor.gaga.base.sys.api;

import android.content.Context;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;

public abstract  class ApiCallback<T> {

    public Type mType;

    private Context context;

    public ApiCallback() {
        mType = getSuperclassTypeParameter(getClass());
    }
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A subclass declared without a type argument has a plain Class as its superclass, so
        // there is no T to read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }
    public abstract void onSuccess(int status, T data) throws JSONException;

    public void onFailure(int status, String msg) {

    }

    /**
     * The extra arguments are dropped by default; override this overload to receive them.
     */
    public void onFailure(int status, String msg, String... args){
         onFailure(status,msg);
    }

    public void onLoading(long count, long current) {

    }
    public Context getContext() {
        return context;
    }



    public ApiCallback(Context context) {
        if (context != null)
            this.context = context;
        mType = getSuperclassTypeParameter(getClass());
    }


}
