// The FTP side of the stand-in replacement of the photo app's server, for local runs and tests:
// an Apache FtpServer on 127.0.0.1 with one writable user whose home is a temp directory. A file
// stored there under an order's file_name counts as that order's upload. Logins and uploads are
// taken over explicit TLS only (AUTH TLS, then PROT P), with a self-signed key made by keytool.
package stubs.server;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.DefaultFtpReply;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.Ftplet;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfiguration;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

final class FtpSide {
    private static final String KEY_PASSWORD = "photoapp-ftp";
    private static Path keystore;
    private final Path home;
    private final FtpServer server;
    private final Listener listener;

    FtpSide(PhotoServer owner, int port, String user, String password) throws IOException {
        home = Files.createTempDirectory("photoapp-ftp");
        ListenerFactory lf = new ListenerFactory();
        lf.setServerAddress("127.0.0.1");
        lf.setPort(port);
        SslConfigurationFactory tls = new SslConfigurationFactory();
        tls.setKeystoreFile(keystore().toFile());
        tls.setKeystorePassword(KEY_PASSWORD);
        SslConfiguration tlsConfig = tls.createSslConfiguration();
        lf.setSslConfiguration(tlsConfig);
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        data.setSslConfiguration(tlsConfig);
        data.setPassiveAddress("127.0.0.1");
        data.setPassiveExternalAddress("127.0.0.1");
        lf.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
        listener = lf.createListener();

        BaseUser u = new BaseUser();
        u.setName(user);
        u.setPassword(password);
        u.setHomeDirectory(home.toString());
        u.setAuthorities(List.of(new WritePermission()));
        UserManager users = new PropertiesUserManagerFactory().createUserManager();

        FtpServerFactory f = new FtpServerFactory();
        f.addListener("default", listener);
        f.setUserManager(users);
        Map<String, Ftplet> ftplets = new HashMap<>();   // the server clears this map on stop
        ftplets.put("photoapp", new DefaultFtplet() {
            @Override
            public FtpletResult beforeCommand(FtpSession session, FtpRequest request) throws FtpException, IOException {
                String command = request.getCommand();
                if ((command.equals("USER") && !session.isSecure())
                        || ((command.equals("STOR") || command.equals("APPE")) && !session.getDataConnection().isSecure())) {
                    session.write(new DefaultFtpReply(534, "TLS required: AUTH TLS before USER, PROT P before uploads."));
                    return FtpletResult.SKIP;
                }
                return super.beforeCommand(session, request);
            }

            @Override
            public FtpletResult onUploadEnd(FtpSession session, FtpRequest request) throws FtpException, IOException {
                owner.fileReceived(baseName(request.getArgument()));
                return FtpletResult.DEFAULT;
            }

            @Override
            public FtpletResult onAppendEnd(FtpSession session, FtpRequest request) throws FtpException, IOException {
                owner.fileReceived(baseName(request.getArgument()));
                return FtpletResult.DEFAULT;
            }
        });
        f.setFtplets(ftplets);
        server = f.createServer();
        try {
            users.save(u);
            server.start();
        } catch (FtpException | RuntimeException e) {
            deleteHome();
            throw new IOException("FTP server did not start on 127.0.0.1:" + port, e);
        }
    }

    /** A PKCS12 keystore with a self-signed key for 127.0.0.1, made once per run. */
    private static synchronized Path keystore() throws IOException {
        if (keystore != null) return keystore;
        Path file = Files.createTempFile("photoapp-ftp", ".p12");
        Files.delete(file);
        file.toFile().deleteOnExit();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "ftp", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", file.toString(), "-storepass", KEY_PASSWORD, "-keypass", KEY_PASSWORD)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try {
            if (keytool.waitFor() != 0) throw new IOException("keytool could not make the FTP server's key");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return keystore = file;
    }

    private static String baseName(String path) {
        return path == null ? "" : path.replaceAll(".*/", "");
    }

    int port() { return listener.getPort(); }

    /** The bytes of a file stored anywhere under the FTP home with this name, or null. */
    byte[] read(String fileName) {
        try (Stream<Path> files = Files.walk(home)) {
            Optional<Path> p = files.filter(f -> Files.isRegularFile(f) && f.getFileName().toString().equals(fileName)).findFirst();
            return p.isPresent() ? Files.readAllBytes(p.get()) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void stop() {
        server.stop();
        deleteHome();
    }

    private void deleteHome() {
        try (Stream<Path> files = Files.walk(home)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            System.err.println("[photoapp] could not delete " + home + ": " + e);
        }
    }
}
