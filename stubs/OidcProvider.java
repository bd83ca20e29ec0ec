// Stand-in for an OpenID Connect provider (a sign-in service is not rebuilt): JDK only. It serves the discovery
// document, its signing key as a JWKS, and a token endpoint that issues RS256 access tokens to the users it is given.
// Run: java stubs/OidcProvider.java PORT USER=ROLE,ROLE ...   then POST /token with username=USER.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class OidcProvider {

    public static void main(String[] args) throws Exception {
        String issuer = "http://localhost:" + args[0];
        Map<String, String> users = new HashMap<>();
        for (String user : Arrays.copyOfRange(args, 1, args.length)) {
            users.put(user.split("=")[0], user.substring(user.indexOf('=') + 1));
        }
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        RSAPublicKey key = (RSAPublicKey) keys.getPublic();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        // The discovery document holds only issuer, jwks_uri and token_endpoint, whereas OpenID
        // Connect Discovery also requires authorization_endpoint and the supported response types,
        // subject types and ID token signing algorithms.
        server.createContext("/.well-known/openid-configuration", exchange -> send(exchange, 200, "{\"issuer\":\""
                + issuer + "\",\"jwks_uri\":\"" + issuer + "/jwks\",\"token_endpoint\":\"" + issuer + "/token\"}"));
        server.createContext("/jwks", exchange -> send(exchange, 200, "{\"keys\":[{\"kty\":\"RSA\",\"kid\":\"1\","
                + "\"alg\":\"RS256\",\"use\":\"sig\",\"n\":\"" + base64(key.getModulus()) + "\",\"e\":\""
                + base64(key.getPublicExponent()) + "\"}]}"));
        // This token endpoint reads only username. It ignores the grant_type, password and client
        // credentials that an OAuth token endpoint checks, and issues a token to any listed user.
        server.createContext("/token", exchange -> {
            String user = null;
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("username=")) {
                    user = URLDecoder.decode(field.substring(9), StandardCharsets.UTF_8);
                }
            }
            if (!users.containsKey(user)) {
                send(exchange, 401, "{\"error\":\"invalid_grant\"}");
                return;
            }
            long now = System.currentTimeMillis() / 1000;
            String roles = users.get(user).isEmpty() ? "" : "\"" + users.get(user).replace(",", "\",\"") + "\"";
            String token = base64("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"1\"}") + "."
                    + base64("{\"iss\":\"" + issuer + "\",\"sub\":\"" + user + "\",\"preferred_username\":\"" + user
                            + "\",\"groups\":[" + roles + "],\"iat\":" + now + ",\"exp\":" + (now + 300) + "}");
            try {
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(keys.getPrivate());
                signature.update(token.getBytes(StandardCharsets.US_ASCII));
                token += "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature.sign());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            send(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":300}");
        });
        server.start();
        System.out.println("OIDC provider stand-in listening on " + issuer);
    }

    static String base64(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    // An unsigned big-endian integer, as JWKS wants it.
    static String base64(BigInteger number) {
        byte[] bytes = number.toByteArray();
        int start = bytes[0] == 0 ? 1 : 0;
        return Base64.getUrlEncoder().withoutPadding().encodeToString(Arrays.copyOfRange(bytes, start, bytes.length));
    }

    static void send(HttpExchange exchange, int status, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
