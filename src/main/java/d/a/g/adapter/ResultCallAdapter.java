/*
 * Wraps each Retrofit call in a ResultHolder and then a Result, for service methods whose declared
 * return type is Result.
 */
package d.a.g.adapter;

import app.common.network.result.Result;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * 将请求包装为 {@link Result} 返回值的 CallAdapter
 * @param <R> 响应数据类型
 */
public class ResultCallAdapter<R> implements CallAdapter<R, Object> {

    //返回值类型
    public Type responseType;

    public ResultCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call<R> call) {
        // The holder's constructor only stores the call; code, message and value keep their
        // defaults.
        ResultHolder<R> result = new ResultHolder<>(call);
        return new Result<>(result);
    }
}
