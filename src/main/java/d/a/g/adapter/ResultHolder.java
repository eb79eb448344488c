package d.a.g.adapter;

import q.d_2;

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
    public final d_2<T> call;

    public ResultHolder(d_2<T> call){
        this.call = call;
    }
}
