package d.a.g.adapter;

import androidx.annotation.Nullable;

import app.common.network.result.Result;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import q.c0;
import q.e;
import q.g0;

public class ResultCallAdapterFactory extends e.a {
    @Nullable
    @Override
    public e<?, ?> a(Type type, Annotation[] annotations, c0 retrofit) {
        //获得返回值类型
        Class<?> rawType = g0.f(type);
        if (rawType != Result.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("return type must be parameterized");
        }

        Type responseType = g0.e(0, (ParameterizedType) type);
        return new ResultCallAdapter(responseType);
    }
}
