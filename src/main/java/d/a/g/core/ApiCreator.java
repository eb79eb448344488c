/*
 * Builds one configured OkHttp client and Retrofit instance per base URL and hands out service
 * proxies from it. The constructor needs NetworkCore.application set first, then assembles TLS
 * settings, the interceptor chain, call adapters and converters in a fixed order. create and
 * createService both delegate to the stored Retrofit, and since all state sits in public fields,
 * reassigning retrofit later changes what they return.
 */
package d.a.g.core;

import com.google.gson.Gson;

import d.a.g.adapter.ResultCallAdapterFactory;
import d.a.g.core.ssl.SslUtils;
import app.common.network.interceptor.CommonErrorInterceptor;
import app.common.network.interceptor.CommonHeadersInterceptor;
import app.common.network.interceptor.CommonHeadersProvider;
import app.common.network.interceptor.CommonParamsInterceptor;
import app.common.network.interceptor.CommonParamsProvider;
import app.common.network.interceptor.LoggingInterceptorHolder;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 基于 OkHttp3 与 retrofit 创建接口实例
 */
public class ApiCreator {

    /**
     * Must end in '/', or the constructor throws after the client is already built.
     */
    public String baseUrl;
    public OkHttpClient okHttpClient;
    public Retrofit retrofit;

    /**
     * Optional; when null, no CommonParamsInterceptor is added.
     */
    public CommonParamsProvider interceptorProvider;
    public CommonHeadersProvider errorHandler;

    /**
     * Everything is built eagerly, so a missing init or a bad base URL fails here rather than at
     * the first request; of NetworkCore, only application is checked.
     */
    public ApiCreator(String baseUrl,
                      Interceptor loggingInterceptor,
                      CommonParamsProvider interceptorProvider,
                      CommonHeadersProvider errorHandler,
                      EmptyCallback emptyCallback) {

        // 判断NetWork模块是否初始化
        if (NetworkCore.application == null)
            throw new RuntimeException("The network moudle is not init, please " +
                    " NetWorkCore.init in application oncreate");

        this.baseUrl = baseUrl;

        // 通用参数和请求头按需进行添加，可以为null
        this.interceptorProvider = interceptorProvider;
        // Optional; when null, no CommonHeadersInterceptor is added.
        this.errorHandler = errorHandler;

        // Paired with CLEARTEXT below, so both https and plain http URLs work; OkHttp intersects
        // these versions and suites with what the socket from SslUtils.SOCKET_FACTORY enables and
        // supports.
        ConnectionSpec cs3 = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_RC4_128_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_RC4_128_SHA,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA)
                .build();


        /* 配置okhttp client */
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(cs3, ConnectionSpec.CLEARTEXT))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .hostnameVerifier(SslUtils.HOSTNAME_VERIFIER)
                .sslSocketFactory(SslUtils.SOCKET_FACTORY, SslUtils.TRUST_MANAGER);

        // Application interceptors run in the order added: params, headers,
        // CommonErrorInterceptor, then logging, so the logger sees the request after the earlier
        // ones have changed it.
        if (this.interceptorProvider != null)
            clientBuilder.addInterceptor(new CommonParamsInterceptor(this.interceptorProvider));

        if (errorHandler != null)
            clientBuilder.addInterceptor(new CommonHeadersInterceptor(this.errorHandler));

        Interceptor commonErrorInterceptor = new CommonErrorInterceptor();
        clientBuilder.addInterceptor(commonErrorInterceptor);

        Interceptor httpLoggingInterceptor = new LoggingInterceptorHolder().interceptor;
        clientBuilder.addInterceptor(httpLoggingInterceptor);

        this.okHttpClient = clientBuilder.build();


        /** 配置 retrofit **/
        List<CallAdapter.Factory> callAdapters = new ArrayList<>();
        List<Converter.Factory> converters = new ArrayList<>();

        // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
        // URL.
        String url = this.baseUrl;
        Objects.requireNonNull(url, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.get(url);
        Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        //自定义返回值
        callAdapters.add(new ResultCallAdapterFactory());
        // Retrofit asks call adapter factories in order, so ResultCallAdapterFactory claims Result
        // return types first; other types fall through to RxJava2 or the built-in Call adapter.
        callAdapters.add(RxJava2CallAdapterFactory.create());

        // Scalars comes first because Gson's factory accepts every type and would otherwise claim
        // String and primitive bodies.
        converters.add(ScalarsConverterFactory.create());

        //使用gson解析对象
        Gson gson = new Gson();
        converters.add(GsonConverterFactory.create(gson));

        Objects.requireNonNull(okHttpClient, "client == null");
        // Callbacks run on the main thread, as Retrofit's Android platform default has them.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(httpUrl).client(okHttpClient)
                .callbackExecutor(mainHandler::post);
        for (CallAdapter.Factory factory : callAdapters) retrofitBuilder.addCallAdapterFactory(factory);
        for (Converter.Factory factory : converters) retrofitBuilder.addConverterFactory(factory);
        this.retrofit = retrofitBuilder.build();
    }

    /**
     * Retrofit.create throws IllegalArgumentException if service is not an interface.
     */
    public <T> T create(final Class<T> service) {
        Retrofit retrofit = this.retrofit;
        Objects.requireNonNull(retrofit);
        return retrofit.create(service);
    }

    /**
     * Same behaviour as create.
     */
    public <T> T createService(Class<T> service) {
        return create(service);
    }

}
