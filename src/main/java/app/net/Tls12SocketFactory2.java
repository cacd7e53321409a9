/*
 * Wraps another SSLSocketFactory and limits every SSL socket it creates to TLSv1.2. Each
 * createSocket overload forwards its arguments unchanged to the delegate and passes the result
 * through enableProtocols. Cipher suite queries go straight to the delegate. FileDownloader and
 * FotorUploader install it as the process-wide HTTPS default.
 */
package app.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory2 extends SSLSocketFactory {
    /**
     * The single protocol that enableProtocols allows on each socket.
     */
    public static final String[] SUPPORTED_PROTOCOLS = {"TLSv1.2"};
    public final SSLSocketFactory delegate;

    public Tls12SocketFactory2(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    /**
     * A socket that is not an SSLSocket is returned unchanged.
     */
    public final Socket enableProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(SUPPORTED_PROTOCOLS);
        }
        return socket;
    }
}
