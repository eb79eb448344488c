/*
 * Lets Retrofit pick ResultCallAdapter only for return types whose raw class is Result, typed by
 * Result's first type argument; any other type returns null so Retrofit tries the next registered
 * factory.
 */
package d.a.g.adapter;

import androidx.annotation.Nullable;

import app.common.network.result.Result;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class ResultCallAdapterFactory extends CallAdapter.Factory {
    @Nullable
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        //获得返回值类型
        Class<?> rawType = getRawType(type);
        if (rawType != Result.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("return type must be parameterized");
        }

        // For example, Result<? extends User> yields User.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) type);
        return new ResultCallAdapter(responseType);
    }
}
