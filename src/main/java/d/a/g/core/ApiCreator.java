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

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import q.b0;
import q.c0;
import q.h0.a.g;
import q.i;
import q.i0.b.k_2;
import q.t;
import q.x;

/**
 * 基于 OkHttp3 与 retrofit 创建接口实例
 */
public class ApiCreator {

    public String baseUrl;
    public OkHttpClient okHttpClient;
    public c0 retrofit;

    public CommonParamsProvider interceptorProvider;
    public CommonHeadersProvider errorHandler;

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
        this.errorHandler = errorHandler;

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
        x retrofitPlatform = x.c;
        List<q.e.a> callAdapters = new ArrayList<>();
        List converters = new ArrayList<>();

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
        callAdapters.add(new g(null, false));

        converters.add(new k_2());

        //使用gson解析对象
        Gson gson = new Gson();
        converters.add(new q.i0.a.a(gson));

        Objects.requireNonNull(okHttpClient, "client == null");
        Executor callbackExecutor = retrofitPlatform.a();
        List<q.e.a> callAdapterFactories = new ArrayList(callAdapters);
        callAdapterFactories.addAll(retrofitPlatform.a ? Arrays.asList(q.g.a, new i(callbackExecutor)) : Collections.singletonList(new i(callbackExecutor)));
        List converterFactories = new ArrayList(1 + converters.size() + (retrofitPlatform.a ? 1 : 0));
        converterFactories.add(new q.c());
        converterFactories.addAll(converters);
        converterFactories.addAll(retrofitPlatform.a ? Collections.singletonList(t.a) : Collections.emptyList());
        this.retrofit = new c0(okHttpClient, httpUrl, Collections.unmodifiableList(converterFactories), Collections.unmodifiableList(callAdapterFactories), callbackExecutor, false);
    }

    public <T> T create(final Class<T> service) {
        c0 retrofit = this.retrofit;
        Objects.requireNonNull(retrofit);
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        } else {
            ArrayDeque<Class<?>> check = new ArrayDeque(1);
            check.add(service);

            while(!check.isEmpty()) {
                Class<?> candidate = (Class)check.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder message = (new StringBuilder("Type parameters are unsupported on ")).append(candidate.getName());
                    if (candidate != service) {
                        message.append(" which is an interface of ").append(service.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }

                Collections.addAll(check, candidate.getInterfaces());
            }

            if (retrofit.g) {
                x platform = x.c;
                Method[] methods = service.getDeclaredMethods();
                int count = methods.length;

                for(int index = 0; index < count; ++index) {
                    Method method = methods[index];
                    boolean isDefaultMethod = platform.a && method.isDefault();
                    boolean isStaticMethod = Modifier.isStatic(method.getModifiers());
                    if (!isDefaultMethod && !isStaticMethod) {
                        retrofit.b(method);
                    }
                }
            }

            InvocationHandler handler = new b0(retrofit, service);
            return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, handler);
        }
    }

}
