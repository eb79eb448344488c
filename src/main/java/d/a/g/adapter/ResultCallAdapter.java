package d.a.g.adapter;

import app.common.network.result.Result;

import java.lang.reflect.Type;

import q.d_2;
import q.e;

/**
 * 将请求包装为 {@link Result} 返回值的 CallAdapter
 * @param <R> 响应数据类型
 */
public class ResultCallAdapter<R> implements e<R, Object> {

    //返回值类型
    public Type responseType;

    public ResultCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type a() {
        return responseType;
    }

    @Override
    public Object b(d_2<R> call) {
        ResultHolder<R> result = new ResultHolder<>(call);
        return new Result<>(result);
    }
}
