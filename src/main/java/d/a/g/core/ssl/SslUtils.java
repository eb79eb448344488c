/*
 * Supplies the TLS pieces ApiCreator hands to OkHttp: a hostname verifier deferring to the
 * platform default, the platform's default X509 trust manager, and a socket factory built on that
 * trust manager which forces a fixed protocol list onto every socket it makes. Static
 * initialisation order matters, because building SOCKET_FACTORY loads TlsSocketFactory, whose
 * static block reads TRUST_MANAGER.
 */
package d.a.g.core.ssl;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslUtils {

    public static final HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // Looked up on every call, so it follows whichever default verifier is installed at
            // verification time.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };

    /**
     * Must stay declared above SOCKET_FACTORY; otherwise TlsSocketFactory's static block would
     * read it while still null.
     */
    public static final X509TrustManager TRUST_MANAGER = defaultTrustManager();

    //SSLSocketFactory
    public  static  final SSLSocketFactory SOCKET_FACTORY = new TlsSocketFactory();

    // 系统默认的证书校验
    private static X509TrustManager defaultTrustManager() {
        // A null KeyStore makes the factory use the system's default CA certificates; the first
        // X509TrustManager it returns is used.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Thrown during static initialisation, this aborts loading SslUtils, so later uses of
            // the class fail too.
            throw new AssertionError(e);
        }
        // Reached only when the factory returns no X509 trust manager.
        throw new IllegalStateException("No default X509TrustManager");
    }

    /**
     * Enables TLSv1 to TLSv1.2 on created sockets, plus SSLv3 below Android O.
     * */
    public static class TlsSocketFactory extends SSLSocketFactory {
        /**
         * Platform TLS factory; every createSocket forwards here and then overwrites the enabled
         * protocols.
         */
        public SSLSocketFactory delegate;
        public static String[] SUPPORTED_PROTOCOLS;
        public static TrustManager[] TRUST_MANAGERS;

        static {
            // Chosen once at class load: from Android O the list omits SSLv3, below it SSLv3 is
            // included.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SUPPORTED_PROTOCOLS = new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"};
            } else {
                SUPPORTED_PROTOCOLS = new String[]{"SSLv3", "TLSv1", "TLSv1.1", "TLSv1.2"};
            }

            // SslUtils.TRUST_MANAGER is already set here when SOCKET_FACTORY triggers this block
            // during SslUtils initialisation.
            TRUST_MANAGERS = new TrustManager[]{TRUST_MANAGER};
        }


        public TlsSocketFactory() {
            try {
                // The context trusts through TRUST_MANAGERS, and its socket factory becomes
                // delegate.
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, TRUST_MANAGERS, new SecureRandom());
                delegate = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                // Since SOCKET_FACTORY is built in a static initialiser, failing here makes
                // SslUtils itself fail to load.
                throw new AssertionError();
            }
        }

        /**
         * Replaces the socket's enabled protocols rather than adding to them; non-SSL sockets are
         * returned unchanged.
         */
        public final void enableTlsProtocols(Socket socket) {
            if (socket instanceof SSLSocket) {
                ((SSLSocket) socket).setEnabledProtocols(SUPPORTED_PROTOCOLS);
            }
        }


        @Override
        public Socket createSocket(final Socket socket, final String host, final int port,
                                   final boolean autoClose) throws IOException {
            // Layers TLS over an already connected socket; autoClose decides whether closing the
            // TLS socket also closes the underlying one.
            Socket ssl = delegate.createSocket(socket, host, port, autoClose);
            enableTlsProtocols(ssl);
            return ssl;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            // Cipher suites pass straight through; only protocols differ from the delegate.
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(String s, int i) throws IOException {
            Socket ssl = delegate.createSocket(s, i);
            enableTlsProtocols(ssl);
            return ssl;
        }

        @Override
        public Socket createSocket(String s, int i, InetAddress inetAddress, int i1) throws IOException {
            Socket ssl = delegate.createSocket(s, i, inetAddress, i1);
            enableTlsProtocols(ssl);
            return ssl;
        }

        @Override
        public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
            Socket ssl = delegate.createSocket(inetAddress, i);
            enableTlsProtocols(ssl);
            return ssl;
        }

        @Override
        public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1, int i1) throws IOException {
            Socket ssl = delegate.createSocket(inetAddress, i, inetAddress1, i1);
            enableTlsProtocols(ssl);
            return ssl;
        }

        @Override
        public Socket createSocket() throws IOException {
            // The socket is unconnected, so the protocols set now apply to its later handshake.
            Socket ssl = delegate.createSocket();
            enableTlsProtocols(ssl);
            return ssl;
        }
    }
}
