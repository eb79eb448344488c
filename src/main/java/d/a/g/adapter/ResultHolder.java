/*
 * Mutable per-call record pairing the Retrofit call with fields for a code, message and response
 * value.
 */
package d.a.g.adapter;

import retrofit2.Call;

/**
 * 用来存放接口请求结果
 */
public final class ResultHolder<T> {
    /**返回值异常码*/
    public int code;
    public String message;
    /**返回值数据*/
    public T value;
    /**retrofit2 call对象*/
    public final Call<T> call;

    public ResultHolder(Call<T> call){
        this.call = call;
    }
}
