// Stand-in for the school's sign-in server, which can't be had here. A plain HTTP server on the
// JDK's com.sun.net.httpserver: each POST to /login carries the form fields username and password,
// which are checked against the username:password lines of a users file; it answers 200 "accepted"
// or 401 "refused".
// Run: java stubs/SignInServer.java [port] [users file]   (defaults: 8765, stubs/users.txt)

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class SignInServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Map<String, String> users = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args.length > 1 ? args[1] : "stubs/users.txt"))) {
            String[] user = line.trim().split(":", 2);
            if (user.length == 2) {
                users.put(user[0], user[1]);
            }
        }

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/login", exchange -> {
            Map<String, String> form = new HashMap<>();
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String field : body.split("&")) {
                    String[] pair = field.split("=", 2);
                    if (pair.length == 2) {
                        form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
                    }
                }
            }
            String password = users.get(form.get("username"));
            boolean accepted = password != null && password.equals(form.get("password"));
            byte[] answer = (accepted ? "accepted" : "refused").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(accepted ? 200 : 401, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("Sign-in stand-in on http://localhost:" + port + "/login");
    }
}
