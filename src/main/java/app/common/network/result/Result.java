/*
 * A plain wrapper whose holder is fixed at construction and read through the public final field.
 */
package app.common.network.result;

import d.a.g.adapter.ResultHolder;

/**
 * Return type that ResultCallAdapterFactory hands out for a service method declared as Result&lt;T&gt;:
 * it carries the holder of the Retrofit call.
 */
public class Result<T> {
    public final ResultHolder<T> holder;

    public Result(ResultHolder<T> holder) {
        this.holder = holder;
    }
}
