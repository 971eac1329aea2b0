/*
 * Stands in for the TLS certificate of the Algolia search hosts: a self-signed certificate for
 * 127.0.0.1 and localhost, made on this machine (no committed key) in target/, and a trust store
 * holding it, which the app's JVM trusts through -Djavax.net.ssl.trustStore.
 */
package stubs.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Creates target/stub-keystore.jks (the search stand-in's key) and target/stub-truststore.jks
 * (its certificate) once; both use the password "changeit". Run as a main before the test JVM
 * starts when its argLine names the trust store.
 */
public final class StubCerts {

    public static final String PASSWORD = "changeit";
    public static final File KEYSTORE = new File("target", "stub-keystore.jks");
    public static final File TRUSTSTORE = new File("target", "stub-truststore.jks");
    private static final String ALIAS = "stub";

    private StubCerts() {
    }

    public static void main(String[] args) throws Exception {
        ensure();
        System.out.println(TRUSTSTORE.getAbsolutePath());
    }

    /**
     * Makes both stores unless both exist already, so a trust store that a running JVM has read
     * keeps matching the key.
     */
    public static synchronized void ensure() throws IOException {
        if (KEYSTORE.isFile() && TRUSTSTORE.isFile()) {
            return;
        }
        KEYSTORE.getAbsoluteFile().getParentFile().mkdirs();
        KEYSTORE.delete();
        TRUSTSTORE.delete();
        keytool("-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=localhost",
                "-ext", "SAN=IP:127.0.0.1,DNS:localhost",
                "-storetype", "JKS", "-keystore", KEYSTORE.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD);
        try {
            KeyStore keys = load(KEYSTORE);
            KeyStore trust = KeyStore.getInstance("JKS");
            trust.load(null, null);
            trust.setCertificateEntry(ALIAS, keys.getCertificate(ALIAS));
            File tmp = new File(TRUSTSTORE.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                trust.store(out, PASSWORD.toCharArray());
            }
            if (!tmp.renameTo(TRUSTSTORE)) {
                throw new IOException("cannot write " + TRUSTSTORE);
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The server side of TLS, with the key from the key store. */
    static SSLContext serverContext() throws IOException {
        ensure();
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(load(KEYSTORE), PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static KeyStore load(File file) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }

    private static void keytool(String... args) throws IOException {
        String[] cmd = new String[args.length + 1];
        cmd[0] = new File(new File(System.getProperty("java.home"), "bin"), "keytool").getPath();
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes());
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
